/*
 * Forwards callbacks to a Callback3 held in a shared AtomicReference. onComplete swaps the
 * reference to null before calling the delegate, so completion reaches a stored delegate at most
 * once and later calls find nothing there.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDelegateObserver extends Callback3 {
   public final AtomicReference delegateRef;

   public AtomicDelegateObserver(AtomicReference delegateRef) {
      this.delegateRef = delegateRef;
   }

   @Override
   public final void onComplete() {
      Callback3 delegate = (Callback3)this.delegateRef.getAndSet((Object)null);
      if (delegate != null) {
         delegate.onComplete();
      }

   }

   @Override
   public final void onResult(Object input) {
      // Reads without clearing; with no delegate set, the error goes through ImageHelper instead
      // of forwarding.
      Callback3 delegate = (Callback3)this.delegateRef.get();
      if (delegate == null) {
         ImageHelper.throwIllegalStateMessage("Operation cannot be started before fragment is in created state");
      } else {
         delegate.onResult(input);
      }
   }
}
