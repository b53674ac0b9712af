/*
 * Composes a padded root box for the actions content and returns Unit. Both branches build a
 * fill-size modifier padded by 14 and 12 and hand h a WidgetActionsContent. Variant 0 selects
 * actions variant 1; any other value selects actions variant 2. The stored modifier is not applied
 * here but is passed on to the actions content, which joins it to its own modifiers.
 */
package app.widget2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n3.d0_2;

/**
 * Padded root box holding the widget's actions content.
 */
public final class WidgetScaffold implements Function2 {

    /** @brief Selects which content block is composed. */
    public final int variant;

    /** @brief Owning widget. */
    public final StatusWidget renderer;

    /** @brief Immutable widget state. */
    public final WidgetUiState state;

    /** @brief Caller-provided modifier carried into nested content. */
    public final n1.e_2 modifier;

    public WidgetScaffold(StatusWidget renderer, n1.e_2 modifier, WidgetUiState state, int variant) {
        this.variant = variant;
        this.renderer = renderer;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s.u_2 composer = (s.u_2) composerArg;
        // Example: a changed flag of 2 gives 2 & 3 == 2, so when r() is true only G() runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.r()) {
            composer.G();
        } else {
            switch (this.variant) {
                case 0:
                    k1.l_2 companion = k1.l_2.a;
                    k1.n_2 modifierFillMaxSize = u8.l_2.f(companion);
                    k1.n_2 modifierPadding = d0_2.q(modifierFillMaxSize, 14, 12);
                    // Actions variant 1 calls footer() and then nests actions variant 0, the row
                    // with the section and the toggle.
                    io.sentry.config.a_2.h(modifierPadding, 0, 0, g3.f_2.h(composer, -123361249, new WidgetActionsContent(renderer, modifier, state, 1)), composer, 3072, 6);
                    break;
                default:
                    k1.n_2 modifierFillMaxSize2 = u8.l_2.f(k1.l_2.a);
                    k1.n_2 modifierPadding2 = d0_2.q(modifierFillMaxSize2, 14, 12);
                    // Actions variant 2 lays out the location and status column, then the footer
                    // toggle.
                    io.sentry.config.a_2.h(modifierPadding2, 0, 0, g3.f_2.h(composer, 1383945117, new WidgetActionsContent(renderer, modifier, state, 2)), composer, 3072, 6);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
