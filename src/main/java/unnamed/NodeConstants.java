/*
 * Holds ComposeUiNode.Companion's node factory and setter functions in static final fields, so
 * Java code can pass them to the composer's node creation and Updater calls. The fields are read
 * once, when the class is initialized.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion's node constructor and setters, under IconComposable's names.
 */
public final class NodeConstants {
    /**
     * Makes a new layout node and is passed as the factory when a node is emitted.
     */
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * Takes the composite key hash boxed as Integer, because the generic Function2 cannot take a
     * primitive int.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

    private NodeConstants() {
    }
}
