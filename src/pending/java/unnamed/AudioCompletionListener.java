/*
 * MediaPlayer completion callback that resets the shared AudioPlayback state. It marks playback as
 * stopped, sets the position to zero and seeks the player back to the start, so the next play
 * begins from the beginning.
 */
package unnamed;

import android.media.MediaPlayer;

import com.telmelia.designsystem.components.audio.AudioPlayback;

import kotlin.time.Duration;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayback playback;
    public final MediaPlayer mediaPlayer;

    public AudioCompletionListener(AudioPlayback state, MediaPlayer mediaPlayer) {
        this.playback = state;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        AudioPlayback audioPlayback = this.playback;
        StateValue isPlaying = audioPlayback.isPlaying;
        Boolean stopped = Boolean.FALSE;
        ((ValueSetter) isPlaying).setValue(stopped);
        long zero = Duration.Companion.getZERO_UwyO8pc();
        StateValue position = audioPlayback.position;
        // The Duration is boxed because setValue takes an object rather than the raw long.
        Duration duration = Duration.box_impl(zero);
        ((ValueSetter) position).setValue(duration);
        this.mediaPlayer.seekTo(0);
    }
}
