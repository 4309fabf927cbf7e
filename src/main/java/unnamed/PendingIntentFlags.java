/*
 * Picks one flag value at class load, nonzero only on SDK 31 and above.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
   // FLAG_MUTABLE from API 31 on
   public static final int MUTABLE_FLAGS;

   static {
      MUTABLE_FLAGS = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
   }
}
