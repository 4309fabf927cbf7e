/*
 * A renderer that draws nothing: each draw only marks the operation context complete, so the
 * operation finishes without touching the canvas.
 */
package unnamed;

public final class NoOpRenderer extends BaseRenderer {
   /**
    * Shared instance built with width 0, height 0 and mask 3.
    */
   public static final NoOpRenderer DEFAULT_SPEC = new NoOpRenderer(0, 0, 3);

   @Override
   public final void draw(DrawContext context, Canvas2 canvas, OperationContext operationContext, OperationState operationState, ItemSource3 itemSource) {
      operationContext.complete();
   }

   public NoOpRenderer(int width, int height, int mask) {
      super(width, height, mask);
   }
}
