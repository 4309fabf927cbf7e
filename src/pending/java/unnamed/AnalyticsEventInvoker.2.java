/*
 * Captures an event time, an int and a boolean, and replays them to each AnalyticsListener it is
 * invoked with, choosing one of three static DefaultAnalyticsCollector callbacks by kind.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {

    public final int kind;

    public final AnalyticsListener.EventTime eventTime;

    public final int intArg;

    public final boolean flag;

    /**
     * The parameter order here is flag, intArg, kind, unlike the other constructor.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, boolean flag, int intArg, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
        this.intArg = intArg;
    }

    /**
     * Fixes kind at 2, which invoke routes through its default branch.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int intArg, boolean flag) {
        this.kind = 2;
        this.eventTime = eventTime;
        this.intArg = intArg;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0 and 1 pick their own callback, and every other value falls to the default; a
        // listener argument of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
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
}
