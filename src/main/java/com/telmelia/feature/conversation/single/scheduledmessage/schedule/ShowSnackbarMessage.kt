/*
 * Suspends while a snackbar with the given message is shown, using the default snackbar options.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarHostState.showSnackbarMessage(message: String) {
    showSnackbar(message)
}
