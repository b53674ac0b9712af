/*
 * Composes the widget's root box in one of two variants and returns Unit. Both variants join a
 * fill modifier with the stored theme. Variant 0 pads with 14 and 12 and nests section variant 1,
 * passing 0, 0 and 6 to h. Any other value pads 6 on all four sides and nests section variant 6,
 * passing 1, 1 and 0.
 */
package app.widget2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n3.d0_2;

/**
 * Root box of the widget; {@link #variant} selects padding and content.
 */
public final class WidgetBodyContent implements Function2 {
    public final int variant;
    public final n1.d_2 theme;
    public final StatusWidget renderer;
    public final WidgetUiState state;

    public WidgetBodyContent(n1.d_2 theme, StatusWidget owner, WidgetUiState state, int variant) {
        this.variant = variant;
        this.theme = theme;
        this.renderer = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s.u_2 composer = (s.u_2) composerArg;
        // With a changed flag of 6, 6 & 3 is 2. If r() also returns true, only G() runs and no
        // content is built; any other flag value or r() result builds the content.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.r()) {
            composer.G();
        } else {
            switch (this.variant) {
                case 0:
                    k1.n_2 combine = g3.f_2.g(u8.l_2.f(k1.l_2.a), this.theme);
                    k1.n_2 modifierPadding = d0_2.q(combine, 14, 12);
                    io.sentry.config.a_2.h(modifierPadding, 0, 0, g3.f_2.h(composer, 519811909, new WidgetSectionContent(
                            renderer, state, 1)), composer, 3072, 6);
                    break;
                default:
                    k1.n_2 combine2 = g3.f_2.g(u8.l_2.f(k1.l_2.a), this.theme);
                    s1.p_2 dp = d0_2.y(6);
                    // The same dp value of 6 fills all four slots of s1.q_2.
                    k1.n_2 modifierPadding2 = combine2.d(new s1.q_2(dp, dp, dp, dp));
                    io.sentry.config.a_2.h(modifierPadding2, 1, 1, g3.f_2.h(composer, 2123932978, new WidgetSectionContent(
                            renderer, state, 6)), composer, 3072, 0);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
