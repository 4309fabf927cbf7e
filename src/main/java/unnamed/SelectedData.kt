/*
 * Holds a send-at choice, terminal condition, optional zone, date millis and time.
 */
package unnamed

data class SelectedData(
    val sendAtOption: SendAtOption?,
    val terminalCondition: NamedValue3,
    val zoneId: kotlinx.datetime.TimeZone?,
    val dateMillis: Long?,
    val time: TimeOfDay,
)
