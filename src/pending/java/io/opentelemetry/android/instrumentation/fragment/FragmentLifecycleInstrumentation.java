/*
 * Startup hook named "fragment" that turns on fragment lifecycle tracking for the application. a
 * takes a telemetry host from the components, the shared ActivityTracker from the app-wide
 * factory, and the tracer cache named "io.opentelemetry.lifecycle". It builds one
 * FragmentLifecycleTracker from them and registers an activity-lifecycle callback that feeds it.
 */
package io.opentelemetry.android.instrumentation.fragment;

import android.os.Build;

import com.telmelia.BaseApplication;

import kotlin.Lazy;

import unnamed.ActivityCreatedListener;
import unnamed.ActivityTracker;
import unnamed.AppInitializer;
import unnamed.DelegatingHolder;
import unnamed.FragmentCallbacksRegistrar;
import unnamed.FragmentLifecycleTracker;
import unnamed.LoggerProviderWrapper;
import unnamed.RequestFactory;
import unnamed.SchedulerConfig2;
import unnamed.TelemetryHost;

public final class FragmentLifecycleInstrumentation implements AppInitializer {
    @Override
    public final void a(BaseApplication app, DelegatingHolder components) {
        // The primary component must be a LoggerProviderWrapper, or this cast throws
        // ClassCastException.
        TelemetryHost telemetryHost = (LoggerProviderWrapper) components.primary;
        ActivityTracker activityTracker = (ActivityTracker) ((Lazy) SchedulerConfig2.factory.from(app).activityTracker).getValue();
        final RequestFactory tracerCache = telemetryHost.findByName("io.opentelemetry.lifecycle");
        tracerCache.getClass();
        final FragmentLifecycleInstrumentation$buildFragmentRegisterer$fragmentLifecycle$1 fragmentLifecycle = new FragmentLifecycleInstrumentation$buildFragmentRegisterer$fragmentLifecycle$1(activityTracker, ActivityTracker.class, "previouslyVisibleScreen", "getPreviouslyVisibleScreen()Ljava/lang/String;", 0);
        final FragmentLifecycleTracker fragmentLifecycleTracker = new FragmentLifecycleTracker(tracerCache, fragmentLifecycle);
        // Below API level 29 an ActivityCreatedListener is registered, and from 29 on a
        // FragmentCallbacksRegistrar; both wrap the same tracker.
        app.registerActivityLifecycleCallbacks(Build.VERSION.SDK_INT < 29 ? new ActivityCreatedListener(fragmentLifecycleTracker, 1) : new FragmentCallbacksRegistrar(fragmentLifecycleTracker));
    }

    @Override
    public final String getName() {
        return "fragment";
    }
}
