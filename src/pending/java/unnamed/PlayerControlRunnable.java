/*
 * A Runnable that acts on a PlayerControlView according to its type: type 0 passes the view to the
 * static PlayerControlView.a, and any other type calls hide on it.
 */
package unnamed;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerControlRunnable implements Runnable {
    public final int type;
    public final PlayerControlView playerView;

    public PlayerControlRunnable(PlayerControlView playerControlView, int i) {
        this.type = i;
        this.playerView = playerControlView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is special-cased; every other value, negative ones included, takes the hide
        // branch.
        switch (this.type) {
            case 0:
                PlayerControlView.a(this.playerView);
                return;
            default:
                this.playerView.hide();
                return;
        }
    }
}
