/*
 * Holds one phone channel whose equality and hash cover all five fields.
 */
package unnamed

class PhoneChannel14(
    val channelId: String,
    val emoji: String,
    val name: String?,
    val formattedNumber: String,
    val isBlocked: Boolean,
) : ContactInfo {
    /**
     * Two channels are equal when they are the same instance, or another PhoneChannel14 with the
     * same blocked flag, id, emoji, name and formatted number.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PhoneChannel14) {
                if (isBlocked != other.isBlocked ||
                    channelId != other.channelId ||
                    emoji != other.emoji ||
                    name != other.name ||
                    formattedNumber != other.formattedNumber
                ) {
                    return false
                }
            } else {
                return false
            }
        }
        return true
    }

    /**
     * Combines the same fields as equals, so equal channels hash alike; a null name adds 0.
     */
    override fun hashCode(): Int {
        var result = isBlocked.hashCode()
        result = 31 * result + channelId.hashCode()
        result = 31 * result + emoji.hashCode()
        result = (31 * result) + (name?.hashCode() ?: 0)
        result = 31 * result + formattedNumber.hashCode()
        return result
    }

    /**
     * The text labels the type PhoneChannel and channelId as id.
     */
    override fun toString(): String {
        return "PhoneChannel(isBlocked=" + isBlocked + ", id=" + channelId + ", emoji=" + emoji + ", name=" + name + ", formattedNumber=" + formattedNumber + ")"
    }
}
