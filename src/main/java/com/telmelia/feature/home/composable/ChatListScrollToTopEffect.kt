package com.telmelia.feature.home.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.ViewState3

/**
 * Scrolls the chat list back to the top when the state asks for it, then reports completion.
 */
@Composable
fun chatListScrollToTop(
    uiState: ViewState3,
    listState: LazyListState,
    onComplete: () -> Unit
) {
    // Keyed on the flag, so the effect reruns only when it flips; onComplete runs after the
    // scroll returns.
    LaunchedEffect(uiState.state.shouldScrollToTop) {
        if (uiState.state.shouldScrollToTop) {
            listState.scrollToItem(0)
            onComplete()
        }
    }
}
