/*
 * Wraps one long and serves two ExoPlayer callbacks with it. As a PositionSupplier it passes the
 * value to PositionSupplier.b. As a sample eviction function it passes the value together with the
 * sample deque to SlidingWeightedAverageBandwidthStatistic.b.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class FixedPositionSupplier implements SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    /**
     * Set once, so every call to either callback uses the same value.
     */
    public final long position;

    public FixedPositionSupplier(long position) {
        this.position = position;
    }

    @Override // com.google.android.exoplayer2.SimpleBasePlayer.PositionSupplier
    public long get() {
        return SimpleBasePlayer.PositionSupplier.b(this.position);
    }

    @Override // com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.b(this.position, deque);
    }
}
