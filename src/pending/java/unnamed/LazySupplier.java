/*
 * Holds a value that starts as the EMPTY_CONSUMER sentinel and keeps waiters registered while it
 * is unset. addWaiter notifies a waiter at once if a value is present. Otherwise it prepends the
 * waiter to a chain of Delegate nodes. get forwards to whatever value object is current.
 */
package unnamed;

public final class LazySupplier implements ValueProvider5 {
    public static final CallingProvider EMPTY_PROVIDER = new CallingProvider(4);
    public static final PotentialWaiter EMPTY_CONSUMER = new PotentialWaiter(8);
    /**
     * Head of the waiter chain. Each queued waiter wraps the previous head in a new Delegate, so
     * the newest waiter is outermost.
     */
    public Listener4 waiters;
    /**
     * Volatile, so the unlocked read in addWaiter sees a value written by another thread without
     * taking the lock.
     */
    public volatile ValueProvider5 value;

    public LazySupplier(CallingProvider waiters, ValueProvider5 value) {
        this.waiters = waiters;
        this.value = value;
    }

    public final void addWaiter(Listener4 waiter) {
        ValueProvider5 current = this.value;
        // Fast path without locking: once a value is present, the waiter is called directly.
        if (current != EMPTY_CONSUMER) {
            waiter.onEvent(current);
        } else {
            ValueProvider5 latest;
            ValueProvider5 ready;
            // Re-check under the lock; without a value yet, the waiter is queued.
            synchronized (this) {
                latest = this.value;
                if (latest != EMPTY_CONSUMER) {
                    ready = latest;
                } else {
                    ready = null;
                    this.waiters = new Delegate(0, this.waiters, waiter);
                }
            }

            // The waiter is called after the synchronized block ends, so its code never runs while
            // the lock is held.
            if (ready != null) {
                waiter.onEvent(latest);
            }

        }
    }

    @Override
    public final Object get() {
        return this.value.get();
    }
}
