/*
 * Holds a required first value, an optional second value and a timestamp.
 */
package unnamed

class TimedPair<out A : Any, out B : Any>(val first: A, val second: B?, val timestamp: Long) {
	override fun equals(other: Any?) =
		this === other || other is TimedPair<*, *> && first == other.first && second == other.second && PackedValue.isEqual(timestamp, other.timestamp)

	/**
	 * A null second contributes 0, and the timestamp is hashed with Long.hashCode.
	 */
	override fun hashCode(): Int {
		return (first.hashCode() * 31 + (second?.hashCode() ?: 0)) * 31 + timestamp.hashCode()
	}
}
