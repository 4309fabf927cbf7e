/*
 * Runs one of three actions on a shared AsyncJobHolder, chosen by a kind fixed at construction:
 * kind 0 starts it, kind 1 stops it, and any other kind cancels its session and, when no result is
 * pending, its completer.
 */
package unnamed;

public final class CancelRunnable implements Runnable {

   public final int kind;
   public final AsyncJobHolder holder;

   public CancelRunnable(AsyncJobHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      AsyncJobHolder holder = this.holder;
      switch (kind) {
         case 0:
            holder.start();
            return;
         case 1:
            holder.stop();
            return;
         default:
            JobSession session = holder.session;
            if (session != null) {
               session.cancel();
            }

            // Only when no result is pending is the completer flagged and its future cancelled;
            // the completer's fields are cleared only if that cancel succeeds, while pendingResult
            // is set to null in every case.
            if (holder.pendingResult == null) {
               androidx.concurrent.futures.b completer = holder.completer;
               completer.d = true;
               CompleterFuture future = completer.b;
               if (future != null && future.delegate.cancel(true)) {
                  completer.a = null;
                  completer.b = null;
                  completer.c = null;
               }
            }

            holder.pendingResult = null;
            return;
      }
   }
}
