/*
 * Holds an id and a display name, both exposed as JVM fields.
 */
package unnamed

public data class UpdatedBy(
  @JvmField public val id: String,
  @JvmField public val displayName: String
)
