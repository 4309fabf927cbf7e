/*
 * One-argument callback whose variant, fixed at construction, picks how it updates a shared
 * LayoutPositionState. Variant 0 stores a VectorNode and that node's value mapped at 0L. Any other
 * variant stores a size computed from a PackedSize.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateCallback implements Function1 {
    public final int variant;
    public final LayoutPositionState state;

    public StateUpdateCallback(LayoutPositionState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        LayoutPositionState state = this.state;
        switch (i) {
            case 0:
                VectorNode node = (VectorNode) obj;
                state.node = node;
                state.mappedValue = node.mapValue(0L);
                return Unit.INSTANCE;
            default:
                state.size = ComposeUiUtils.swapFloatHalves(((PackedSize) obj).packed);
                return Unit.INSTANCE;
        }
    }
}
