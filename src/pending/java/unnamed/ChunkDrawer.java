/*
 * Renderer whose draw only flushes the canvas and ignores its other arguments; DEFAULT is a shared
 * instance built with offset 0, length 0 and flags 3.
 */
package unnamed;

public final class ChunkDrawer extends BaseRenderer{
    public static final ChunkDrawer DEFAULT = new ChunkDrawer(0,0,3);
    @Override
    public final void draw(DrawContext context, Canvas2 canvas, OperationContext opContext, OperationState state, ItemSource3 source) {
        canvas.flush();
    }

    public ChunkDrawer(int offset, int length, int flags) {
        super(offset, length, flags);
    }
}
