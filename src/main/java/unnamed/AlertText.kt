/*
 * Pairs a reported type name with the one alert text segment it wraps.
 */
package unnamed

data class Text(
  val __typename: String,
  val alertTextSegment: AlertTextSegment,
)
