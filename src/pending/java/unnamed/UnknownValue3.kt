/*
 * Wraps a string as a RawValue and passes it to the superclass; the hash follows it.
 */
package unnamed

data class UnknownValue(
  val unknownValue: String
) : RawValue(unknownValue) {
  override fun hashCode() = unknownValue.hashCode()

  override fun toString() = "Unknown(unknownValue=${unknownValue})"
}
