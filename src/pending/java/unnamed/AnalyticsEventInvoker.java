package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Deferred ListenerSet event that carries its arguments. Variant 0 forwards them to
 * DefaultAnalyticsCollector.n0, and any other variant forwards them to o0.
 */
public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int variant;
    public final long timestamp;
    public final long duration;
    public final AnalyticsListener.EventTime eventTime;
    public final String name;

    public final int kind;

    public final int intArg;

    public final boolean flag;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, String name, long timestamp, long duration, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.name = name;
        this.timestamp = timestamp;
        this.duration = duration;
        this.kind = -1;
        this.intArg = 0;
        this.flag = false;
    }

    /**
     * Kind picks the collector callback: 0 calls m, 1 calls P, and any other value calls e0.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, boolean flag, int intArg, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
        this.intArg = intArg;
        this.variant = -1;
        this.name = null;
        this.timestamp = 0L;
        this.duration = 0L;
    }

    /**
     * Note the argument order here: intArg comes before flag. Kind is fixed at 2, so invoke always
     * reaches e0.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int intArg, boolean flag) {
        this.kind = 2;
        this.eventTime = eventTime;
        this.intArg = intArg;
        this.flag = flag;
        this.variant = -1;
        this.name = null;
        this.timestamp = 0L;
        this.duration = 0L;
    }

    @Override
    public final void invoke(Object listener) {
        // The (eventTime, flag/intArg, kind) constructors leave variant at -1 and dispatch on kind.
        if (this.variant == -1) {
            Object obj = listener;
            switch (this.kind) {
                case 0:
                    // The listener must be an AnalyticsListener, or this cast throws.
                    DefaultAnalyticsCollector.m(this.eventTime, this.intArg, this.flag, (AnalyticsListener) obj);
                    return;
                case 1:
                    DefaultAnalyticsCollector.P(this.eventTime, this.intArg, this.flag, (AnalyticsListener) obj);
                    return;
                default:
                    DefaultAnalyticsCollector.e0(this.eventTime, this.intArg, this.flag, (AnalyticsListener) obj);
                    return;
            }
        }
        switch (this.variant) {
            case 0:
                long durationValue = this.duration;
                // Both targets take eventTime, name, timestamp and duration in that order,
                // followed by the listener cast to AnalyticsListener.
                DefaultAnalyticsCollector.n0(this.eventTime, this.name, this.timestamp, durationValue, (AnalyticsListener) listener);
                return;
            default:
                long otherDuration = this.duration;
                DefaultAnalyticsCollector.o0(this.eventTime, this.name, this.timestamp, otherDuration, (AnalyticsListener) listener);
                return;
        }
    }
}
