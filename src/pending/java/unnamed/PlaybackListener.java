/*
 * Callback base for a PlaybackSession: subclasses must implement onEnded, onPrepared, onStarted
 * and onStopped, while attach, detach, surface change and release default to doing nothing.
 */
package unnamed;

import android.view.Surface;

public abstract class PlaybackListener {
    public abstract void onEnded(PlaybackSession playbackSession);

    public abstract void onPrepared(PlaybackSession playbackSession);

    public abstract void onStarted(PlaybackSession playbackSession);

    public abstract void onStopped(PlaybackSession playbackSession);

    public void onAttached(PlaybackSession playbackSession) {
    }

    public void onDetached(PlaybackSession playbackSession) {
    }

    public void onSurfaceChanged(PlaybackSession playbackSession, Surface surface) {
    }

    public void onReleased(PlaybackSession playbackSession) {
    }
}
