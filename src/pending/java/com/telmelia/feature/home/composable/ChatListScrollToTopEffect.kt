package com.telmelia.feature.home.composable

import androidx.compose.foundation.lazy.b
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.ChatListUiState

/**
 * Scrolls the chat list back to the top when the state asks for it, then reports completion.
 */
@Composable
fun chatListScrollToTop(
    uiState: ChatListUiState,
    listState: b,
    onComplete: () -> Unit
) {
    // Keyed on the flag, so the effect reruns only when it flips; onComplete runs after b.j
    // returns.
    LaunchedEffect(uiState.content.shouldScrollToTop) {
        if (uiState.content.shouldScrollToTop) {
            b.j(listState)
            onComplete()
        }
    }
}
