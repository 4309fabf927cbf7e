/*
 * Composable with no UI that, each time message changes, shows it in the given snackbar host and
 * then calls the optional callback.
 */
package com.telmelia.common.android.sharedui.composables.dialog

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope

import kotlinx.coroutines.launch

@Composable
internal fun ActionBottomDialogContent(
    message: String,
    snackbarHostState: SnackbarHostState,
    callback: (() -> Unit)?,
) {
    val scope = rememberCoroutineScope()

    // Shows the snackbar on the outer scope so it outlives the calling effect.
    fun showSnackbar(message: String) {
        scope.launch {
            snackbarHostState.showSnackbar(message)
        }
    }

    LaunchedEffect(message) {
        showSnackbar(message)
        // Runs right after the launch, before the snackbar is dismissed.
        callback?.invoke()
    }
}
