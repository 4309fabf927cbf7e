package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * What the video player's DisposableEffect (PlayerViewFactory's second kind) does when it leaves
 * the composition: kind 22 releases the player, so no playback outlives the screen.
 */
public final class PlayerTask implements DisposableEffectResult {
    public final ExoPlayer player;
    public final int kind;

    public PlayerTask(ExoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        player.release();
    }
}
