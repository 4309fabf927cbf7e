/*
 * Cancels every pending job in the store's job map and then empties the map; stored drafts are
 * left as they are.
 */
package com.telmelia.featurev2.conversationdrafts

internal class DeleteAllAction(
    private val store: ConversationDraftsStorage,
) {
    suspend fun run() {
        val pendingJobs = store.pendingJobs
        for (job in pendingJobs.values) {
            job.cancel()
        }
        pendingJobs.clear()
    }
}
