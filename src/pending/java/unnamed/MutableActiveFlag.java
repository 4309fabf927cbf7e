package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
/**
 * isActive reads the state created in the constructor, which starts as false.
 */
public final class MutableActiveFlag implements Activatable {
   public final ValueSetter activeState;

   public MutableActiveFlag() {
      this.activeState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
   }

   @Override
   public final boolean isActive() {
      return (Boolean)((MutableState)this.activeState).getValue();
   }
}
