/*
 * Wraps a String id in its own type, inlined at runtime where possible.
 */
package unnamed

@JvmInline
value class DirectNumberId(val value: String)
