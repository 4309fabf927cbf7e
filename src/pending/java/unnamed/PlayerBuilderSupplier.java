/*
 * A Supplier2 that, on each get call, passes the stored BandwidthMeter to one of two
 * ExoPlayer.Builder factory methods, chosen by builderType.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class PlayerBuilderSupplier implements Supplier2 {
    public final int builderType;
    public final BandwidthMeter bandwidthMeter;

    public PlayerBuilderSupplier(BandwidthMeter bandwidthMeter, int builderType) {
        this.builderType = builderType;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public final Object get() {
        int builderType = this.builderType;
        BandwidthMeter bandwidthMeter = this.bandwidthMeter;
        // Only 0 selects s. Every other value, negatives included, falls through to o.
        if (builderType == 0) {
            return ExoPlayer.Builder.s(bandwidthMeter);
        }
        return ExoPlayer.Builder.o(bandwidthMeter);
    }
}
