/*
 * Value wrapper around a single key string; equality, hashing and printing all depend only on that
 * key.
 */
package unnamed

class AddressTemplate(@JvmField val key: String) {
	override fun equals(other: Any?): Boolean {
		if (this !== other) {
			return if (other !is AddressTemplate || key != other.key) {
				false
			} else {
				true
			}
		}
		return true
	}

	override fun hashCode(): Int = key.hashCode()

	override fun toString(): String = "AddressTemplate(key=$key)"
}
