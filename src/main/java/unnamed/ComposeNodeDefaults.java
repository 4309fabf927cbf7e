package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The layout node factory and node setters of {@code ComposeUiNode.Companion}, for compiled-form
 * Kotlin callers, to whom that interface is internal. Nodes are typed as {@code Object} here; the
 * composer hands each setter the node it created with {@link #Constructor}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeNodeDefaults {
    private ComposeNodeDefaults() {
    }

    public static final Function0<Object> Constructor = (Function0) ComposeUiNode.Companion.getConstructor();

    public static final Function2<Object, Modifier, Unit> SetModifier = (Function2) ComposeUiNode.Companion.getSetModifier();

    public static final Function2<Object, MeasurePolicy, Unit> SetMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();

    public static final Function2<Object, CompositionLocalMap, Unit> SetResolvedCompositionLocals =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    public static final Function2<Object, Integer, Unit> SetCompositeKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static final Function1<Object, Unit> ApplyOnDeactivatedNodeAssertion =
            (Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
}
