/*
 * Message wrapper around one conversation; toString prints it under the name Message.
 */
package unnamed

data class Message2(val conversation: Conversation2) : MessageLike {

    override fun toString(): String {
        return "Message(conversation=" + conversation + ")"
    }
}
