/*
 * Suspending callback that shows a single snackbar with the stored message on the given host
 * state.
 */
package com.telmelia.feature.conversation.callsummary.details

import androidx.compose.material3.SnackbarHostState

internal class ShowSnackbar(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // showSnackbar suspends until the snackbar is dismissed or acted on, and its returned
        // result is ignored here.
        snackbarHostState.showSnackbar(message)
    }
}
