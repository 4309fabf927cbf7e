/*
 * A flow that collects its source through a TransformingCollector. That collector is built from
 * the downstream collector, the transform and a mode of 0 or 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final Function2 transform;

    public TransformingFlow(Flow source, int mode, Function2 transform) {
        this.mode = mode;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Mode 0 selects collector mode 0; every other mode value selects 1.
        switch (this.mode) {
            case 0:
                Object result = source.collect(new TransformingCollector(collector, transform, 0), continuation);
                // Passes the suspension marker through so the caller suspends; any other result is
                // reported as Unit once collection finishes.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            default:
                Object result2 = source.collect(new TransformingCollector(collector, transform, 1), continuation);
                return result2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result2 : Unit.INSTANCE;
        }
    }
}
