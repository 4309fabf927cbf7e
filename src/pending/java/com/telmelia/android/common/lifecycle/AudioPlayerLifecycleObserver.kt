/*
 * Ties an AudioPlayer to a lifecycle so that pausing the owner halts playback and resets the
 * shared player state; the other callbacks do nothing.
 */
package com.telmelia.android.common.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.telmelia.android.common.media.AudioPlayer

import kotlinx.coroutines.flow.update

import playback.PlayerUpdate

class AudioPlayerLifecycleObserver(private val player: AudioPlayer) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {

    }

    /**
     * Playback is stopped first, so collectors of state see DEFAULT only after the player has
     * halted.
     */
    override fun onPause(owner: LifecycleOwner) {
        player.stopPlayback()
        player.state.update {
            PlayerUpdate.DEFAULT
        }
    }

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
