/*
 * A BaseLongTransform whose transform returns its input unchanged, so 42 maps to 42. The
 * constructor passes both TransformSpace arguments and the int to the base class.
 */
package unnamed;

public final class LongTransform extends BaseLongTransform {
   public LongTransform(TransformSpace suspendingPointerInputFilter, TransformSpace focusEventModifierLocal, int i) {
      super(suspendingPointerInputFilter, focusEventModifierLocal, i);
   }

   @Override
   public final long transform(long value) {
      return value;
   }
}
