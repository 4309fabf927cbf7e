package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Forwards span start and stop to the observer held in c. Because c is volatile, a newly set
 * observer is seen by every thread.
 */
public final class SwappableDelegate implements SpanLifecycleObserver {
    // Named "c" because the field updater below looks it up by that name.
    public volatile SpanLifecycleObserver c;

    static {
        AtomicReferenceFieldUpdater.newUpdater(SwappableDelegate.class, SpanLifecycleObserver.class, "c");
    }

    @Override
    public final void onStart(SpanAttributes context) {
        c.onStart(context);
    }

    @Override
    public final void onStop(SpanAttributes context) {
        c.onStop(context);
    }
}
