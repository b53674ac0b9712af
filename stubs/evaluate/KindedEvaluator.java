// Stand-in for Sentry's lazy value evaluator (kind-tagged).
package evaluate;

public final class KindedEvaluator {
    public final int kind;

    public KindedEvaluator(int kind) {
        this.kind = kind;
    }
}
