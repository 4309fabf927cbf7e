package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers the latest value of an {@link AtomicReference} to an observer on an executor,
 * with at most one delivery task scheduled at a time.
 */
public final class LatestValueDispatcher implements Runnable {

    /**
     * A sentinel that equals no value, not even null, so the first value read is always delivered.
     */
    public static final Object UNSET = new Object();

    public final AtomicReference source;
    public final Executor executor;
    public final ResultCallback4 observer;
    public final AtomicBoolean active = new AtomicBoolean(true);

    public Object lastValue = UNSET;
    /**
     * Starting at -1 lets version 0 count as newer.
     */
    public int latestVersion = -1;
    /**
     * Guarded by this. It stays true from scheduling until run exits.
     */
    public boolean scheduled = false;

    public LatestValueDispatcher(
            AtomicReference source, Executor executor, ResultCallback4 observer) {
        this.source = source;
        this.executor = executor;
        this.observer = observer;
    }

    /** Schedules delivery when a newer version is reported. */
    public void dispatch(int version) {
        synchronized (this) {
            if (!active.get()) {
                return;
            }
            // Only newer versions are delivered.
            if (version <= latestVersion) {
                return;
            }
            latestVersion = version;
            // Return early if already scheduled to avoid redundant work.
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        try {
            // Called outside the lock, so the lock is not held while the executor accepts or runs
            // the task.
            executor.execute(this);
        } catch (Throwable ignored) {
            synchronized (this) {
                // If the executor throws, scheduled is cleared so a later dispatch can try again.
                // The recorded version is kept.
                scheduled = false;
            }
        }
    }

    @Override
    public void run() {
        Object value;
        int version;
        synchronized (this) {
            if (!active.get()) {
                scheduled = false;
                return;
            }
            version = latestVersion;
            // The version and the value are read together under the lock.
            value = source.get();
        }

        while (true) {
            // Unchanged values are not delivered again.
            if (!Objects.equals(lastValue, value)) {
                lastValue = value;
                if (value instanceof ErrorValue) {
                    // Error values reach the observer with a null argument.
                    observer.onError(null);
                } else {
                    observer.onSuccess(value);
                }
            }

            // Keep delivering while newer versions arrived during delivery.
            synchronized (this) {
                // Exits only when no newer version has arrived. Clearing scheduled under the same
                // lock lets the next dispatch schedule again.
                if (version == latestVersion || !active.get()) {
                    scheduled = false;
                    return;
                }
                version = latestVersion;
                value = source.get();
            }
        }
    }
}
