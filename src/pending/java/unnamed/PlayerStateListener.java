package unnamed;

import com.google.android.exoplayer2.Player;

public final class PlayerStateListener implements Player.Listener {
    public final PlayerAction onReadyAction;
    public final DelegatingAction onEndedAction;

    public PlayerStateListener(PlayerAction onReadyAction, DelegatingAction onEndedAction) {
        this.onReadyAction = onReadyAction;
        this.onEndedAction = onEndedAction;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        Player.Listener.super.onPlaybackStateChanged(state);
        // In ExoPlayer, 3 is STATE_READY and 4 is STATE_ENDED. Other states, idle and buffering,
        // are only logged.
        if (state != 3) {
            if (state == 4) {
                this.onEndedAction.invoke();
            } else {
                LogSink sink = AppLogger.sink;
                AppLogger.logDebug$default("Player state changed to " + state, 6, null);
            }
        } else {
            this.onReadyAction.invoke();
        }
    }
}
