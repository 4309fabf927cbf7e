/*
 * Wraps a nullable string as a ComposeHelpers4 value whose equality, hash and text form depend
 * only on that string.
 */
package unnamed

class UnknownValue2(
    val unknownValue: String?
) : ComposeHelpers4() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnknownValue2) return false

        if (unknownValue != other.unknownValue) return false

        return true
    }

    override fun hashCode(): Int {
        // A null string hashes to 0, which agrees with equals treating two null values as equal.
        return unknownValue?.hashCode() ?: 0
    }

    override fun toString() = "Unknown(unknownValue=$unknownValue)"
}
