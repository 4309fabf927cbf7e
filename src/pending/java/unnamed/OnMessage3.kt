package unnamed

import com.telmelia.graphql.api.type.MessageStatus

data class OnMessage3(
    val id: String,
    val messageStatus: MessageStatus,
    val from: ConversationParticipantFrom,
    val isAutoResponse: Boolean,
    val body: List<AutocompleteQuery>,
    val attachments: List<AttachmentInput>
) {
    /**
     * toString reports the name OnMessage, without the numeric suffix, listing every field.
     */
    override fun toString(): String =
        "OnMessage(id=$id, messageStatus=$messageStatus, from=$from, isAutoResponse=$isAutoResponse, " +
            "body=$body, attachments=$attachments)"
}
