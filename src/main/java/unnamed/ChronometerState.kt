/*
 * Turns an hours, minutes and seconds count into a clock string, computed once when the object is
 * built.
 */
package unnamed

import java.util.Locale

data class ChronometerState(
    val hours: Long,
    val minutes: Long,
    val seconds: Long,
    val shouldTrimLeadingZero: Boolean
) {
    /**
     * Example: 0h 5m 7s gives "5:07" when trimming and "05:07" otherwise, while 1h 5m 7s gives
     * "1:05:07" whatever the trim flag says.
     */
    val formattedTime = when {
        hours > 0 -> String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        shouldTrimLeadingZero -> String.format(Locale.US, "%d:%02d", minutes, seconds)
        else -> String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}
