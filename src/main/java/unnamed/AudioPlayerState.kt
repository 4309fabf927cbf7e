/*
 * Snapshot of an audio player's source, status, position and duration, with a rounded progress
 * percentage.
 */
package unnamed

import com.telmelia.common.android.media.AudioPlayer.AudioSource
import com.telmelia.common.android.media.AudioPlayer.AudioStatus
import kotlin.math.round

data class AudioPlayerState(
    val audioSource: AudioSource?,
    val status: AudioStatus,
    val position: Int,
    val duration: Int,
) {
    /**
     * Rounded share of the duration played: 30 of 120 gives 25. For DEFAULT, 0/0 is NaN, which
     * toInt turns into 0.
     */
    val progressPercent: Int = round(position.toDouble() / duration * 100.0).toInt()

    fun matchesSource(url: String): Boolean {
        return audioSource is AudioSource.AudioUrl && audioSource.url == url
    }

    override fun toString(): String {
        return "State(audioSource=$audioSource, status=$status, position=$position, duration=$duration)"
    }

    companion object {
        val DEFAULT = AudioPlayerState(null, AudioStatus.STOPPED, 0, 0)
    }
}
