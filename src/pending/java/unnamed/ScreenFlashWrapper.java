/*
 * Wraps a Clearable so that clearing runs under one lock and only when a clear is marked pending.
 * clear delegates to completePendingClear, which either clears the wrapped object or logs, and
 * resets the pending flag on every path. awaitLock lets a caller wait until any clear in progress
 * on another thread has finished.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenFlashWrapper implements Clearable {
    public boolean clearPending;
    public final Object lock = new Object();
    public final Clearable screenFlash;

    public ScreenFlashWrapper(Clearable clearable) {
        this.screenFlash = clearable;
    }

    public final void completePendingClear() {
        synchronized (this.lock) {
            if (this.clearPending) {
                Clearable clearable = this.screenFlash;
                if (clearable != null) {
                    clearable.clear();
                } else {
                    Logger6.logError("ScreenFlashWrapper", "completePendingScreenFlashClear: screenFlash is null!");
                }
            } else {
                Logger6.logWarn("ScreenFlashWrapper", "completePendingScreenFlashClear: none pending!");
            }
            // Reset on every branch, so a second call without a new pending mark only logs a
            // warning.
            this.clearPending = false;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override // unnamed.Clearable
    public final void clear() {
        completePendingClear();
    }

    public final void awaitLock() {
        // Taking and releasing the lock with no work blocks until the current holder leaves.
        synchronized (this.lock) {
            Unit unit = Unit.INSTANCE;
        }
    }
}
