/*
 * A SetStatusAction carrying one message string, equal to another ShowMessage17 exactly when the
 * messages match.
 */
package unnamed

public class ShowMessage17(
    public val message: String,
) : SetStatusAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowMessage17) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "ShowMessage(message=$message)"
}
