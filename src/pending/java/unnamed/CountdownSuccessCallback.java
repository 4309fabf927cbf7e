/*
 * Success callback that runs action and counts down a shared AtomicInteger. The call that brings
 * the count to zero completes callback with client, so several callbacks sharing one counter
 * finish the future together.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountdownSuccessCallback implements Callback2 {
   public final Action2 action;
   public final AtomicInteger pending;
   public final AwaitFuture callback;
   public final com.launchdarkly.sdk.android.h client;

   public CountdownSuccessCallback(Action2 action, AtomicInteger pending, AwaitFuture callback, com.launchdarkly.sdk.android.h client) {
      this.action = action;
      this.pending = pending;
      this.callback = callback;
      this.client = client;
   }

   @Override
   public final void onSuccess(Object value) {
      Void result = (Void) value;
      this.action.invoke();
      if (this.pending.decrementAndGet() == 0) {
         this.callback.completeWith(this.client);
      }

   }
}
