/*
 * A renderer operation that draws nothing: it takes the Function0 stored as object 0 of the draw
 * context and queues it on the operation state's side-effect list.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DispatchPriority extends BaseRenderer {
    public static final DispatchPriority INSTANCE = new DispatchPriority(0, 1, 1);

    @Override // unnamed.BaseRenderer
    public final void draw(DrawContext drawContext, Canvas2 canvas2, OperationContext operationContext, OperationState operationState, ItemSource3 itemSource) {
        Function0 function0 = (Function0) drawContext.getObject(0);
        operationState.sideEffects.add(function0);
    }

    public DispatchPriority(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
