/*
 * Wraps one non-null value, so equality and hash code follow that value alone.
 */
package unnamed

public data class StableHolder<out T : Any>(public val value: T)
