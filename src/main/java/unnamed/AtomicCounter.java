package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicCounter {
    // the updater finds the field by its name "a"
    public static final AtomicIntegerFieldUpdater COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicCounter.class, "a");
    /**
     * Must stay a volatile int, or newUpdater fails during class initialization.
     */
    public volatile int a;
}
