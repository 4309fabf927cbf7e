/*
 * Activity lifecycle callbacks that keep a ProcessLifecycleOwner's resumed and started counts and
 * turn them into process-level events. Before each activity is created, a ForegroundTracker is
 * registered on it to count the post-resume and post-start side. Pauses and stops are counted down
 * here. The owner's counters, flags and handler are therefore state shared by both classes, and
 * each count must go up in the tracker before it comes down here.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.ReportFragment;

public final class LifecycleCallbacks extends ActivityLifecycleAdapter {
    final ProcessLifecycleOwner this$0;
    public LifecycleCallbacks(ProcessLifecycleOwner processLifecycleOwner) {
        this.this$0 = processLifecycleOwner;
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Below API 29 the activity's report fragment is looked up by tag and given the owner's
        // delayed dispatch runnable. On API 29 and above this method does nothing.
        if (Build.VERSION.SDK_INT < 29) {
            int i = ReportFragment.e_2;

            Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            ReportFragment reportFragment = (ReportFragment) findFragmentByTag;
            ProcessLifecycleOwner processLifecycleOwner = this.this$0;
            reportFragment.c = processLifecycleOwner.delayedDispatchRunnable;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ProcessLifecycleOwner processLifecycleOwner = this.this$0;
        // When the last resumed activity pauses, the owner's pause runnable is not run at once but
        // posted through its handler with a 700 ms delay.
        int i = processLifecycleOwner.resumedCount - 1;
        processLifecycleOwner.resumedCount = i;
        if (i == 0) {
            Handler handler = processLifecycleOwner.handler;
            handler.postDelayed(processLifecycleOwner.delayedPauseRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        // Registering here, before creation, puts the tracker's post-started and post-resumed
        // callbacks in place for this activity's whole lifecycle.
        ActivityCallbacksCompat.registerActivityLifecycleCallbacks(activity, new ForegroundTracker(this.this$0));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ProcessLifecycleOwner processLifecycleOwner = this.this$0;
        // ON_STOP is emitted only when the started count reaches zero and firstResume is set. The
        // owner is then marked background, which lets ForegroundTracker emit ON_START on the next
        // first start.
        int i = processLifecycleOwner.startedCount - 1;
        processLifecycleOwner.startedCount = i;
        if (i == 0 && processLifecycleOwner.firstResume) {
            processLifecycleOwner.registry.handleLifecycleEvent(Event.ON_STOP);
            processLifecycleOwner.isInBackground = true;
        }
    }
}
