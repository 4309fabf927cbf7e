package com.telmelia.feature.alert

import androidx.compose.material3.SnackbarHostState

private suspend fun showAlertSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    onDismiss: () -> Unit,
) {
    // showSnackbar suspends until the snackbar is dismissed, so onDismiss runs only afterwards.
    snackbarHostState.showSnackbar(message)
    onDismiss()
}
