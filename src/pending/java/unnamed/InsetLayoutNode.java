/*
 * Renderer whose draw step visits each slot in the operation context's current group through a
 * ComposeSwitchLambda2 built with case 13, the operation state and the context.
 */
package unnamed;

public final class InsetLayoutNode extends BaseRenderer {
    public static final InsetLayoutNode DEFAULT = new InsetLayoutNode(0, 0, 3);

    public InsetLayoutNode(int first, int second, int third) {
        super(first, second, third);
    }

    @Override // unnamed.BaseRenderer
    public final void draw(DrawContext drawContext, Canvas2 canvas2, OperationContext operationContext, OperationState operationState, ItemSource3 itemSource3) {
        operationContext.forEachSlotInGroup(operationContext.currentGroup, new ComposeSwitchLambda2(13, operationState, operationContext));
    }
}
