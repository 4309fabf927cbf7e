/*
 * A ChatEvent that carries a string key and a Long value.
 */
package unnamed

data class Increment(
  val key: String,
  val value: Long
): ChatEvent
