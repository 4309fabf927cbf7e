/*
 * Turns an audio player's status, duration and progress into UI values: loading and active flags,
 * a play or pause icon, and the duration text. Each value is computed once, when the object is
 * built.
 */
package unnamed

import com.telmelia.R
import com.telmelia.common.android.media.AudioPlayer.AudioStatus

data class AudioPlayerState2(
    val durationFormatter: DurationFormatter,
    val duration: Int?,
    val audioStatus: AudioStatus?,
    val progress: Float,
    val touched: Boolean,
) {
    val isLoading = audioStatus == AudioStatus.LOADING
    /**
     * A null status counts as active, but LOADING does not.
     */
    val isActive = audioStatus in listOf(
        null, AudioStatus.PLAYING, AudioStatus.PAUSED, AudioStatus.STOPPED
    )
    /**
     * Only PLAYING shows the pause icon, so a null status shows play.
     */
    val iconRes = when (audioStatus) {
        AudioStatus.PLAYING -> R.drawable.ic_media_pause
        else -> R.drawable.ic_media_play
    }
    /**
     * While playing or paused the text shows progress within the duration; otherwise it shows only
     * the total duration.
     */
    val durationText = when (audioStatus) {
        AudioStatus.PLAYING,
        AudioStatus.PAUSED -> DurationFormatter.formatProgress(duration, progress)
        else -> DurationFormatter.formatDuration(duration)
    }

    override fun toString() =
        "State(durationFormatter=$durationFormatter, duration=$duration, audioStatus=$audioStatus, " +
            "progress=$progress, touched=$touched)"
}
