/*
 * Holds one message's id, status, sender, auto-response flag, body parts and attachments, with a
 * toString that prints the name OnMessage instead of the class name.
 */
package unnamed

import com.telmelia.graphql.api.type.MessageStatus

data class OnMessage3(
    @JvmField val id: String,
    @JvmField val messageStatus: MessageStatus,
    @JvmField val from: ConversationParticipantFrom,
    @JvmField val isAutoResponse: Boolean,
    @JvmField val body: List<Body>,
    @JvmField val attachments: List<MimeTypeUrl>
) {
    override fun toString(): String =
        "OnMessage(id=$id, messageStatus=$messageStatus, from=$from, isAutoResponse=$isAutoResponse, " +
            "body=$body, attachments=$attachments)"
}
