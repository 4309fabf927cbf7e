package unnamed

import com.telmelia.designsystem.components.audio.AudioPlayback

/**
 * The audio attachment playback that currently owns the player; a playback clears it on release
 * only while it is still the current one.
 */
var audioPlayer: AudioPlayback? = null
