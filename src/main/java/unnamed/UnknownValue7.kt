/*
 * Holds a ContactSuggestionStatus value as a raw string. Two instances are equal only if both are
 * UnknownValue7 with the same string, and toString prints it as Unknown.
 */
package unnamed

class UnknownValue7(val unknownValue: String) : ContactSuggestionStatus(unknownValue) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnknownValue7) return false
        val that = other as UnknownValue7
        return if (unknownValue != that.unknownValue) false
        else true
    }

    override fun hashCode(): Int = unknownValue.hashCode()

    override fun toString(): String = "Unknown(unknownValue=$unknownValue)"

}
