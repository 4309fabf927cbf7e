package com.telmelia.feature.home.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Tracks the selected conversation for the chat list and remembers the scroll index.
 */
@Composable
fun chatListSelectionEffect(
    selectedConversationId: String,
    listState: LazyListState,
    scrollIndex: State<Int>,
    selectedConversation: MutableState<String?>,
    scrollPosition: MutableIntState
) {
    // The check must read the previously stored selection and position, so both are overwritten
    // only after it; the first run sees null and counts as changed.
    LaunchedEffect(selectedConversationId) {
        // A changed selection while the saved position is the top keeps the list at the top
        if (selectedConversationId != selectedConversation.value && scrollPosition.intValue == 0) {
            listState.requestScrollToItem(0)
        }
        scrollPosition.intValue = scrollIndex.value
        selectedConversation.value = selectedConversationId
    }
}
