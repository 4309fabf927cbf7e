/*
 * Forwards activity pause and resume callbacks to the held session lifecycle object, calling b()
 * on each pause and c() on each resume; the other five callbacks only check that their arguments
 * are non-null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleObserver2 implements Application.ActivityLifecycleCallbacks {
    public final com.google.firebase.sessions.d sessionLifecycle;

    public ActivityLifecycleObserver2(com.google.firebase.sessions.d sessionLifecycle) {
        // getClass() acts as a null check: a null argument throws NullPointerException before the
        // field is assigned.
        sessionLifecycle.getClass();
        this.sessionLifecycle = sessionLifecycle;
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
        this.sessionLifecycle.b();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        this.sessionLifecycle.c();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Both the activity and the bundle must be non-null here.
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
