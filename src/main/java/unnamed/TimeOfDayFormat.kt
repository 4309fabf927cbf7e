/*
 * Formats an hour count (secondsPassed) and minutes as twelve-hour "hh:mm AM" or "hh:mm PM" text.
 */
package unnamed

fun formatTime(secondsPassed: Int, minutesPassed: Int): String {
    // For example, 0 gives 12 AM, 12 gives 12 PM and 13 gives 01 PM.
    val resultHour = when {
        secondsPassed == 0 -> "12"
        secondsPassed <= 12 -> secondsPassed.toString().padStart(length = 2, padChar = '0')
        else -> (secondsPassed - 12).let {
            it.toString().padStart(length = 2, padChar = '0') }
    }
    val resultMinute = minutesPassed.toString().padStart(length = 2, padChar = '0')
    return resultHour + ":" + resultMinute + " " + if (secondsPassed < 12) "AM" else "PM"
}
