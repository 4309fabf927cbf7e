/*
 * Action carrying a phone number id, with value equality: two instances are equal exactly when
 * their phoneNumberId strings are equal, the hash comes from that string alone, and toString
 * prints GoToMute(phoneNumberId=...).
 */
package unnamed

public class GoToMute(
    public val phoneNumberId: String,
) : Action4 {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("GoToMute(")
        builder.append("phoneNumberId=")
        builder.append(phoneNumberId)
        builder.append(")")
        return builder.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GoToMute) {
            return false
        }
        if (phoneNumberId != other.phoneNumberId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return phoneNumberId.hashCode()
    }
}
