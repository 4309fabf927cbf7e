/*
 * Animates the list to scrollToPosition, then calls onDone; a null position skips both the scroll
 * and the callback.
 */
package com.telmelia.feature.conversation.single.composable

import androidx.compose.foundation.lazy.LazyListState
import unnamed.ConversationItemsState

private suspend fun scrollToItemAndRun(state: ConversationItemsState, listState: LazyListState, onDone: () -> Unit) {
    state.scrollToPosition?.let {
        listState.animateScrollToItem(it)
        onDone()
    }
}
