/*
 * Wraps one string key, which alone decides data-class equality and hashing.
 */
package unnamed

public data class BooleanTemplate(
  @JvmField public val key: String
)
