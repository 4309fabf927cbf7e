/*
 * Carries a name. Equality and the hash depend only on that name, and toString labels the value
 * OnContactTemplateBooleanItem.
 */
package unnamed

class ContactTemplateBooleanItem(val name: String) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ContactTemplateBooleanItem) return false

		if (name != other.name) return false

		return true
	}

	override fun hashCode(): Int {
		return name.hashCode()
	}

	override fun toString(): String = "OnContactTemplateBooleanItem(name=$name)"
}
