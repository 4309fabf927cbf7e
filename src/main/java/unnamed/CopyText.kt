/*
 * An ActivityAction carrying text. Two instances are equal, and hash alike, exactly when their
 * text strings match.
 */
package unnamed

class CopyText(val text: String) : ActivityAction {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CopyText) return false

		if (text != other.text) return false

		return true
	}

	override fun hashCode(): Int {
		return text.hashCode()
	}

	override fun toString(): String = "Copy(text=$text)"
}
