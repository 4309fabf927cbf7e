/*
 * Carries one analytics event through a ListenerSet. Each listener given to invoke is cast to
 * AnalyticsListener and passed, along with the stored EventTime and int, to one of six static
 * DefaultAnalyticsCollector methods; eventType chooses which one.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsListenerEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    /**
     * The argument order differs from the field order: the second parameter becomes windowIndex
     * and the third becomes eventType.
     */
    public AnalyticsListenerEvent(AnalyticsListener.EventTime eventTime2, int i, int i2) {
        this.eventType = i2;
        this.eventTime = eventTime2;
        this.windowIndex = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.L(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.h(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.q(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.T(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.n(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                return;
            // Any eventType outside 0 to 4, including negative values, takes this branch.
            default:
                DefaultAnalyticsCollector.z(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                return;
        }
    }
}
