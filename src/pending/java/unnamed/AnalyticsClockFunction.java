/*
 * Wraps an AnalyticsCollector as a one-argument function over a Clock. kind chooses which
 * ExoPlayer.Builder static method gets the collector and the clock.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;

public final class AnalyticsClockFunction implements ApplyFunction {
    public final int kind;
    public final AnalyticsCollector collector;

    public AnalyticsClockFunction(AnalyticsCollector analyticsCollector, int i) {
        this.kind = i;
        this.collector = analyticsCollector;
    }

    @Override // unnamed.ApplyFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.t(this.collector, (Clock) obj);
            // Every kind other than 0, not only 1, goes to g.
            default:
                return ExoPlayer.Builder.g(this.collector, (Clock) obj);
        }
    }
}
