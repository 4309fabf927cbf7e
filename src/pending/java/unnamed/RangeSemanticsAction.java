/*
 * Semantics block for a ranged control. When invoked on a SemanticsNode, it always installs an
 * action backed by SetProgressHandler, built from the captured range, threshold, onChange and
 * valueProvider.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.reflect.KProperty;

public final class RangeSemanticsAction implements Function1 {
    public final boolean isEnabled;
    public final ClosedFloatingPointRange range;
    public final float threshold;
    public final Function1 onChange;
    public final Function0 valueProvider;

    public RangeSemanticsAction(boolean z, ClosedFloatingPointRange closedFloatingPointRange, float f, Function1 function1, Function0 function0) {
        this.isEnabled = z;
        this.range = closedFloatingPointRange;
        this.threshold = f;
        this.onChange = function1;
        this.valueProvider = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsNode $this$semantics = (SemanticsNode) obj;
        // Only a disabled control also gets the property d.j set to Unit. An enabled one gets no
        // entry for it.
        if (!this.isEnabled) {
            KProperty[] delegatedProperties = androidx.compose.ui.semantics.f.a_3;
            $this$semantics.set(androidx.compose.ui.semantics.d.j, Unit.INSTANCE);
        }
        SetProgressHandler setProgressHandler = new SetProgressHandler(this.range, this.threshold, this.onChange, this.valueProvider);
        KProperty[] delegatedProperties = androidx.compose.ui.semantics.f.a_3;
        // The action is stored under a.i as a LabeledAction with a null label, and is set whether
        // or not the control is enabled.
        $this$semantics.set(androidx.compose.ui.semantics.a.i, new LabeledAction(null, setProgressHandler));
        return Unit.INSTANCE;
    }
}
