/*
 * Holds one string key paired with a Long value.
 */
package unnamed

public data class Preference(
  public val key: String,
  public val value: Long,
)
