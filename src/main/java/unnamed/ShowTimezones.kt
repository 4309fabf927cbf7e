/*
 * Schedule dialog action with the selected and recipient time zones and the recipient offset text.
 */
package unnamed

import kotlinx.datetime.TimeZone as TimeZoneId

internal data class ShowTimezones(
  val selectedTimezoneId: TimeZoneId?,
  val recipientTimezoneId: TimeZoneId?,
  val recipientTimezoneOffset: String,
) : ScheduleDialogAction
