/*
 * Starts a debounced text save in the store's scope and records it as the draft's pending job. It
 * cancels any earlier job for the same draft, so only the latest edit is written.
 */
package com.telmelia.featurev2.conversationdrafts

import kotlinx.coroutines.launch

internal class ScheduleSaveTextLauncher(
    private val store: ConversationDraftsStorage,
    private val draftId: String,
    private val text: String,
    private val sentAt: Long,
    private val recipientDisplayText: String?,
    private val recipients: List<String>,
    private val phoneChannelId: String?,
) {
    suspend fun run() {
        val existing = store.pendingJobs
        val previousJob = existing[draftId]
        val job = store.scope.launch {
            ScheduleSaveTextAction(
                store, draftId, text, sentAt, recipientDisplayText, recipients, phoneChannelId,
            ).run()
        }
        existing[draftId] = job
        // The old job is cancelled only after the map entry has been replaced, so the map always
        // points at the live job.
        previousJob?.cancel()
    }
}
