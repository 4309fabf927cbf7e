/*
 * A renderer whose draw only moves the operation context to slot position 0 and flushes it,
 * ignoring the canvas, state and item source. DEFAULT passes 0, 0 and 3 to the base constructor.
 */
package unnamed;

public final class DefaultRenderer extends BaseRenderer
{
    public static final DefaultRenderer DEFAULT = new DefaultRenderer(0, 0, 3);

    @Override
    public final void draw(DrawContext drawContext, Canvas2 canvas, OperationContext operationContext, OperationState operationState, ItemSource3 itemSource)
    {
        SlotOps.skipToPosition(operationContext, canvas, 0);
        operationContext.flush();
    }

    public DefaultRenderer(int offsetX, int offsetY, int zOrder)
    {
        super(offsetX, offsetY, zOrder);
    }
}
