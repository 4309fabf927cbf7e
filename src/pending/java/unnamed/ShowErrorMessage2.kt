package unnamed

/**
 * Represents an event to display an error message.
 *
 * @property message The error message to be displayed.
 */
public class ShowErrorMessage2(public val message: String) : ErrorEvent {
    /**
     * Two events are equal when their messages are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowErrorMessage2) return false
        return message == other.message
    }

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String =
        buildString {
            // The printed name omits the trailing 2.
            append("ShowErrorMessage")
            append("(")
            append("message=")

            append(message)

            append(")")
        }
}
