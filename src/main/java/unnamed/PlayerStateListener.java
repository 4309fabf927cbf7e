/*
 * Relays ExoPlayer playback-state changes to two supplied actions, one run when the player is
 * ready and one when playback ends.
 */
package unnamed;

import com.google.android.exoplayer2.Player;

import kotlin.jvm.functions.Function0;

public final class PlayerStateListener implements Player.Listener {
    public final Function0 onReadyAction;
    public final Function0 onEndedAction;

    public PlayerStateListener(Function0 onReadyAction, Function0 onEndedAction) {
        this.onReadyAction = onReadyAction;
        this.onEndedAction = onEndedAction;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        Player.Listener.super.onPlaybackStateChanged(state);
        // 3 is Player.STATE_READY and 4 is Player.STATE_ENDED; any other state, such as idle or
        // buffering, is only logged at debug level.
        if (state != 3) {
            if (state == 4) {
                this.onEndedAction.invoke();
            } else {
                AppLogger.INSTANCE.logDebug("Player state changed to " + state, null, event -> kotlin.Unit.INSTANCE);
            }
        } else {
            this.onReadyAction.invoke();
        }
    }
}
