package com.telmelia.common.android.media

/**
 * The audio player's vocabulary: what it plays
 * and where it is, with the members its callers (ExoAudioPlayer, AudioPlayerState,
 * the record screen) use.
 */
interface AudioPlayer {
    enum class AudioStatus { STOPPED, LOADING, PLAYING, PAUSED }

    sealed interface AudioSource {
        data class AudioFilePath(val absolutePath: String) : AudioSource

        data class AudioUrl(val url: String) : AudioSource
    }
}
