package com.telmelia.feature.conversation.single.scheduledmessage.list.edit

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The snackbar is shown in its own coroutine so onShown runs without waiting for it.
internal suspend inline fun showSnackbarAndInvoke(
    message: String,
    snackbarScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    crossinline onShown: () -> Unit,
) {
    snackbarScope.launch {
        snackbarHostState.showSnackbar(message)
    }
    // Runs as soon as the snackbar is launched, before it appears or is dismissed.
    onShown()
}
