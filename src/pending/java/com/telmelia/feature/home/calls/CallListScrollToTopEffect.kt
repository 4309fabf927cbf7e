package com.telmelia.feature.home.calls

import androidx.compose.foundation.lazy.b
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.CallListUiState

/**
 * Scrolls the call list back to the top when the state asks for it, then reports completion.
 */
@Composable
fun callListScrollToTop(
    uiState: CallListUiState,
    listState: b,
    onComplete: () -> Unit
) {
    // Keyed on the flag, so the effect reruns only when it flips; onComplete runs after b.j
    // returns.
    LaunchedEffect(uiState.shouldScrollToTop) {
        if (uiState.shouldScrollToTop) {
            b.j(listState)
            onComplete()
        }
    }
}
