package unnamed

import kotlin.time.Instant

/**
 * Holds one message with its id, an untyped body list, a creation instant, an optional phone
 * channel and its conversation. Equality compares all five fields, the body element by element.
 */
data class Message2(
    val id: String,
    val body: List<*>,
    val createdAt: Instant,
    val phoneChannel: ChannelSymbol?,
    val conversation: MessageConversation
){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message2) return false
        if (id != other.id) return false
        if (body != other.body) return false
        if (createdAt != other.createdAt) return false
        if (phoneChannel != other.phoneChannel) return false
        if (conversation != other.conversation) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + createdAt.hashCode()
        // A null phone channel contributes 0, so two messages without a channel can hash alike.
        result = 31 * result + (phoneChannel?.hashCode() ?: 0)
        result = 31 * result + conversation.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label is Message rather than the class name.
        return "Message(id=$id, body=$body, createdAt=$createdAt, phoneChannel=$phoneChannel, conversation=$conversation)"
    }
}
