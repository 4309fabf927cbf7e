/*
 * Listener event that forwards one captured analytics event to each AnalyticsListener that
 * ExoPlayer's ListenerSet passes to invoke. The captured values are the event time, name,
 * timestamp and duration. The variant picks which DefaultAnalyticsCollector static helper receives
 * them: 0 selects n0 and any other value selects o0.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int variant;
    public final long timestamp;
    public final long duration;
    public final AnalyticsListener.EventTime eventTime;
    public final String name;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, String name, long timestamp, long duration, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.name = name;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                long durationValue = this.duration;
                DefaultAnalyticsCollector.n0(this.eventTime, this.name, this.timestamp, durationValue, (AnalyticsListener) listener);
                return;
            default:
                long otherDuration = this.duration;
                DefaultAnalyticsCollector.o0(this.eventTime, this.name, this.timestamp, otherDuration, (AnalyticsListener) listener);
                return;
        }
    }
}
