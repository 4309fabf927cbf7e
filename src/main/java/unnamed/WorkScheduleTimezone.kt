/*
 * Carries one timezone id as an EventSink2 value.
 */
package unnamed

public data class WorkScheduleTimezone(
  public val timezoneId: String
) : EventSink2 {
  /**
   * Prints timezoneId under the label data.
   */
  override fun toString(): String = "WorkScheduleTimezone(data=$timezoneId)"
}
