package com.telmelia.featurev2.home.chatlist

import kotlinx.coroutines.delay
import unnamed.DurationContextElement
import unnamed.TraceableState

/**
 * Waits for the configured delay, then deletes the given draft locally; in every case the draft
 * is removed from the pending deleted set afterwards.
 */
internal suspend fun ChatListStateProducer.deleteDraftsAfterDelay(
    delayProvider: DurationContextElement,
    draftId: String,
    deletedDraftIdsState: TraceableState<Set<String>>,
) {
    try {
        delay(delayProvider.getDuration())
        deleteDraftsLocally(deletedDraftIds = setOf(draftId))
    } finally {
        // Runs even if the delay is cancelled, so the draft leaves the pending set whether or not
        // it was deleted.
        deletedDraftIdsState.value = deletedDraftIdsState.value.minus(draftId)
    }
}
