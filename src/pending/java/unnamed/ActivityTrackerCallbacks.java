/*
 * Feeds activity transitions to an ActivityTracker. After a resume, the activity's simple class
 * name goes into currentActivity; before a pause, clearActivity receives the activity itself.
 */
package unnamed;

import android.app.Activity;

public final class ActivityTrackerCallbacks implements EmptyActivityLifecycleCallbacks {
    public final ActivityTracker tracker;

    public ActivityTrackerCallbacks(ActivityTracker activityTracker) {
        this.tracker = activityTracker;
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        activity.getClass();
        this.tracker.currentActivity.set(activity.getClass().getSimpleName());
    }

    @Override
    public final void onActivityPrePaused(Activity activity) {
        activity.getClass();
        this.tracker.clearActivity(activity);
    }
}
