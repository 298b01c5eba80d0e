package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion's node constructor and setters, under ComposeLambdaContent's names.
 * SetDensity is handed the composition-local map and SetScope the composite key hash there,
 * so they stand for SetResolvedCompositionLocals and SetCompositeKeyHash.
 */
public final class LayoutNodeCompanion {
    /**
     * Each field is read once when the class loads, so every node built through this class shares
     * the same five functions.
     */
    public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * The key hash is passed as a boxed Integer, so a primitive int is boxed on each call.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> SetScope = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();

    private LayoutNodeCompanion() {
    }
}
