/*
 * Composes eight content blocks for the status widget, chosen by variant; each reads only the
 * stored state and calls helpers on the owning StatusWidget. Variants 0 and 6 draw the shield icon
 * over a short status label. Variant 1 calls footer() and wraps variant 0 in a box filled with
 * x1.d_2.a. Variants 2 and 4 draw a flag and the location name. Variants 3 and 5 stack a location
 * row, the status text and an optional user label. Variant 7 places toggleIndicator within a row.
 */
package app.widget2;

import com.alroren.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content blocks of the status widget; {@link #variant} selects the block.
 */
public final class WidgetSectionContent implements Function3 {

    /** @brief Selects which content block is composed. */
    public final int variant;

    /** @brief Immutable widget state. */
    public final WidgetUiState state;

    /** @brief Owning widget. */
    public final StatusWidget renderer;

    /**
     * Picks variants 0 to 6. Any value outside them, including a negative one, reaches the default
     * thumb row.
     */
    public WidgetSectionContent(StatusWidget renderer, WidgetUiState state, int variant) {
        this.variant = variant;
        this.renderer = renderer;
        this.state = state;
    }

    /**
     * The only constructor that sets 7; WidgetFooter's second variant uses it.
     */
    public WidgetSectionContent(WidgetUiState state, StatusWidget renderer) {
        this.variant = 7;
        this.state = state;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        WidgetUiState state = this.state;
        StatusWidget owner = this.renderer;
        k1.l_2 companion = k1.l_2.a;
        switch (this.variant) {
            case 0: {
                s1.i columnScope = (s1.i) scopeArg;
                s.u_2 composer = (s.u_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                // The icon is drawn at size 28, followed by a c element of height 2 and then the
                // label.
                owner.shieldIcon(state, 28);
                b6.g_2.c(u8.l_2.q(companion, 2), composer, 0);
                String label = owner.shortStatusText(state.vpnStatus);
                long fontSize = u8.l_2.o(9);
                x1.i statusColor = owner.statusColor(state);
                // The short label uses text size 9 and the colour from statusColor, and 1 is
                // passed as the fourth argument.
                i6.c_2.b(label, null, new w1.f_2(statusColor, new e0.c_2(fontSize), new w1.b_2(), 120), 1, composer, 3072, 2);
                return unit;
            }
            case 1: {
                s1.i columnScope = (s1.i) scopeArg;
                s.u_2 composer = (s.u_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                owner.footer();
                k1.n_2 fillMaxSize = u8.l_2.g(new s1.o(x1.d_2.a));
                // Nested variant 0 gets 1, 1 as the two middle arguments to h, unlike the 0, 0
                // used elsewhere.
                io.sentry.config.a_2.h(fillMaxSize, 1, 1, g3.f_2.h(composer, 1959772431, new WidgetSectionContent(owner, state, 0)), composer, 3072, 0);
                return unit;
            }
            case 2: {
                s1.t_2 rowScope = (s1.t_2) scopeArg;
                s.u_2 composer = (s.u_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                String countryCode = state.countryCode;
                // The flag is drawn at size 22 here and at 20 in variant 4. Otherwise the two
                // blocks differ only in the location text size (15 versus 14) and the K key.
                owner.flagRow(countryCode, 22);
                // K and m(false) surround the conditional element, with a different key in variant
                // 4.
                composer.K(768201231);
                // The size-5 element follows the flag only for codes of two or more characters. An
                // empty or one-character code puts the name right after the flag call; a null code
                // throws here.
                if (countryCode.length() >= 2) {
                    b6.g_2.c(u8.l_2.E(5), composer, 0);
                }
                composer.m(false);
                String locationName = state.locationName;
                long fontSize = u8.l_2.o(15);
                x1.i primary = new x1.i(R.color.widget_text_primary);
                i6.c_2.b(locationName, null, new w1.f_2(primary, new e0.c_2(fontSize), new w1.b_2(), 120), 1, composer, 3072, 2);
                return unit;
            }
            case 3: {
                s1.i columnScope = (s1.i) scopeArg;
                s.u_2 composer = (s.u_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                // The location row here is variant 2 (flag 22, text 15); variant 5 uses variant 4
                // instead.
                WidgetSectionContent locationRow = new WidgetSectionContent(owner, state, 2);
                u8.d_2.b(null, 1, g3.f_2.h(composer, 1422897697, locationRow), composer, 3072, 3);
                // A height-2 element separates the location row from the status; variant 5 uses 6.
                b6.g_2.c(u8.l_2.q(companion, 2), composer, 0);
                String statusText = owner.statusText(state.vpnStatus);
                long fontSize = u8.l_2.o(12);
                x1.i statusColor = owner.statusColor(state);
                // The status text passes null and 124 where the location and short-label styles
                // pass a w1.b_2 and 120.
                i6.c_2.b(statusText, null, new w1.f_2(statusColor, new e0.c_2(fontSize), null, 124), 1, composer, 3072, 2);
                String userLabel = state.userLabel;
                // An empty label adds nothing. Otherwise a height-1 element (2 in variant 5) and
                // the label at size 10 in the tertiary colour are added; a null label throws.
                if (userLabel.length() > 0) {
                    b6.g_2.c(u8.l_2.q(companion, 1), composer, 0);
                    long labelSize = u8.l_2.o(10);
                    x1.i tertiary = new x1.i(R.color.widget_text_tertiary);
                    i6.c_2.b(userLabel, null, new w1.f_2(tertiary, new e0.c_2(labelSize), null, 124), 1, composer, 3072, 2);
                }
                return unit;
            }
            case 4: {
                s1.t_2 rowScope = (s1.t_2) scopeArg;
                s.u_2 composer = (s.u_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                String countryCode = state.countryCode;
                owner.flagRow(countryCode, 20);
                composer.K(-1422428194);
                if (countryCode.length() >= 2) {
                    b6.g_2.c(u8.l_2.E(5), composer, 0);
                }
                composer.m(false);
                String locationName = state.locationName;
                long fontSize = u8.l_2.o(14);
                x1.i primary = new x1.i(R.color.widget_text_primary);
                i6.c_2.b(locationName, null, new w1.f_2(primary, new e0.c_2(fontSize), new w1.b_2(), 120), 1, composer, 3072, 2);
                return unit;
            }
            case 5: {
                s1.i columnScope = (s1.i) scopeArg;
                s.u_2 composer = (s.u_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                // Mirrors variant 3 but with location variant 4, a height-6 separator and a
                // height-2 label separator.
                WidgetSectionContent locationRowCopy = new WidgetSectionContent(owner, state, 4);
                u8.d_2.b(null, 1, g3.f_2.h(composer, 225545335, locationRowCopy), composer, 3072, 3);
                b6.g_2.c(u8.l_2.q(companion, 6), composer, 0);
                String statusText = owner.statusText(state.vpnStatus);
                long fontSize = u8.l_2.o(12);
                x1.i statusColor = owner.statusColor(state);
                i6.c_2.b(statusText, null, new w1.f_2(statusColor, new e0.c_2(fontSize), null, 124), 1, composer, 3072, 2);
                String userLabel = state.userLabel;
                if (userLabel.length() > 0) {
                    b6.g_2.c(u8.l_2.q(companion, 2), composer, 0);
                    long labelSize = u8.l_2.o(10);
                    x1.i tertiary = new x1.i(R.color.widget_text_tertiary);
                    i6.c_2.b(userLabel, null, new w1.f_2(tertiary, new e0.c_2(labelSize), null, 124), 1, composer, 3072, 2);
                }
                return unit;
            }
            case 6: {
                s1.i columnScope = (s1.i) scopeArg;
                s.u_2 composer = (s.u_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                // Matches variant 0 line for line, so either key renders the icon and short-status
                // column.
                owner.shieldIcon(state, 28);
                b6.g_2.c(u8.l_2.q(companion, 2), composer, 0);
                String label = owner.shortStatusText(state.vpnStatus);
                long fontSize = u8.l_2.o(9);
                x1.i statusColor = owner.statusColor(state);
                i6.c_2.b(label, null, new w1.f_2(statusColor, new e0.c_2(fontSize), new w1.b_2(), 120), 1, composer, 3072, 2);
                return unit;
            }
            default: {
                s1.t_2 rowScope = (s1.t_2) scopeArg;
                s.u_2 composer = (s.u_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                // The thumb sits right when connected, centred while transitioning, left otherwise.
                if (state.connected) {
                    // connected is tested first, so a state both connected and transitioning takes
                    // this branch. The c(rowScope.a()) element goes before the indicator here, on
                    // both sides while transitioning, and after it otherwise.
                    composer.K(1766988437);
                    b6.g_2.c(rowScope.a(), composer, 0);
                    owner.toggleIndicator();
                    composer.m(false);
                } else if (state.transitioning) {
                    composer.K(1767127255);
                    b6.g_2.c(rowScope.a(), composer, 0);
                    owner.toggleIndicator();
                    b6.g_2.c(rowScope.a(), composer, 0);
                    composer.m(false);
                } else {
                    // Each branch opens K with its own key and closes with m(false), so the three
                    // arrangements stay apart.
                    composer.K(1767306869);
                    owner.toggleIndicator();
                    b6.g_2.c(rowScope.a(), composer, 0);
                    composer.m(false);
                }
                return unit;
            }
        }
    }
}
