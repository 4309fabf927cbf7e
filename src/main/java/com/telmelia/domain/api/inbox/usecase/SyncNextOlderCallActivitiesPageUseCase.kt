package com.telmelia.domain.api.inbox.usecase

/** What a sync of the next older page of call activities did. */
interface SyncNextOlderCallActivitiesPageUseCase {
    sealed interface Success {
        /** Nothing was asked for: the call views are off, or the page is already synced. */
        data object Skipped : Success

        /** A page was asked for and stored. */
        data object General : Success
    }
}
