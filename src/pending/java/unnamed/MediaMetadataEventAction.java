/*
 * Delivers a media-metadata event to each analytics listener a ListenerSet hands it, carrying the
 * event time and metadata captured at construction. The variant picks which of two static
 * DefaultAnalyticsCollector methods receives the time, metadata and listener: 0 selects one, and
 * any other value selects the other.
 */
package unnamed;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaMetadataEventAction implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public MediaMetadataEventAction(AnalyticsListener.EventTime eventTime, MediaMetadata metadata, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.metadata = metadata;
    }

    @Override  // com.google.android.exoplayer2.util.ListenerSet$Event
    public final void invoke(Object o) {
        switch(this.variant) {
            case 0: {
                MediaMetadata mediaMetadata = this.metadata;
                // The listener is cast to AnalyticsListener, so a listener of another type throws
                // ClassCastException.
                AnalyticsListener listener = (AnalyticsListener)o;
                DefaultAnalyticsCollector.l(this.eventTime, mediaMetadata, listener);
                return;
            }
            default: {
                MediaMetadata mediaMetadata = this.metadata;
                AnalyticsListener listener = (AnalyticsListener)o;
                DefaultAnalyticsCollector.b0(this.eventTime, mediaMetadata, listener);
                return;
            }
        }
    }
}
