/*
 * A shared BaseRenderer whose draw does no drawing of its own: it takes the context's object at
 * index 0 as a one-argument function and calls it with object 1, cast to CallbackArgument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionCallNode extends BaseRenderer {
    public static final FunctionCallNode INSTANCE = new FunctionCallNode(0, 2, 1);

    public FunctionCallNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void draw(DrawContext context, Canvas2 canvas, OperationContext operationContext, OperationState operationState, ItemSource3 itemSource3) {
        ((Function1) context.getObject(0)).invoke((CallbackArgument) context.getObject(1));
    }
}
