/*
 * Inline wrapper around a string identifier; toString prints the raw value.
 */
package unnamed

// OriginalName: CallSid
@JvmInline
value class CallSid(
  val value: String,
) {
  override fun toString(): String = "CallSid(value=$value)"
}
