/*
 * Restartable composable lambda that re-invokes NavHost with the controller, graph, modifier,
 * alignment and the five Function1 slots stored at construction. invoke unboxes the changed
 * argument and calls render, which passes the stored flags with bit 1 set through
 * ComposeUtils.updateChangedFlags, together with the stored modifierBits. Each variant branch in
 * both methods makes the same NavHost call.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable lambda that forwards its captured slot arguments to
 * {@link NavHostKt#NavHost}.
 */
public final class ComposableContentWrapper extends Lambda implements Function2 {
    /**
     * Picks a branch in invoke and render; each branch renders the same NavHost.
     */
    public final int variant;
    /**
     * Passed to NavHost first, as its NavHostController.
     */
    public final NavHostController state;
    /**
     * The NavGraph handed to NavHost as its second argument.
     */
    public final NavGraph colors;
    /**
     * The Modifier handed to NavHost as its third argument.
     */
    public final Modifier typography;
    /**
     * The Alignment handed to NavHost as its fourth argument.
     */
    public final Alignment shapes;
    /**
     * The five Function1 fields from here on are passed to NavHost in declaration order, after the
     * alignment.
     */
    public final Function1 content;
    public final Function1 header;
    public final Function1 footer;
    public final Function1 actions;
    public final Function1 overlay;
    /**
     * Changed flags captured from the original call; render sets bit 1 on them before passing them
     * on.
     */
    public final int flags;
    /**
     * Passed to NavHost unchanged as its last argument.
     */
    public final int modifierBits;

    public ComposableContentWrapper(NavHostController state, NavGraph colors, Modifier typography, Alignment shapes,
                                    Function1 content, Function1 header, Function1 footer, Function1 actions,
                                    Function1 overlay, int flags, int modifierBits, int variant)  {
        // Arity 2: the Composer and the boxed changed flags.
        super(2);
        this.variant = variant;
        this.state = state;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.actions = actions;
        this.overlay = overlay;
        this.flags = flags;
        this.modifierBits = modifierBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unit is returned from every branch.
        Unit coroutineState = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The changed argument arrives boxed as a Number and is unboxed to an int before
                // rendering.
                render((Composer) composer, ((Number) changed).intValue());
                return coroutineState;
            case 1:
                render((Composer) composer, ((Number) changed).intValue());
                return coroutineState;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return coroutineState;
        }
    }

    public final void render(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                NavHostKt.NavHost(
                        this.state, this.colors, this.typography, this.shapes, this.content, this.header, this.footer, this.actions, this.overlay, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.modifierBits);
                break;
            case 1:
                NavHostKt.NavHost(
                        this.state, this.colors, this.typography, this.shapes, this.content, this.header, this.footer, this.actions, this.overlay, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.modifierBits);
                break;
            default:
                NavHostKt.NavHost(
                        this.state, this.colors, this.typography, this.shapes, this.content, this.header, this.footer, this.actions, this.overlay, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.modifierBits);
                break;
        }
    }
}
