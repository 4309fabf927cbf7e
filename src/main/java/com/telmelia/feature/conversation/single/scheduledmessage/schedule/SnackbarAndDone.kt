/*
 * Starts a snackbar in the given scope without waiting for it, then calls onDone right away.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.showSnackbarAndDone(
    message: String,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onDone: () -> Unit,
) {
    // launch returns at once, so onDone runs while the snackbar is still showing.
    scope.launch { snackbarHostState.showSnackbarMessage(message) }
    onDone()
}
