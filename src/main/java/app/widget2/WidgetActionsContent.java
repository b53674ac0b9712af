/*
 * Builds one of three blocks of widget content from a scope, a composer and a changed flag, and
 * returns Unit. The variant field picks the block. Variant 0 reads the scope as a row scope: it
 * joins the scope's a() modifier with the stored modifier, hands h a WidgetSectionContent of
 * variant 3, then calls toggleButton. Variants 1 and 2 read the scope as a column scope and call
 * footer() first. Variant 1 nests a new variant-0 WidgetActionsContent; any other value nests
 * WidgetSectionContent variant 5 and then a WidgetFooter.
 */
package app.widget2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content of the widget's status row and columns; {@link #variant} selects the block.
 */
public final class WidgetActionsContent implements Function3 {

    /** @brief Selects which content block is composed. */
    public final int variant;

    /** @brief Owning widget. */
    public final StatusWidget renderer;

    /** @brief Immutable widget state. */
    public final WidgetUiState state;

    /** @brief Caller-provided modifier carried into nested content. */
    public final n1.e_2 modifier;

    /**
     * WidgetScaffold uses this constructor with variant 1 or 2. Any value other than 0 or 1
     * reaches the default branch.
     */
    public WidgetActionsContent(StatusWidget renderer, n1.e_2 modifier, WidgetUiState state, int variant) {
        this.variant = variant;
        this.renderer = renderer;
        this.modifier = modifier;
        this.state = state;
    }

    /**
     * Fixes the variant at 0, so the scope argument must be a row scope. Variant 1 builds its
     * nested content through this constructor.
     */
    public WidgetActionsContent(n1.e_2 modifier, StatusWidget renderer, WidgetUiState state) {
        this.variant = 0;
        this.modifier = modifier;
        this.renderer = renderer;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        s.u_2 composer;
        // Only variants 1 and 2 use this value, as the argument to s1.o.
        x1.d_2 colors = x1.d_2.a;
        Unit unit = Unit.INSTANCE;
        Object scope;
        StatusWidget owner;
        WidgetUiState state;
        n1.e_2 modifier;

        state = this.state;
        modifier = this.modifier;
        owner = this.renderer;

        switch (this.variant) {
            case 0:
                scope = (s1.t_2) scopeArg;
                composer = (s.u_2) composerArg;
                ((Number) changedArg).intValue();
                // Throws on a null scope, before any content is built.
                Intrinsics.checkNotNullParameter(scope, "$this$Row");
                k1.n_2 modifierCombine = g3.f_2.g(((s1.t_2) scope).a(), modifier);
                io.sentry.config.a_2.h(modifierCombine, 0, 0, g3.f_2.h(composer, -1149980923, new WidgetSectionContent(owner, state, 3)), composer, 3072, 6);
                // Runs after the section block has been passed to h, so the toggle follows it in
                // call order.
                owner.toggleButton(state);
                return unit;
            case 1:
                scope = (s1.i) scopeArg;
                composer = (s.u_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Column");
                owner.footer();
                k1.n_2 modifierFill = u8.l_2.g(new s1.o(colors));
                // Nesting variant 0 here means the row content is reached from inside this column,
                // after footer() and under a modifier filled with x1.d_2.a.
                u8.d_2.b(modifierFill, 1, g3.f_2.h(composer, 2085425723, new WidgetActionsContent(modifier, owner, state)), composer, 3072, 2);
                return unit;
            default:
                scope = (s1.i) scopeArg;
                composer = (s.u_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Column");
                owner.footer();
                k1.n_2 modifierCombine2 = g3.f_2.g(new s1.o(colors), modifier);
                io.sentry.config.a_2.h(modifierCombine2, 0, 0, g3.f_2.h(composer, 148657171, new WidgetSectionContent(owner, state, 5)), composer, 3072, 6);
                k1.n_2 modifierFill2 = u8.l_2.g(k1.l_2.a);
                WidgetFooter widgetFooter = new WidgetFooter(owner, state);
                y.a_2 footerContent = g3.f_2.h(composer, -1820511237, widgetFooter);
                // The footer comes from WidgetFooter's first constructor, which is variant 0 and
                // only calls toggleButton. It is passed to a together with s1.c_2.d.
                i6.c_2.a(modifierFill2, s1.c_2.d, footerContent, composer, 384, 0);
                return unit;
        }
    }
}
