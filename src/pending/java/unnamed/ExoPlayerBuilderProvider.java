/*
 * Supplier that, on each get, calls one of six ExoPlayer.Builder factory methods with the stored
 * Context, chosen by variant.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

public final class ExoPlayerBuilderProvider implements Supplier2 {
    public final Context context;
    public final int variant;

    public ExoPlayerBuilderProvider(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Variants 0 to 4 each map to their own method; any other value, negative ones included,
        // falls through to j.
        switch (this.variant) {
            case 0:
                return ExoPlayer.Builder.m(this.context);
            case 1:
                return ExoPlayer.Builder.i(this.context);
            case 2:
                return ExoPlayer.Builder.p(this.context);
            case 3:
                return ExoPlayer.Builder.k(this.context);
            case 4:
                return ExoPlayer.Builder.b(this.context);
            default:
                return ExoPlayer.Builder.j(this.context);
        }
    }
}
