/*
 * Action3 variant carrying a message string. Equality and hash depend only on message, with the
 * hash equal to message.hashCode(), and toString prints the name ShowMessage.
 */
package unnamed

internal class ShowMessage16(val message: String) : Action3 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowMessage16) return false

        val that: ShowMessage16 = other

        if (this.message != that.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        var value = this.message.hashCode()

        result = 31 * result + value

        return result
    }

    override fun toString(): String = "ShowMessage(message=" + message + ")"
}
