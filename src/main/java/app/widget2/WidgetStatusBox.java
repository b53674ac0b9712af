package app.widget2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n3.d0_2;

/**
 * Padded, centred box holding the setup hint.
 */
public final class WidgetStatusBox implements Function2 {

    /** @brief Caller-provided modifier carried into nested content. */
    public final n1.e_2 modifier;

    /** @brief When set, less padding and the compact hint are used. */
    public final boolean configured;

    public WidgetStatusBox(n1.e_2 modifier, boolean configured) {
        this.modifier = modifier;
        this.configured = configured;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s.u_2 composer = (s.u_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.r()) {
            composer.G();
        } else {
            k1.l_2 companion = k1.l_2.a;
            k1.n_2 modifierFillMaxSize = u8.l_2.f(companion);
            n1.e_2 modifier = this.modifier;
            // The caller's modifier is applied after the fill and before the padding; reordering
            // changes what the padding wraps.
            k1.n_2 modifierCombine = g3.f_2.g(modifierFillMaxSize, modifier);
            // Padding is 6 on every side when configured and 12 otherwise, so the fuller hint
            // loses 24 across each axis.
            s1.p_2 dp = d0_2.y(configured ? 6 : 12);
            k1.n_2 modifierPadding = modifierCombine.d(new s1.q_2(dp, dp, dp, dp));
            io.sentry.config.a_2.h(modifierPadding, 1, 1, g3.f_2.h(composer, -1192013249, new WidgetStatusContent(configured)), composer, 3072, 0);
        }
        return Unit.INSTANCE;
    }
}
