package com.telmelia.feature.home.calls

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import unnamed.HomeCallListState

/**
 * Scrolls the call list back to the top when the state asks for it, then reports completion: the
 * block that CallList's effect keyed on the flag runs.
 */
fun callListScrollToTop(
    uiState: HomeCallListState,
    listState: LazyListState,
    onComplete: () -> Unit
): suspend CoroutineScope.() -> Unit = {
    // Keyed on the flag, so the effect reruns only when it flips; onComplete runs after the
    // scroll returns.
    if (uiState.shouldScrollToTop) {
        listState.scrollToItem(0)
        onComplete()
    }
}
