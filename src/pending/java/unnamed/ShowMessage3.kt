/*
 * UI event carrying a message to show. Two events are equal, and hash alike, exactly when their
 * message text matches.
 */
package unnamed

class ShowMessage(
    val message: String,
) : UiEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowMessage) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "ShowMessage(message=$message)"
    }
}
