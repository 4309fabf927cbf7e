/*
 * Delays one of six static SimpleBasePlayer calls until get runs. It holds the player state and
 * the one argument that call needs, and the kind fixed at construction picks both the call and the
 * cast applied to value.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.Size;

public final class PlayerStateSupplier implements Supplier2 {
    /**
     * Values 0 to 4 select the explicit cases. Any other value casts value to
     * TrackSelectionParameters and calls h0.
     */
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final Object value;

    public PlayerStateSupplier(SimpleBasePlayer.State state, Object obj, int i) {
        this.kind = i;
        this.state = state;
        this.value = obj;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        int i = this.kind;
        Object obj = this.value;
        SimpleBasePlayer.State state = this.state;
        // Each cast expects the constructor to have received a value matching its kind. A value of
        // the wrong type fails with ClassCastException only when get runs.
        switch (i) {
            case 0:
                return SimpleBasePlayer.V(state, (SurfaceView) obj);
            case 1:
                return SimpleBasePlayer.c0(state, (MediaMetadata) obj);
            case 2:
                return SimpleBasePlayer.B(state, (SurfaceHolder) obj);
            case 3:
                return SimpleBasePlayer.f0(state, (PlaybackParameters) obj);
            case 4:
                return SimpleBasePlayer.H(state, (Size) obj);
            default:
                return SimpleBasePlayer.h0(state, (TrackSelectionParameters) obj);
        }
    }
}
