/*
 * Runnable that sets a shared AtomicBoolean to true when run. Mode 0 and every other mode do the
 * same.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetter implements Runnable {
   public final int mode;
   public final AtomicBoolean flag;

   public FlagSetter(AtomicBoolean flag, int mode) {
      this.mode = mode;
      this.flag = flag;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0 -> this.flag.set(true);
         default -> this.flag.set(true);
      }
   }
}
