/*
 * Plays one audio source at a time through a lazily built ExoPlayer and publishes status, position
 * and duration through a read-only StateFlow. loadAndPlay either resumes a paused source in place
 * or sets the state to LOADING, swaps the media item and attaches a listener. That listener's
 * ready callback seeks and starts progress polling, and its end callback resets everything. The
 * requested fraction is kept in a field so the seek can run again once the player knows the
 * duration. Position is refreshed by a main-looper loop that reposts itself while the player is
 * playing.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.telmelia.common.android.media.AudioPlayer.AudioSource
import com.telmelia.common.android.media.AudioPlayer.AudioStatus
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Exo-backed audio player that exposes a single StateFlow contract.
 */
public class ExoAudioPlayer(private val context: Context) {
    private val _state = MutableStateFlow(AudioPlayerState.DEFAULT)
    public val stateFlow: StateFlow<AudioPlayerState> = _state.asStateFlow()

    private val player: ExoPlayer by lazy { ExoPlayer.Builder(context.applicationContext).build() }
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * The requested fraction of the duration, kept between calls so the ready callback can seek to
     * it once the duration is known.
     */
    private var progress: Float = 0f //0 to 1
    private var listener: PlayerStateListener? = null

    /**
     * Loads and starts playback from local or remote sources while emitting UI state updates.
     */
    public fun loadAndPlay(source: AudioSource, startProgress: Float = 0f, onPlaybackEnded: () -> Unit = {}) {
        val current = _state.value
        // Resuming the same paused source skips reloading: it seeks to startProgress, which also
        // calls play, then marks the state PLAYING and restarts the polling loop that ended when
        // playback paused.
        val alreadyLoadedPaused = current.audioSource == source
            && current.status == AudioStatus.PAUSED
        if (alreadyLoadedPaused) {
            seekTo(startProgress)
            _state.update { it.copy(status = AudioStatus.PLAYING) }
            startProgressPolling()
            return
        }
        if (_state.value.status == AudioStatus.PLAYING) {
            pause()
        }

        // The whole state is replaced, which drops any earlier position; duration stays 0 until
        // the ready callback reads it from the player.
        _state.update { AudioPlayerState(audioSource = source, status = AudioStatus.LOADING, position = 0, duration = 0) }
        progress = startProgress
        val exoPlayer = player
        try {
            // Stops the old playback, drops its media item and detaches the previous listener so
            // its callbacks do not fire for the new source.
            stopAndClear()
            val mediaItem = when (source) {
                is AudioSource.AudioFilePath -> MediaItem.fromUri(source.absolutePath)
                is AudioSource.AudioUrl -> MediaItem.fromUri(source.url)
            }
            exoPlayer.setMediaItem(mediaItem)
            // The second callback resets the state to DEFAULT before calling onPlaybackEnded, so
            // the caller already sees a cleared state.
            val newListener = PlayerStateListener(
                {
                    // Once ready, resume from the requested position and start tracking progress
                    seekTo(progress)
                    _state.update { it.copy(status = AudioStatus.PLAYING, duration = player.duration.toInt()) }
                    startProgressPolling()
                },
                {
                    reset()
                    onPlaybackEnded()
                }
            )
            exoPlayer.addListener(newListener)
            listener = newListener
            exoPlayer.prepare()
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = LogLevel.ERROR)
        }
    }

    /**
     * Pauses playback and records the current playback position.
     */
    public fun pause() {
        player.pause()
        _state.update {
            it.copy(
                status = AudioStatus.PAUSED,
                position = player.currentPosition.toInt()
            )
        }
    }

    /**
     * Seeks to the provided progress and resumes playback.
     */
    public fun seekTo(progress: Float) {
        this.progress = progress
        // Converts the fraction to milliseconds; for example, a duration of 120000 and a progress
        // of 0.25 give 30000. The seek stays in the current media item, and playback then starts.
        val position = (player.duration * progress).toLong()
        player.seekTo(player.currentMediaItemIndex, position)
        player.play()
    }

    /**
     * Stops playback, removes media, and resets state to defaults.
     */
    public fun reset() {
        stopAndClear()
        _state.update { AudioPlayerState.DEFAULT }
    }

    internal fun startProgressPolling() {
        // Once the player stops playing, nothing is reposted and polling ends until a caller
        // starts it again.
        if (!player.isPlaying) return
        _state.update {
            it.copy(
                position = player.currentPosition.toInt()
            )
        }
        // Reposts itself on the main looper about every 30 ms, so position updates run at that
        // rate.
        handler.postDelayed({ startProgressPolling() }, 30)
    }

    private fun stopAndClear() {
        player.stop()
        player.clearMediaItems()
        listener?.let(player::removeListener)
    }

    /**
     * Checks whether the player is currently playing the given [source].
     */
    public fun isPlaying(source: AudioSource.AudioUrl): Boolean {
        // Reads one snapshot so that source and status are checked together; a LOADING or PAUSED
        // status returns false.
        val snap = _state.value
        return snap.audioSource == source && snap.status == AudioStatus.PLAYING
    }
}
