/*
 * Releases a DeferredTarget in two hops: mode 0 posts a mode 1 copy to ComposableSingletons5's
 * executor, and any other mode releases the target unless its released flag is already set.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final int mode;
    public final DeferredTarget target;

    public DeferredRunnable(DeferredTarget deferredTarget, int mode) {
        this.mode = mode;
        this.target = deferredTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Hand off to the executor, where the release step runs.
                ComposableSingletons5.executor().execute(new DeferredRunnable(this.target, 1));
                return;
            default:
                DeferredTarget deferredTarget = this.target;
                // Checked first so an already released target is not released again.
                if (deferredTarget.released) {
                    return;
                }
                deferredTarget.release();
                return;
        }
    }
}
