/*
 * A ScheduleType case that keeps an optional raw string value as Unknown.
 */
package unnamed

data class Unknown(
  val unknownValue: String?,
) : ScheduleType()
