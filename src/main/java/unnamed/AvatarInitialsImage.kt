/*
 * Avatar image built from an initials string and a color. Two instances are equal only when both
 * fields match, and toString prints them as Initials(...).
 */
package unnamed

data class AvatarInitialsImage(val value: String, val color: Int) : AvatarImage {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvatarInitialsImage) return false

        if (value != other.value) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        // Combines both field hashes with a multiplier of 31, which matches equals.
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String {
        return "Initials(value=$value, color=$color)"
    }
}
