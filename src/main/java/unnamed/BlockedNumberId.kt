/*
 * Wraps a blocked number's id string, unboxed at runtime where possible.
 */
package unnamed

@JvmInline
value class BlockedNumberId(val value: String)
