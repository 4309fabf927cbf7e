package com.telmelia.domain.api.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.SendMessageParams

/**
 * Sends a message (text and media) in a conversation: the message is stored as a pending outgoing
 * activity and posted through [SendActivityUseCase], which uploads local media first. A failure
 * carries a [Failure] value.
 */
interface SendMessageUseCase : CoroutineUseCase<SendMessageParams, Unit> {
    enum class Failure {
        /** Any other failure, or the conversation, the member or the sending number is not known. */
        General,

        /** The stored activity is gone before it is sent. */
        NotFound,

        /** The server refuses more messages in the conversation for now. */
        ConversationRateLimit,

        /** The workspace's subscription is suspended. */
        SubscriptionSuspended,

        /** An attachment exceeds the upload size limit. */
        AttachmentTooLarge,
        ;

        /** The failures under the names the new-conversation screen reads them by. */
        companion object {
            val WORKSPACE_LIMITED = ConversationRateLimit
            val FROZEN = SubscriptionSuspended
            val TOO_LARGE = AttachmentTooLarge
        }
    }
}
