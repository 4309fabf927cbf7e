package com.telmelia.domain.api.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.SyncConversationActivitiesParams

/**
 * Pages the activities of one conversation from the server into local storage. A failure carries
 * a [Failure] value.
 */
interface SyncConversationActivitiesUseCase : CoroutineUseCase<SyncConversationActivitiesParams, Unit> {
    enum class Failure {
        /** The conversation is neither stored nor on the server, or it was deleted. */
        ConversationNotFound,

        /** A page could not be fetched. */
        General,
    }
}
