/*
 * A ListenerSet event that carries one event time and one set of decoder counters. When invoked
 * for a listener, it forwards them, with that listener, to one of four static
 * DefaultAnalyticsCollector methods chosen by the selector.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int selector;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters decoderCounters;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
        this.selector = i;
        this.eventTime = eventTime;
        this.decoderCounters = decoderCounters;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Selectors 0, 1 and 2 each pick a fixed target, and any other value, negative ones
        // included, falls through to Z.
        switch (this.selector) {
            case 0:
                DefaultAnalyticsCollector.k(this.eventTime, this.decoderCounters, (AnalyticsListener) obj);
                break;
            case 1:
                DefaultAnalyticsCollector.c(this.eventTime, this.decoderCounters, (AnalyticsListener) obj);
                break;
            case 2:
                DefaultAnalyticsCollector.o(this.eventTime, this.decoderCounters, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.Z(this.eventTime, this.decoderCounters, (AnalyticsListener) obj);
                break;
        }
    }
}
