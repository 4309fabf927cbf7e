/*
 * Holds the analytics object it is given, an AtomicInteger count that starts at zero, and a
 * monotonic time mark that the constructor leaves null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.time.TimeSource;

public final class IdentityAnalyticsTracker {
    public final com.stripe.android.identity.analytics.a analytics;
    public final AtomicInteger count;
    public TimeSource.Monotonic.ValueTimeMark sessionStartMark;

    public IdentityAnalyticsTracker(com.stripe.android.identity.analytics.a analyticsTracker) {
        // Calling getClass throws NullPointerException on a null argument before anything is
        // stored.
        analyticsTracker.getClass();
        this.analytics = analyticsTracker;
        this.count = new AtomicInteger(0);
    }
}
