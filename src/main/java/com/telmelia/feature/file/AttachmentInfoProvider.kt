package com.telmelia.feature.file

import com.telmelia.common.android.media.AudioPlayer.AudioSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import unnamed.AudioPlayerState
import unnamed.ExoAudioPlayer
import unnamed.ViewModelScope

/**
 * The audio of a conversation's recordings and voicemails (with
 * the members its callers use: the mapper's recording pieces RecordingTogglePlayback and
 * RecordingSeekTo, getOrCreatePlaybackState and stateFlow of the attachment rows, and the list view
 * model's bindScope, observeAudioState). One player plays one recording at a time: a recording's state is the
 * player's while the player holds its URL, else the stopped state.
 */
class AttachmentInfoProvider(private val audioPlayer: ExoAudioPlayer) {

    /** What the player plays and where it is. */
    val stateFlow: StateFlow<AudioPlayerState> get() = audioPlayer.stateFlow

    /** The state of the recording at [url]. */
    fun getOrCreatePlaybackState(url: String): AudioPlayerState =
        audioPlayer.stateFlow.value.takeIf { it.matchesSource(url) } ?: AudioPlayerState.DEFAULT

    /** The recording at [url] that is playing pauses; any other starts (from where it was paused). */
    fun togglePlayback(url: String) {
        val source = AudioSource.AudioUrl(url)
        if (audioPlayer.isPlaying(source)) audioPlayer.pause() else audioPlayer.loadAndPlay(source)
    }

    /** Moves the recording at [url] to [progress] (0 to 1) and plays it from there. */
    fun seekTo(url: String, progress: Float) {
        if (getOrCreatePlaybackState(url).audioSource != null) audioPlayer.seekTo(progress)
        else audioPlayer.loadAndPlay(AudioSource.AudioUrl(url), progress)
    }

    /**
     * The player stops and lets its recording go when [scope] ends (the screen's view model is
     * cleared); a player that never played is left unbuilt.
     */
    fun bindScope(scope: ViewModelScope) {
        scope.scope.coroutineContext[Job]?.invokeOnCompletion {
            if (audioPlayer.stateFlow.value.audioSource != null) audioPlayer.reset()
        }
    }

    /** The same as [bindScope]. */
    fun observeAudioState(scope: ViewModelScope) = bindScope(scope)
}
