/*
 * Carries an analytics event time and an exception as a listener-set event. When it is dispatched
 * to each AnalyticsListener, the kind fixed at construction chooses which
 * DefaultAnalyticsCollector static helper receives the time, the exception and that listener.
 * Kinds 0, 1 and 2 each map to their own helper, and any other value falls through to a fourth.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsErrorEvent implements ListenerSet.Event {
    /**
     * Picks the helper in invoke; any value outside 0 to 2 takes the default branch.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    public AnalyticsErrorEvent(AnalyticsListener.EventTime eventTime, Exception error, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.error = error;
    }

    /**
     * The argument is cast to AnalyticsListener, so dispatching to any other object fails with
     * ClassCastException.
     */
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Exception exc = this.error;
                AnalyticsListener listener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.X(this.eventTime, exc, listener);
                return;
            case 1:
                Exception exc2 = this.error;
                AnalyticsListener listener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.t(this.eventTime, exc2, listener2);
                return;
            case 2:
                Exception exc3 = this.error;
                AnalyticsListener listener3 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.f(this.eventTime, exc3, listener3);
                return;
            default:
                Exception exc4 = this.error;
                AnalyticsListener listener4 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.c0(this.eventTime, exc4, listener4);
                return;
        }
    }
}
