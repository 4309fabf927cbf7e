package com.telmelia.domain.api.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.ActivityParams

/**
 * Sends a stored outgoing activity (a message) to the server. A failure carries a [Failure] value.
 */
interface SendActivityUseCase : CoroutineUseCase<ActivityParams, Unit> {
    enum class Failure {
        /** The activity is not stored. */
        NotFound,

        /** The server refuses more messages in the conversation for now. */
        ConversationRateLimit,

        /** The workspace's subscription is suspended. */
        SubscriptionSuspended,

        /** An attachment exceeds the upload size limit. */
        AttachmentTooLarge,

        /** Any other failure. */
        General,
    }
}
