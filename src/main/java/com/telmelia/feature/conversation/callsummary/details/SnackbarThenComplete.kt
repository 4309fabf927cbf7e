/*
 * Callback that starts a snackbar with the stored message in the given coroutine scope, then runs
 * onComplete.
 */
package com.telmelia.feature.conversation.callsummary.details

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SnackbarThenComplete(
    private val message: String,
    private val scope: CoroutineScope,
    private val onComplete: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
) : () -> Unit {
    override operator fun invoke() {
        scope.launch { ShowSnackbar(snackbarHostState, message)() }
        // launch does not wait for the snackbar coroutine to finish, so onComplete runs while the
        // snackbar may still be showing.
        onComplete()
    }
}
