/*
 * Installs activity lifecycle tracing on the application under the name "activity". install first
 * starts a cold "AppStart" span, only if none exists yet, timed by a clock anchored at install
 * time. It then registers two sets of lifecycle callbacks. The first tracks activity creation. The
 * second is built from the start tracker, the tracer config, a tracer from the primary provider
 * and a telemetry job. Every read of startTimer returns the same lazily created tracker.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

import com.telmelia.BaseApplication;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ActivityLifecycleInstrumentation implements AppInitializer {
    /**
     * Because this is lazy, every getValue call in install returns the same AppInitTask instance.
     */
    public final Lazy startTimer = LazyKt.lazy(new LazyInitializer(10));
    public final TypedDelegate2 tracerConfig = TypedDelegate2.DEFAULT;
    public final IndexedFunction hook = new IndexedFunction(9);
    public final String instrumentationName;

    public ActivityLifecycleInstrumentation() {
        instrumentationName = "activity";
    }

    @Override
    public final String getName() {
        return this.instrumentationName;
    }

    @Override
    public final void install(BaseApplication application, DelegatingHolder tm) {
        AppInitTask activityStartTracer = (AppInitTask) this.startTimer.getValue();
        SpanTracer tracer = ((LoggerProviderWrapper) tm.primary).getTracer("io.opentelemetry.lifecycle");
        TraceWriter clockSource = (TraceWriter) tm.secondary;

        // The app start span is started only once, from a clock anchored at this moment
        if (activityStartTracer.appStartSpan == null) {
            AnchoredClock anchoredClock = new AnchoredClock(clockSource);
            activityStartTracer.anchoredClock = anchoredClock;
            // The start time is the anchor's epoch time plus the nanoseconds elapsed since the
            // anchor; for example, epochNanos 1_000_000 with 500 ns elapsed gives 1_000_500.
            long elapsed = anchoredClock.clock.nanoTime() - anchoredClock.nanoTimeAtAnchor;
            activityStartTracer.startTimeNanos = anchoredClock.epochNanos + elapsed;
            PendingSpan span = tracer.spanBuilder("AppStart").setStartTimestamp(activityStartTracer.startTimeNanos);
            SpanAttributeKey startType = StartTypeAttributes.START_TYPE;
            activityStartTracer.appStartSpan = span.setAttribute(startType, "cold").startSpan();
        }

        AppInitTask createdTracker = (AppInitTask) this.startTimer.getValue();
        ActivityCreatedListener callback = new ActivityCreatedListener(createdTracker, 0);
        // This callback tracks activity creation against the same shared start tracker.
        application.registerActivityLifecycleCallbacks(callback);

        TracerSource tracerSource = (LoggerProviderWrapper) tm.primary;
        TelemetryJob handler = (TelemetryJob) ((Lazy) AppGraphHolder.INSTANCE.get(application).telemetryJobLazy).getValue();
        SpanTracer lifecycleTracer = tracerSource.getTracer("io.opentelemetry.lifecycle");
        Object defaultDeps = MultiTypeHolder.DEFAULT;
        this.hook.getClass();
        AppInitTask eventListener = (AppInitTask) this.startTimer.getValue();
        TypedDelegate2 config = this.tracerConfig;
        MultiTypeHolder listenerDeps = new MultiTypeHolder(eventListener, config, lifecycleTracer, handler);
        Application.ActivityLifecycleCallbacks callbacks;
        // API level 29 is the cut between the two callback implementations, and both receive the
        // same dependency bundle.
        if (Build.VERSION.SDK_INT < 29) {
            callbacks = (Application.ActivityLifecycleCallbacks) (new LegacyLifecycleCallbacks(listenerDeps));
        } else {
            callbacks = (Application.ActivityLifecycleCallbacks) (new LifecycleCallbacks(listenerDeps));
        }

        application.registerActivityLifecycleCallbacks(callbacks);
    }

}
