/*
 * A modifier node whose applySemantics adds nothing to the receiver.
 */
package unnamed;

public final class NoOpEventListener extends ModifierNode implements SemanticsObserver {
   @Override
   public final void applySemantics(SemanticsNode receiver) {
   }
}
