package com.telmelia.domain.api.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.SyncConversationsParams

/**
 * Pages the conversations of one phone number or one team (direct number) from the server into
 * local storage.
 */
interface SyncConversationsUseCase : CoroutineUseCase<SyncConversationsParams, Unit> {
    /** Whose conversations are synced; it decides the request and the key the sync progress is stored under. */
    enum class ConversationsType {
        /** The conversations of one of the user's phone numbers; the id is a phone number id. */
        IndividualPhoneNumber,

        /** The conversations of a team's direct number; the id is a direct number id. */
        Team,
    }
}
