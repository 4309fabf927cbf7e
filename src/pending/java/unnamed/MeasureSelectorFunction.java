/*
 * Function0 whose result depends on the mode fixed at construction. Mode 0 returns
 * owner.bounds.current(), mode 1 returns target(), and any other mode returns max() minus min() as
 * a float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MeasureSelectorFunction implements Function0 {
   public final int mode;
   public final MeasureSelectorOwner owner;

   public MeasureSelectorFunction(MeasureSelectorOwner owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   public final Object invoke() {
      int mode = this.mode;
      MeasureSelectorOwner owner = this.owner;
      switch (mode) {
         case 0:
            return owner.bounds.current();
         case 1:
            return owner.bounds.target();
         default:
            // E.g. max 300 and min 100 give 200.0f; modes 2, -1 and any other value other than 0
            // or 1 land here.
            return (float)(owner.bounds.max() - owner.bounds.min());
      }
   }
}
