/*
 * Runs when a MediaPlayer finishes preparing. It marks the owning AudioPlayback prepared, clears
 * its preparing flag and publishes the media duration. It then applies any seek requested before
 * preparation, given as a fraction of that duration. Finally it makes this playback the one held
 * in ComposeComponents.audioPlayer, pausing whichever other playback held that slot, and starts
 * playback with isPlaying set to true.
 */
package unnamed;

import android.media.MediaPlayer;

import com.telmelia.designsystem.components.audio.AudioPlayback;

import kotlin.ranges.RangesKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayback owner;
    /**
     * The duration and the seek are read from and applied to this stored player, not to the
     * onPrepared argument.
     */
    public final MediaPlayer player;

    public AudioPreparedListener(AudioPlayback audioPlayback, MediaPlayer mediaPlayer) {
        this.owner = audioPlayback;
        this.player = mediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AudioPlayback audioPlayback = this.owner;
        audioPlayback.prepared = true;
        ((MutableValueState) audioPlayback.isPreparing).setValue(Boolean.FALSE);
        Duration.Companion companion = Duration.Companion;
        MediaPlayer mediaPlayer2 = this.player;
        ((MutableValueState) audioPlayback.duration).setValue(Duration.box_impl(DurationKt.toDuration(RangesKt.coerceAtLeast(mediaPlayer2.getDuration(), 0), DurationUnit.MILLISECONDS)));
        Number number = audioPlayback.pendingSeekFraction;
        if (number != null) {
            float floatValue = number.floatValue();
            // The fraction scales the published duration: 0.5 of 180000 ms seeks to 90000 ms.
            mediaPlayer2.seekTo((int) Duration.getInWholeMilliseconds_impl(Duration.times_UwyO8pc_2(((Duration) ((MutableValueState) audioPlayback.duration).getValue()).unbox_impl(), floatValue)));
        }
        // Cleared so that a later prepare does not apply the same seek again.
        audioPlayback.pendingSeekFraction = null;
        // pause the previously active player, if it is another one
        AudioPlayback audioPlayback2 = ComposeComponents.audioPlayer;
        if (audioPlayback2 != null) {
            // When this playback already holds the slot, there is nothing to pause.
            if (audioPlayback2 == audioPlayback) {
                audioPlayback2 = null;
            }
            if (audioPlayback2 != null) {
                MediaPlayer mediaPlayer3 = audioPlayback2.mediaPlayer;
                if (mediaPlayer3 != null) {
                    // The prepared check comes first, so isPlaying is only queried on a player
                    // that has finished preparing.
                    MediaPlayer mediaPlayer4 = (audioPlayback2.prepared && mediaPlayer3.isPlaying()) ? mediaPlayer3 : null;
                    if (mediaPlayer4 != null) {
                        mediaPlayer4.pause();
                    }
                }
                ((MutableValueState) audioPlayback2.isPlaying).setValue(Boolean.FALSE);
            }
        }
        // The slot is set before start, so the next prepared playback finds and pauses this one.
        ComposeComponents.audioPlayer = audioPlayback;
        MediaPlayer mediaPlayer5 = audioPlayback.mediaPlayer;
        if (mediaPlayer5 != null) {
            mediaPlayer5.start();
        }
        ((MutableValueState) audioPlayback.isPlaying).setValue(Boolean.TRUE);
    }
}
