/*
 * Activity callbacks that feed post-resume and post-start events into a shared
 * ProcessLifecycleOwner, whose counters and background flag are also changed by
 * LifecycleCallbacks.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Lifecycle.Event;

public final class ForegroundTracker extends ActivityLifecycleAdapter {
    final ProcessLifecycleOwner owner;

    public ForegroundTracker(ProcessLifecycleOwner processLifecycleOwner) {
        this.owner = processLifecycleOwner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        this.owner.onActivityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        ProcessLifecycleOwner lifecycleOwner = this.owner;
        // Only the step from zero to one started activity matters, and only while the owner is
        // marked background. That step emits ON_START and clears the flag, so later starts emit
        // nothing.
        int i = lifecycleOwner.startedCount + 1;
        lifecycleOwner.startedCount = i;
        if (i == 1 && lifecycleOwner.isInBackground) {
            lifecycleOwner.registry.handleLifecycleEvent(Event.ON_START);
            lifecycleOwner.isInBackground = false;
        }
    }
}
