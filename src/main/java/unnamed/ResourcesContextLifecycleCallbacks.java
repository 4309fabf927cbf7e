/*
 * Keeps the activity field of a shared ActivityContextHolder pointing at the current Activity. As
 * Application lifecycle callbacks it sets that field in the pre-create and pre-resume hooks and
 * clears it in the post-pause hook, logging each change with the activity's simple class name. The
 * other callbacks only null-check their arguments. The pre and post hooks are delivered only on
 * API 29 and later, so on older versions this class never updates the holder.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Reflection;

public final class ResourcesContextLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ActivityContextHolder resourcesContext;

    public ResourcesContextLifecycleCallbacks(ActivityContextHolder activityContextHolder) {
        // Calling getClass() on the argument is a null check: a null holder fails here, not in a
        // later callback.
        activityContextHolder.getClass();
        this.resourcesContext = activityContextHolder;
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
    }

    @Override
    public final void onActivityPostPaused(Activity activity) {
        activity.getClass();
        Application.ActivityLifecycleCallbacks.super.onActivityPostPaused(activity);
        StringBuilder stringBuilder = new StringBuilder("ResourcesContextLifecycleCallbacks -> ");
        stringBuilder.append(Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName());
        stringBuilder.append(" onActivityPostPaused");
        AppLogger.logDebug(stringBuilder.toString());
        // The clear does not check which activity is held, so whichever activity posts its pause
        // last leaves the holder null until some activity is pre-created or pre-resumed.
        this.resourcesContext.activity = null;
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        Application.ActivityLifecycleCallbacks.super.onActivityPreCreated(activity, bundle);
        StringBuilder stringBuilder = new StringBuilder("ResourcesContextLifecycleCallbacks -> ");
        stringBuilder.append(Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName());
        stringBuilder.append(" onActivityPreCreated");
        AppLogger.logDebug(stringBuilder.toString());
        // Pre-create runs before the activity's onCreate, so code that runs during creation
        // already finds it in the holder.
        this.resourcesContext.activity = activity;
    }

    @Override
    public final void onActivityPreResumed(Activity activity) {
        activity.getClass();
        Application.ActivityLifecycleCallbacks.super.onActivityPreResumed(activity);
        StringBuilder stringBuilder = new StringBuilder("ResourcesContextLifecycleCallbacks -> ");
        stringBuilder.append(Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName());
        stringBuilder.append(" onActivityPreResumed");
        AppLogger.logDebug(stringBuilder.toString());
        // Set again on resume because a post-pause clear may have emptied the holder since
        // creation.
        this.resourcesContext.activity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // The bundle is null-checked as well, so a null state bundle throws here.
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
