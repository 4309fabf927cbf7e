/*
 * Removes one draft everywhere it is kept. It cancels any pending save job, removes the draft's
 * key-value entry, re-encodes the saved id set as JSON without this id, and deletes the draft's
 * files. It then returns whether the change signal was accepted.
 */
package com.telmelia.featurev2.conversationdrafts

import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer

internal class DeleteDraftAction(
    private val store: ConversationDraftsStorage,
    private val draftId: String,
) {
    suspend fun run(): Boolean {
        val keyValueStore = store.keyValueStore
        // Cancelling first keeps a debounced save from writing the draft back after it has been
        // removed.
        withContext(store.dispatcher) { DeleteDraftJobCancelAction(store, draftId).run() }
        keyValueStore.remove(ConversationDraftsStorage.Companion.draftKey(draftId))
        val updatedIds = store.loadDraftIds() - draftId
        keyValueStore.putString(
            "conversation_draft_ids_v1",
            store.json.encodeToString(
                SetSerializer(String.Companion.serializer()),
                updatedIds,
            ),
        )
        store.fileStore.deleteDraft(
            draftId = draftId,
        )
        return store.changes.tryEmit(Unit)
    }
}
