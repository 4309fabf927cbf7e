/*
 * An instruction that advances the canvas as many times as the first int of its draw context says.
 * The shared default is built with one int, no objects and kind 2.
 */
package unnamed;

public final class RepeatedInstruction extends BaseRenderer {
   public static final RepeatedInstruction Default;

   static {
      Default = new RepeatedInstruction(1, 0, 2);
   }

   public RepeatedInstruction(int intCount, int objectCount, int kind) {
      super(intCount, objectCount, kind);
   }

   @Override
   public void draw(DrawContext context, RenderCanvas canvas, OperationContext operationContext, OperationState operationState, InstructionSource source) {
      int count = context.intAt(0);

      // A count of zero or less advances nothing.
      for(int i = 0; i < count; ++i) {
         canvas.advance();
      }

   }
}
