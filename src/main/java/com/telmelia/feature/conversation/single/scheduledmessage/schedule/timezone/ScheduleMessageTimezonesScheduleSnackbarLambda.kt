/*
 * Launches the snackbar for the given message in the supplied scope and then runs the scheduled
 * callback.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScheduleMessageTimezonesScheduleSnackbarLambda(
    private val snackbarMessage: String,
    private val scope: CoroutineScope,
    private val onScheduled: () -> Unit,
    private val snackbarHostState: SnackbarHostState
) {
    suspend operator fun invoke() {
        scope.launch {
            ShowSnackbarLambda(
                snackbarHostState,
                snackbarMessage
            )()
        }
        // Runs right away, not after the snackbar closes, because only the launched coroutine
        // suspends on showSnackbar.
        onScheduled()
    }
}
