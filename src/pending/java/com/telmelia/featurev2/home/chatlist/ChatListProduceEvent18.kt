/*
 * Removes drafts from local state and gives feedback only when newDraftIds is empty: it leaves
 * selection mode if that mode was on, otherwise it shows a success flash message.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.ui.flashmessage.FlashMessageFactory
import org.jetbrains.compose.resources.getString
import unnamed.BindingHelper
import unnamed.ChatListSelection
import unnamed.LazyFactories
import unnamed.TraceableState

internal suspend fun chatListProduceEvent18(
    draftIds: LinkedHashSet<String>,
    newDraftIds: Set<String>,
    isSelectionMode: Boolean,
    producer: ChatListStateProducer,
    selectionState: TraceableState,
    flashMessageState: TraceableState,
) {
    // Deletion runs first and unconditionally, so any feedback below follows a removal that has
    // already been applied.
    ChatListStateProducer.deleteDraftsLocally(producer, draftIds)
    if (newDraftIds.isEmpty()) {
        if (isSelectionMode) {
            // The cast requires the selection state's value to be a ChatListSelection; any other
            // value throws.
            ChatListStateProducer.setSelection(
                selectionState,
                BindingHelper.disableSelectionMode(selectionState.value as ChatListSelection),
            )
        } else {
            val text = getString(LazyFactories.successMessage.value)
            val value = FlashMessageFactory.createSuccessMessage(text)
            ChatListStateProducer.setFlashMessage(flashMessageState, value)
        }
    }
}
