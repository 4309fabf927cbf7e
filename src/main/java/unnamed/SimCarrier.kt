/*
 * Holds a carrier id and name, either of which may be null.
 */
package unnamed

public data class SimCarrier(
  val id: String?,
  val name: String?
)
