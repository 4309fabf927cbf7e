/*
 * A ChannelInfo identified by id and emoji. Equality needs both to match, hashCode combines them
 * in that order, and toString prints both under the name PhoneChannel.
 */
package unnamed

class PhoneChannel18(
    val id: String,
    val emoji: String,
) : ChannelInfo {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneChannel18) return false
        if (id != other.id) return false
        if (emoji != other.emoji) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + emoji.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneChannel(id=$id, emoji=$emoji)"
    }
}
