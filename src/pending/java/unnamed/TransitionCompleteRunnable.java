/*
 * Runnable that logs that an operation's transition has completed, then calls c on the stored
 * operation with the stored fragment. Both switch branches do the same steps, so every opType
 * value gives the same result.
 */
package unnamed;

import android.util.Log;

public final class TransitionCompleteRunnable implements Runnable {
   public final androidx.fragment.app.d0 operation;
   public final androidx.fragment.app.g fragment;
   public final int opType;

   public TransitionCompleteRunnable(androidx.fragment.app.d0 operation, androidx.fragment.app.g fragment, int opType) {
      this.opType = opType;
      this.operation = operation;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (opType) {
         case 0:
            // The message is logged only when FragmentManager reports logging enabled for level 2.
            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
               Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
            }
            operation.c(fragment);
            return;
         default:
            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
               Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
            }
            operation.c(fragment);
            return;
      }
   }
}
