/*
 * Mute choice with a display title, a Duration and a destructive flag.
 */
package unnamed

import kotlin.time.Duration

data class MuteOption(
    val title: String,
    val duration: Duration,
    val isDestructive: Boolean,
)
