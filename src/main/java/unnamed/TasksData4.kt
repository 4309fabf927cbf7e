/*
 * Pairs a __typename string with a task connection page. Equality covers both fields, and toString
 * uses the label Tasks.
 */
package unnamed

class TasksData4(@JvmField val typename: String, @JvmField val taskConnectionPage: TaskConnectionPage) {
	override fun equals(other: Any?): Boolean {
		if (this !== other) {
			return if (other !is TasksData4 ||
				typename != other.typename ||
				taskConnectionPage != other.taskConnectionPage
			) {
				false
			} else {
				true
			}
		}
		return true
	}

	/**
	 * Standard 31-multiplier combination of both field hashes, matching equals.
	 */
	override fun hashCode(): Int = (typename.hashCode() * 31) + taskConnectionPage.hashCode()

	override fun toString(): String = "Tasks(__typename=$typename, taskConnectionPage=$taskConnectionPage)"
}
