package com.telmelia.designsystem.components.audio

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.audioPlayer

/**
 * Playback state for one audio attachment. The media lives at [sourceUri], a remote http(s)
 * URL or a local uri; [mediaPlayer] is only used once [prepared] is set, and [position] and
 * [duration] back the progress shown in the UI.
 */
class AudioPlayback(
    val sourceUri: String,
) {
    var mediaPlayer: MediaPlayer? = null
    var prepared: Boolean = false
    var pendingSeekFraction: Float? = null
    val isPlaying = mutableStateOf(false)
    val isPreparing = mutableStateOf(false)
    val position = mutableStateOf(Duration.ZERO)
    val duration = mutableStateOf(Duration.ZERO)

    /** Reads the duration from the media metadata and stores it unless a duration is already known. */
    suspend fun loadDuration(context: Context) {
        val extracted = withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                val uri = Uri.parse(sourceUri)
                // Remote URLs are read directly with no request headers; any other scheme is
                // resolved through the context.
                if (uri.scheme == "http" || uri.scheme == "https") {
                    retriever.setDataSource(sourceUri, emptyMap())
                } else {
                    retriever.setDataSource(context, uri)
                }
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull()?.toDuration(DurationUnit.MILLISECONDS)
            } catch (_: Exception) {
                null
            } finally {
                // Runs on success and failure so the retriever is always freed.
                retriever.release()
            }
        }

        extracted?.let {
            // A duration that is already non-zero is never overwritten by the metadata value.
            if (duration.value == Duration.ZERO) duration.value = it
        }
    }

    /** Releases the player and clears [audioPlayer] when it points at this playback. */
    fun release() {
        // Identity check so releasing a playback that is not current leaves the current one in
        // place.
        if (audioPlayer === this) audioPlayer = null
        mediaPlayer?.release()
        mediaPlayer = null
        // Cleared so later seeks are stored as pending until a player is prepared again.
        prepared = false
        isPlaying.value = false
        isPreparing.value = false
    }
}
