/*
 * One small object that serves as a view click listener, an ExoPlayer ListenerSet event and a
 * track-selection dialog callback. Each role uses the same captured target and integer value. kind
 * chooses which SimpleBasePlayer helper runs for a listener event.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Map;

public final class PlayerListenerEvent implements ViewClickListener2, ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Argument order matters: the second argument becomes value and the third becomes kind.
     */
    public PlayerListenerEvent(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    /**
     * Casts target to SideSheetBehavior, calls v with value, and always reports the click as
     * handled.
     */
    @Override // unnamed.ViewClickListener2
    public boolean onClick(View view) {
        ((SideSheetBehavior) this.target).v(this.value);
        return true;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        int i = this.value;
        Object obj2 = this.target;
        // Kind 1 treats target as a MediaItem; any other kind treats it as a
        // SimpleBasePlayer.State. The wrong type throws ClassCastException.
        switch (this.kind) {
            case 1:
                SimpleBasePlayer.f((MediaItem) obj2, i, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.b((SimpleBasePlayer.State) obj2, i, (Player.Listener) obj);
                return;
        }
    }

    /**
     * Forwards the player in target, value, the flag and the selection map to
     * TrackSelectionDialogBuilder.a.
     */
    @Override // com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder.DialogCallback
    public void onTracksSelected(boolean z, Map map) {
        TrackSelectionDialogBuilder.a((Player) this.target, this.value, z, map);
    }
}
