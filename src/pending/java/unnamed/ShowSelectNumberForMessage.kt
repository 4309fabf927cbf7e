/*
 * Action carrying one contactOrUserId. Two actions are equal, and hash alike, exactly when their
 * ids are equal strings.
 */
package unnamed

class ShowSelectNumberForMessage(
    val contactOrUserId: String
) : ShowSelectNumberAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowSelectNumberForMessage) return false

        if (this.contactOrUserId != other.contactOrUserId) return false

        return true
    }

    override fun hashCode(): Int {
        return contactOrUserId.hashCode()
    }

    override fun toString(): String = "ShowSelectNumberForMessage(contactOrUserId=$contactOrUserId)"
}
