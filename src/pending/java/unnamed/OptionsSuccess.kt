/*
 * Pairs the scheduled-message options with the recipient's time zone.
 */
package unnamed

data class Success(
    val options: List<ScheduledMessageOption>,
    val recipientZoneId: TimeZoneId,
)
