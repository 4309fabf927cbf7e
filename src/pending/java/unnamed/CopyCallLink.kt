package unnamed

/**
 * Describes a request to copy a link to a call.
 *
 * @property callId ID of the call to link to.
 * @property conversationId ID of the conversation that contains the call.
 * @property phoneChannelId ID of the phone channel of the call.
 */
data class CopyCallLink(
    val callId: String,
    val conversationId: String,
    val phoneChannelId: String
) : CallListAction2
