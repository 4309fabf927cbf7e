/*
 * Wraps a message string as a MessageContract; toString prints it under the label Message.
 */
package unnamed

internal data class Message3(

    override val value: String
) : MessageContract {
    override fun toString(): String = "Message(value=$value)"
}
