/*
 * Action4 that carries one message text, which alone decides equality, hash and printed form.
 */
package unnamed

class ShowMessage15(
    @JvmField val message: String
) : Action4 {
    override fun equals(other: Any?) = this === other || (other is ShowMessage15 && message == other.message)

    override fun hashCode() = message.hashCode()

    override fun toString() = "ShowMessage(message=$message)"
}
