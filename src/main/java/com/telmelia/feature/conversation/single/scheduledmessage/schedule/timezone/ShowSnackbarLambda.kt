/*
 * Shows the stored message on the snackbar host, suspending until the snackbar is dismissed.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone

import androidx.compose.material3.SnackbarHostState

class ShowSnackbarLambda(
    private val snackbarHostState: SnackbarHostState,
    private val message: String
) {
    suspend operator fun invoke() {
        snackbarHostState.showSnackbar(message)
    }
}
