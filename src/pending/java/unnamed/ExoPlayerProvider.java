/*
 * Supplies the result of an ExoPlayer.Builder call for a fixed track selector, choosing which call
 * by caseId.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerProvider implements Supplier2 {
    public final int caseId;
    public final TrackSelector trackSelector;

    public ExoPlayerProvider(TrackSelector trackSelector, int caseId) {
        this.caseId = caseId;
        this.trackSelector = trackSelector;
    }

    @Override
    public final Object get() {
        final int caseId = this.caseId;
        final TrackSelector trackSelector = this.trackSelector;
        // caseId 0 calls ExoPlayer.Builder.d. Every other value, negatives included, falls to
        // ExoPlayer.Builder.n. Both receive the stored track selector.
        switch (caseId) {
            default: {
                return ExoPlayer.Builder.n(trackSelector);
            }
            case 0: {
                return ExoPlayer.Builder.d(trackSelector);
            }
        }
    }
}
