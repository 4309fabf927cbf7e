/*
 * Renderer whose draw step copies the draw context's object at index 0 into the operation context
 * as auxiliary data; nothing is drawn on the canvas.
 */
package unnamed;

public final class MeasureLayoutNode extends BaseRenderer {
    public static final MeasureLayoutNode DEFAULT = new MeasureLayoutNode(0, 1, 1);

    public MeasureLayoutNode(int first, int second, int third) {
        super(first, second, third);
    }

    @Override // unnamed.BaseRenderer
    public final void draw(DrawContext drawContext, Canvas2 canvas2, OperationContext operationContext, OperationState operationState, ItemSource3 itemSource3) {
        operationContext.updateAuxData(drawContext.getObject(0));
    }
}
