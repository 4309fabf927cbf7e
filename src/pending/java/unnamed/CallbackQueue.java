/*
 * Collects zero-argument callbacks in a list guarded by lock. drainCallbacks marks the queue
 * closed, runs every pending callback in insertion order on the calling thread while still holding
 * the lock, then empties the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackQueue {
    public final Executor executor;
    public final Object lock;
    public boolean closed;
    public final ArrayList pendingCallbacks;

    public CallbackQueue(Executor executor, QueueCallback callback) {
        executor.getClass();
        this.executor = executor;
        this.lock = new Object();
        this.pendingCallbacks = new ArrayList();
    }

    public final void drainCallbacks() {
        synchronized (this.lock) {
            // closed flips before any callback runs, under the same lock that guards the list.
            this.closed = true;
            Iterator it = this.pendingCallbacks.iterator();
            while (it.hasNext()) {
                ((Function0) it.next()).invoke();
            }
            this.pendingCallbacks.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
