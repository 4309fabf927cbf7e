/*
 * Records a URL with start and end positions, compared and hashed by all three values.
 */
package unnamed

class TaskDescriptionLink(
	val url: String,
	val start: Int,
	val end: Int,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TaskDescriptionLink) return false

		if (url != other.url) return false
		if (start != other.start) return false
		if (end != other.end) return false

		return true
	}

	override fun hashCode(): Int {
		var result = url.hashCode()
		// An Int's hashCode is its own value, so url hash h, start 2 and end 5 give (31*h+2)*31+5,
		// wrapping on overflow.
		result = 31 * result + start.hashCode()
		result = 31 * result + end.hashCode()
		return result
	}

	override fun toString(): String {
		return "TaskDescriptionLink(url=$url, start=$start, end=$end)"
	}
}
