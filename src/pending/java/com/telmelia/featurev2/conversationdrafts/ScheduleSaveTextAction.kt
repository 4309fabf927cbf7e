/*
 * Waits the debounce interval, then runs a text save with the same arguments on the store's
 * dispatcher. If the coroutine is cancelled during the delay, the save never runs, so a newer edit
 * replaces this one.
 */
package com.telmelia.featurev2.conversationdrafts

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.DRAFT_SAVE_DEBOUNCE

internal class ScheduleSaveTextAction(
    private val store: ConversationDraftsStorage,
    private val draftId: String,
    private val text: String,
    private val sentAt: Long,
    private val recipientDisplayText: String?,
    private val recipients: List<String>,
    private val phoneChannelId: String?,
) {
    suspend fun run() {
        delay(DRAFT_SAVE_DEBOUNCE)
        withContext(store.dispatcher) {
            SaveTextAction(
                store = store,
                draftId = draftId,
                text = text,
                sentAt = sentAt,
                recipientDisplayText = recipientDisplayText,
                recipients = recipients,
                phoneChannelId = phoneChannelId,
            ).run()
        }
    }
}
