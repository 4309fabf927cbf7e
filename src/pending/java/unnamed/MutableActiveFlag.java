/*
 * Reports activity by reading the Boolean held in the state object that the constructor creates
 * from false.
 */
package unnamed;

public final class MutableActiveFlag implements Activatable {
   public final ValueSetter activeState;

   public MutableActiveFlag() {
      this.activeState = androidx.compose.runtime.f.j(false);
   }

   @Override
   public final boolean isActive() {
      return (Boolean)((MutableState2)this.activeState).getValue();
   }
}
