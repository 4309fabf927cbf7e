/*
 * Holds who sent an activity, whether it is outgoing and whether room is kept for an avatar, and
 * compares by all three values.
 */
package unnamed

internal class ActivitySenderState(
    val sender: String,
    val isOutgoing: Boolean,
    val hasAvatarSpace: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivitySenderState) return false

        if (isOutgoing != other.isOutgoing) return false
        if (hasAvatarSpace != other.hasAvatarSpace) return false
        return sender == other.sender
    }

    /**
     * Combines the fields in the order isOutgoing, hasAvatarSpace, sender, and uses the same
     * fields as equals, so equal states hash alike.
     */
    override fun hashCode(): Int {
        var result = isOutgoing.hashCode()
        result = 31 * result + hasAvatarSpace.hashCode()
        return 31 * result + sender.hashCode()
    }

    override fun toString(): String {
        return "ActivitySenderState(isOutgoing=$isOutgoing, hasAvatarSpace=$hasAvatarSpace, sender=$sender)"
    }
}
