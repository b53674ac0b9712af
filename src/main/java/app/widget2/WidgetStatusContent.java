/*
 * Composes the setup hint in a column: a shield image tinted with the disconnected-status colour,
 * then text chosen by configured. When configured is false it adds a size-14 "ExampleApp" title
 * and a size-11 "Open app to configure" line. When it is true it shows only "Tap to\nset up" at
 * size 9. WidgetStatusBox builds this with the same flag it uses for its padding.
 */
package app.widget2;

import com.alroren.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Setup hint: shield icon with text asking the user to open the app.
 */
public final class WidgetStatusContent implements Function3 {

    /** @brief When set, a smaller icon and a shorter hint are shown. */
    public final boolean configured;

    public WidgetStatusContent(boolean configured) {
        this.configured = configured;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        s1.i columnScope = (s1.i) scopeArg;
        s.u_2 composer = (s.u_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        k1.a_2 imageResource = new k1.a_2(R.drawable.widget_shield);
        // iconSize goes to both E and q, so both get 28 when configured and 36 otherwise.
        float iconSize = configured ? 28 : 36;
        k1.n_2 modifierHeight = u8.l_2.q(u8.l_2.E(iconSize), iconSize);
        x1.i iconTint = new x1.i(R.color.widget_status_disconnected);
        // "ExampleApp" is the second argument here, next to the image, the square sized modifier
        // and the tint.
        a.a_2.b(imageResource, "ExampleApp", modifierHeight, 0, new k1.d_2(new k1.q_2(iconTint)), composer, 32816, 8);
        k1.l_2 companion = k1.l_2.a;
        // The unconfigured branch adds a height-6 element, the title, a height-2 element and the
        // hint. The configured branch adds only a height-2 element and the short hint.
        if (!configured) {
            composer.K(43906176);
            b6.g_2.c(u8.l_2.q(companion, 6), composer, 0);
            long titleSize = u8.l_2.o(14);
            x1.i primary = new x1.i(R.color.widget_text_primary);
            i6.c_2.b("ExampleApp", null, new w1.f_2(primary, new e0.c_2(titleSize), new w1.b_2(), 120), 0, composer, 6, 10);
            b6.g_2.c(u8.l_2.q(companion, 2), composer, 0);
            long hintSize = u8.l_2.o(11);
            x1.i tertiary = new x1.i(R.color.widget_text_tertiary);
            i6.c_2.b("Open app to configure", null, new w1.f_2(tertiary, new e0.c_2(hintSize), null, 124), 0, composer, 6, 10);
            composer.m(false);
        } else {
            composer.K(44448149);
            b6.g_2.c(u8.l_2.q(companion, 2), composer, 0);
            long hintSize = u8.l_2.o(9);
            x1.i tertiary = new x1.i(R.color.widget_text_tertiary);
            // The fourth argument is 2 here against 0 for the unconfigured texts, and the embedded
            // newline puts the hint on two lines.
            i6.c_2.b("Tap to\nset up", null, new w1.f_2(tertiary, new e0.c_2(hintSize), null, 124), 2, composer, 3078, 2);
            composer.m(false);
        }
        return unit;
    }
}
