/*
 * Modifier node holding three mutable SizeSpec slots; visit ignores its inputs and returns the
 * node itself.
 */
package unnamed;

public final class SlotHolder extends ModifierNode implements Transformer3 {
   public SizeSpec firstSlot;
   public SizeSpec secondSlot;
   public SizeSpec thirdSlot;

   @Override
   public Object visit(Density2 density, Object value) {
      return this;
   }
}
