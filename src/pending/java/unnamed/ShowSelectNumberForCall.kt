/*
 * Screen event carrying one contact or user id, so two events with the same id compare equal and
 * hash alike.
 */
package unnamed

class ShowSelectNumberForCall(val contactOrUserId: String) : ScreenEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowSelectNumberForCall) return false

        return contactOrUserId == other.contactOrUserId
    }

    override fun hashCode(): Int = contactOrUserId.hashCode()

    override fun toString(): String {
        return "ShowSelectNumberForCall(contactOrUserId=$contactOrUserId)"
    }
}
