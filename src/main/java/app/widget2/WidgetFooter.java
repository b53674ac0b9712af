/*
 * Composes the toggle area, and which constructor was used decides its shape. The (renderer,
 * state) constructor sets variant 0, which just calls toggleButton. The (state, renderer)
 * constructor sets variant 1, which passes a fill-size modifier and WidgetSectionContent variant 7
 * (the thumb-position row) to u8.d_2.b. Both variants first test the changed flag and r().
 */
package app.widget2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The toggle switch, alone or inside a filling row.
 */
public final class WidgetFooter implements Function2 {

    /** @brief Selects which content block is composed. */
    public final int variant;

    /** @brief Owning widget. */
    public final StatusWidget renderer;

    /** @brief Immutable widget state. */
    public final WidgetUiState state;

    /**
     * Only the argument order tells the two constructors apart, so swapping renderer and state
     * changes what is drawn.
     */
    public WidgetFooter(StatusWidget renderer, WidgetUiState state) {
        this.variant = 0;
        this.renderer = renderer;
        this.state = state;
    }

    public WidgetFooter(WidgetUiState state, StatusWidget renderer) {
        this.variant = 1;
        this.state = state;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s.u_2 composer = (s.u_2) composerArg;
        WidgetUiState state = this.state;
        StatusWidget owner = this.renderer;

        switch (variant) {
            case 0:
                // For changed values such as 2, 6 or 10, whose low two bits are 2, with r() true,
                // only G() is called.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.r()) {
                    composer.G();
                } else {
                    owner.toggleButton(state);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.r()) {
                    composer.G();
                } else {
                    k1.n_2 modifierFillMaxSize = u8.l_2.f(k1.l_2.a);
                    // This two-argument constructor is the only way to reach section variant 7.
                    WidgetSectionContent widgetSectionContent = new WidgetSectionContent(state, owner);
                    u8.d_2.b(modifierFillMaxSize, 1, g3.f_2.h(composer, 1535907111, widgetSectionContent), composer, 3072, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
