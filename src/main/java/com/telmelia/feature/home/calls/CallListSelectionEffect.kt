package com.telmelia.feature.home.calls

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks the selected conversation for the call list and remembers the scroll index: the block
 * that CallList's effect keyed on the first row's id runs.
 */
fun callListSelectionEffect(
    selectedConversationId: String?,
    listState: LazyListState,
    scrollIndex: State<Int>,
    selectedConversation: MutableState<String?>,
    scrollPosition: MutableIntState
): suspend CoroutineScope.() -> Unit = {
    // The check must read the previously stored selection and position, so both are overwritten
    // only after it.
    // A changed selection while the saved position is the top keeps the list at the top
    if (selectedConversationId != selectedConversation.value && scrollPosition.intValue == 0) {
        listState.requestScrollToItem(0)
    }
    scrollPosition.intValue = scrollIndex.value
    selectedConversation.value = selectedConversationId
}
