/*
 * Launches showSnackbar with the stored message on the given scope and then calls the optional
 * onDismiss without waiting for the snackbar.
 */
package com.telmelia.sharedui.composables.dialog

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ActionBottomDialogContentSnackbarLambda(
    private val message: String,
    private val scope: CoroutineScope,
    private val onDismiss: (() -> Unit)?,
    private val snackbarHostState: SnackbarHostState,
) {
    suspend fun invoke(receiver: CoroutineScope) {
        // launch returns at once while showSnackbar suspends until the snackbar goes away, so the
        // dialog closes while the snackbar is still showing.
        scope.launch { snackbarHostState.showSnackbar(message) }
        // When onDismiss is null, the snackbar still shows.
        onDismiss?.invoke()
    }
}
