/*
 * Holds the playback state of one audio clip and derives its duration text from the formatter.
 */
package unnamed

import com.telmelia.common.android.media.AudioPlayer.AudioStatus

data class AudioState(
    val durationFormatter: DurationFormatter,
    val url: String,
    val duration: Int?,
    val audioStatus: AudioStatus?,
    val progress: Float,
    val isSliding : Boolean,
) {
    /**
     * Computed in the constructor, so every copy() computes it again; a status that is null, or
     * anything other than PLAYING or PAUSED, goes to prepareDuration.
     */
    val durationText: String = when (audioStatus) {
        AudioStatus.PLAYING, AudioStatus.PAUSED -> {
            durationFormatter.calculateProgress(duration, progress)
        }
        else -> {
            durationFormatter.prepareDuration(duration)
        }
    }

    override fun toString(): String =
        "Audio(durationFormatter=$durationFormatter, url=$url, duration=$duration, audioStatus=$audioStatus, " +
            "progress=$progress, isSliding=$isSliding)"
}
