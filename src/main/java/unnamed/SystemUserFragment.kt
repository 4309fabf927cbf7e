/*
 * Value holder for a typed user entry with a name and an avatar. Equality and hashing cover all
 * three fields, and toString prints under the label OnSystemUser.
 */
package unnamed

class SystemUserFragment(@JvmField val typename: String, @JvmField val name: String, @JvmField val systemUserAvatar: SystemUserAvatar) {
	override fun equals(other: Any?): Boolean {
		if (this !== other) {
			return if (other !is SystemUserFragment ||
				typename != other.typename ||
				name != other.name ||
				systemUserAvatar != other.systemUserAvatar
			) {
				false
			} else {
				true
			}
		}
		return true
	}

	override fun hashCode(): Int {
		// Computes ((typename*31)+name)*31+avatar, where the avatar's own hashCode supplies the
		// last term.
		val result = typename.hashCode() * 31
		return ((result + name.hashCode()) * 31) + systemUserAvatar.hashCode()
	}

	override fun toString(): String {
		val sb = StringBuilder("OnSystemUser(__typename=").append(typename).append(", name=").append(name).append(", systemUserAvatar=")
		sb.append(systemUserAvatar)
		sb.append(")")
		return sb.toString()
	}
}
