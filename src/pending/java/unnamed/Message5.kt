/*
 * Message content that wraps a single message body.
 */
package unnamed

data class Message5(
    val body: MessageBody,
) : MessageContent {
    override fun toString(): String = "Message(body=$body)"
}
