/*
 * Turns per-activity lifecycle callbacks into app-wide transitions for one StoppableLifecycle
 * listener. Two counters track how many activities are resumed and started, and a listener method
 * fires only when a counter crosses between zero and one while its flag allows it. inBackground is
 * shared by the pause, resume and stop paths, so onStopped can follow only after onPause has set
 * it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final StoppableLifecycle listener;
    public final AtomicBoolean inBackground;
    public final AtomicBoolean awaitingStart;
    public final AtomicInteger resumedCount;
    public final AtomicInteger startedCount;

    /**
     * Both flags start true, so the first activity start reports onStart and the first resume
     * reports onResume.
     */
    public ActivityLifecycleTracker(StoppableLifecycle listener) {
        this.listener = listener;
        AtomicInteger atomicInteger = new AtomicInteger(0);
        this.resumedCount = atomicInteger;
        AtomicInteger atomicInteger2 = new AtomicInteger(0);
        this.startedCount = atomicInteger2;
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        this.inBackground = atomicBoolean;
        AtomicBoolean atomicBoolean2 = new AtomicBoolean(true);
        this.awaitingStart = atomicBoolean2;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        // Only the pause that takes the resumed count to zero reports, and getAndSet makes it
        // report once until a resume clears the flag.
        if (this.resumedCount.decrementAndGet() == 0 && !this.inBackground.getAndSet(true)) {
            this.listener.onPause();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        if (this.resumedCount.incrementAndGet() == 1 && this.inBackground.getAndSet(false)) {
            this.listener.onResume();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
        if (this.startedCount.incrementAndGet() == 1 && this.awaitingStart.getAndSet(false)) {
            this.listener.onStart();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        // Reports only when the last started activity stops while inBackground is set; re-arming
        // awaitingStart lets the next first start report onStart again.
        if (this.startedCount.decrementAndGet() == 0 && this.inBackground.get()) {
            this.listener.onStopped();
            this.awaitingStart.set(true);
        }
    }
}
