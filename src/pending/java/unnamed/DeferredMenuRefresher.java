/*
 * Runnable that calls ActivityContext.runPendingAction for any nonzero action and invalidates the
 * options menu only when action is 0.
 */
package unnamed;

public final class DeferredMenuRefresher implements Runnable {
    public final int action;
    public final ActivityContext activity;

    /**
     * The int named activity becomes action, and the ActivityContext named onResume becomes
     * activity.
     */
    public DeferredMenuRefresher(ActivityContext onResume, int activity) {
        this.action = activity;
        this.activity = onResume;
    }

    @Override
    public final void run() {
        int action = this.action;
        ActivityContext activity = this.activity;
        if (action != 0) {
            ActivityContext.runPendingAction(activity);
        } else {
            activity.invalidateOptionsMenu();
        }
    }
}
