/*
 * Fires completion once a shared counter of outstanding successes reaches zero. Each onSuccess
 * decrements pending; the call that brings it to exactly zero runs onComplete and then completes
 * completer with null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountdownCallback implements Callback2 {
    public final AtomicInteger pending;
    public final Action2 onComplete;
    public final AwaitFuture completer;

    public CountdownCallback(AtomicInteger pending, Action2 onComplete, AwaitFuture completer, AtomicBoolean hasError) {
        this.pending = pending;
        this.onComplete = onComplete;
        this.completer = completer;
    }

    @Override
    public final void onSuccess(Object object) {
        // decrementAndGet is atomic, so only one concurrent caller sees zero. Any later call
        // drives the count negative and does nothing.
        if (this.pending.decrementAndGet() == 0) {
            this.onComplete.invoke();
            this.completer.completeWith(null);
        }
    }
}
