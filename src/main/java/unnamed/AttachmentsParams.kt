/*
 * Use-case parameters that pair an item id with a list of attachments. Two instances are equal
 * only when both the id and the list contents match.
 */
package unnamed

class AttachmentsParams(@JvmField val itemId: String, @JvmField val attachments: List<Any>) : UseCaseParams {
	override fun equals(other: Any?): Boolean {
		if (this !== other) {
			return if (other !is AttachmentsParams ||
				!itemId.equals(other.itemId) ||
				attachments != other.attachments
			) {
				false
			} else {
				true
			}
		}
		return true
	}

	/**
	 * Combines the two field hashes with a multiplier of 31, so equal instances hash equally.
	 */
	override fun hashCode(): Int =
		(itemId.hashCode() * 31) + attachments.hashCode()

	override fun toString(): String =
		"Params(itemId=$itemId, attachments=$attachments)"
}
