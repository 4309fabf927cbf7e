/*
 * Takes the draft's pending job out of the store's map and cancels it, doing nothing if there is
 * none.
 */
package com.telmelia.featurev2.conversationdrafts

internal class DeleteDraftJobCancelAction(
    private val store: ConversationDraftsStorage,
    private val draftId: String,
) {
    suspend fun run() {
        store.pendingJobs.remove(draftId)?.cancel()
    }
}
