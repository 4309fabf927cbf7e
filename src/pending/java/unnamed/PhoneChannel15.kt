/*
 * Pairs a phone channel id with its conversations, and toString drops the 15 suffix.
 */
package unnamed

data class PhoneChannel15(val id: String, val conversations: ConversationConnection) {

    override fun toString(): String = "PhoneChannel(id=$id, conversations=$conversations)"
}
