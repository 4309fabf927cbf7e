/*
 * Renderer whose draw step only flushes the operation context. A shared DEFAULT instance is built
 * from the arguments 0, 0 and 3.
 */
package unnamed;

public final class StageTerminator extends BaseRenderer {
    public static final StageTerminator DEFAULT = new StageTerminator(0, 0, 3);
    @Override
    public final void draw(DrawContext drawContext, Canvas2 canvas2, OperationContext operationContext, OperationState operationState, ItemSource3 itemSource3) {
        operationContext.flush();
    }

    public StageTerminator(int i, int j, int k) {
        super(i, j, k);
    }
}
