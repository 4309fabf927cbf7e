/*
 * A one-shot result holder that other threads can block on. complete records a value or error
 * under the lock at most once, wakes every thread waiting in get, and hands the callback list back
 * to its caller; completeWith does that for a success and then runs each callback as a Runnable.
 * Both get methods wait on the same lock object, then throw the stored error wrapped in an
 * ExecutionException or return the stored value. Cancellation is not supported: cancel and
 * isCancelled always return false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AwaitFuture implements Future {
    public volatile boolean done = false;
    public volatile Object value = null;
    public volatile Throwable error = null;
    final public Object lock = new Object();

    // Callbacks notified when task completes
    public ArrayList callbacks = new ArrayList();

    // Complete future with value & whether success or not. If completed any earlier, does nothing.
    final public List complete(Object completion, Throwable error) {
        synchronized (this.lock) {
            if (this.done) {
                return null;
            }

            this.value = completion;
            this.error = error;
            this.done = true;
            // Detaching the list under the lock gives it to exactly one completer; any later call
            // returns null, so the callbacks cannot be handed out twice.
            ArrayList callbacks = this.callbacks;
            this.callbacks = null;

            // Wakes every thread blocked in either get; each one rechecks done before it returns.
            lock.notifyAll();

            return callbacks;
        }
    }

    // Complete future with a valid value that completed some operation
    final public void completeWith(Object value) {
        List callbacks = this.complete(value, null);
        // Callbacks run after the lock is released, on the completing thread, in list order.
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((Runnable)callback).run();
            }
        }
    }

    @Override
    final public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    final public boolean isDone() {
        return this.done;
    }

    @Override
    final public Object get() throws InterruptedException, ExecutionException {
        synchronized (this.lock) {
            // The loop re-tests done because wait can return without a notify.
            while (!done) {
                lock.wait();
            }
        }

        // Read outside the lock: the fields are volatile and set before done, and done is never
        // reset to false.
        if (error != null) {
            throw new ExecutionException(error);
        } else {
            return value;
        }
    }

    @Override
    final public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long timeoutNS = unit.toNanos(timeout);

        // A fixed deadline makes each wakeup wait only for the time left; for example, a 100 ms
        // timeout that wakes after 30 ms waits at most 70 ms more.
        long target = System.nanoTime() + timeoutNS;

        synchronized (this.lock) {
            while (!done && timeoutNS > 0) {
                TimeUnit.NANOSECONDS.timedWait(lock, timeoutNS);
                timeoutNS = target - System.nanoTime();
            }
        }

        // A zero or negative timeout skips the wait entirely and throws here unless the future is
        // already complete.
        if (!done) {
            throw new TimeoutException("LDAwaitFuture timed out awaiting completion");
        }

        if (error != null) {
            throw new ExecutionException(error);
        } else {
            return value;
        }
    }

    @Override
    final public boolean isCancelled() {
        return false;
    }
}
