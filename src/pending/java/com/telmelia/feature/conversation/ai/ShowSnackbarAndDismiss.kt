/*
 * Launches the snackbar in a child coroutine so onDismiss runs at once, not after the snackbar
 * closes; state must be a SnackbarMessage or the cast throws.
 */
package com.telmelia.feature.conversation.ai

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SnackbarMessage
import unnamed.SuggestionsState

internal suspend fun CoroutineScope.showSnackbarAndDismiss(
    state: SuggestionsState,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
) {
    launch {
        snackbarHostState.showSnackbar((state as SnackbarMessage).message)
    }
    onDismiss()
}
