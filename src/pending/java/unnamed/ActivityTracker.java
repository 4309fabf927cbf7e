/*
 * Keeps simple class names of activities in atomic references that any thread can read and update,
 * next to two lazily built lifecycle callback objects from PlatformFactory (variants 0 and 1). The
 * callbacks are registered only when the given context is itself an Application. close unregisters
 * the same two objects and otherwise does nothing. clearActivity records an activity as the last
 * one seen and clears currentActivity if it still names that activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ActivityTracker implements Closeable2 {
    public final Application application;
    public final AtomicReference<String> currentActivity;
    public final Lazy firstCallbacks;
    public final AtomicReference<String> lastActivity;
    public final AtomicReference<String> resumedActivity;
    public final Lazy secondCallbacks;
    public final AtomicReference<String> startedActivity;

    public ActivityTracker(Context context) {
        context.getClass();
        currentActivity = new AtomicReference(null);
        lastActivity = new AtomicReference(null);
        resumedActivity = new AtomicReference(null);
        startedActivity = new AtomicReference(null);
        firstCallbacks = LazyKt.lazy(new PlatformFactory(this, 0));
        secondCallbacks = LazyKt.lazy(new PlatformFactory(this, 1));
        // Any other Context, such as an Activity, leaves application null, so no lifecycle
        // callbacks are ever registered.
        this.application = context instanceof Application ? (Application) context : null;
        Application app = application;
        if (app != null) {
            app.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) firstCallbacks.getValue());
            app.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) secondCallbacks.getValue());
        }
    }

    public final void clearActivity(Activity activity) {
        activity.getClass();
        // Names are simple class names, so two activities of the same class, or of classes sharing
        // a simple name, count as the same entry.
        String name = activity.getClass().getSimpleName();
        // lastActivity is updated whether or not currentActivity ends up cleared.
        lastActivity.set(name);
        String name2 = activity.getClass().getSimpleName();
        // Clears the current activity only while it still refers to this one.
        AtomicReference<String> atomicReference;
        String current;
        // The loop repeats only while currentActivity still holds an equal name (equals()).
        // A different value means another activity replaced it, so that value is kept.
        do {
            atomicReference = currentActivity;
            current = atomicReference.get();
            if (name2.equals(current) && atomicReference.compareAndSet(current, null)) {
                return;
            }
        } while (name2.equals(atomicReference.get()));
    }

    @Override
    public final void close() {
        Application app = application;
        if (app != null) {
            app.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) firstCallbacks.getValue());
            app.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) secondCallbacks.getValue());
        }
    }
}
