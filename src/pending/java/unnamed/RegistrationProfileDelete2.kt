/*
 * A serializable CallEvent2 holding only a type string. Equality, hashCode and toString depend on
 * that field alone.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class RegistrationProfileDelete2(val type: String) : CallEvent2 {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RegistrationProfileDelete2) return false

		if (type != other.type) return false

		return true
	}

	override fun hashCode(): Int {
		return type.hashCode()
	}

	override fun toString(): String = "RegistrationProfileDelete(type=$type)"
}
