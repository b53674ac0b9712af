// Stand-in for Sentry (io.sentry.util, obfuscated e_2): a lazily evaluated value, kept with its evaluator.
package io.sentry.util;

import evaluate.KindedEvaluator;

public class e_2 {
    public final KindedEvaluator a;

    public e_2(KindedEvaluator evaluator) {
        this.a = evaluator;
    }
}
