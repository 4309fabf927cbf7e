/*
 * Keeps an activity tracker in step with the screen shown: resuming records the activity's simple
 * class name, and pausing clears the activity from the tracker.
 */
package unnamed;

import android.app.Activity;

public final class ScreenTrackingCallbacks implements EmptyActivityLifecycleCallbacks {

    public final ActivityTracker tracker;

    public ScreenTrackingCallbacks(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        // When one activity replaces another, its pause usually comes before the next one's
        // resume, so the tracker ends up holding the new name.
        tracker.clearActivity(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        tracker.currentActivity.set(activity.getClass().getSimpleName());
    }
}
