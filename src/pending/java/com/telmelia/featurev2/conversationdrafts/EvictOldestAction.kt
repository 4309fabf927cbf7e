/*
 * Deletes the files of the draft named by the given metadata's conversation id.
 */
package com.telmelia.featurev2.conversationdrafts

import unnamed.DraftMetadata

internal class EvictOldestAction(
    private val store: ConversationDraftsStorage,
    private val metadata: DraftMetadata,
) {
    suspend fun run() {
        val fileStore = store.fileStore
        fileStore.deleteDraft(metadata.conversationId)
    }
}
