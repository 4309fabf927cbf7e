/*
 * Keeps the state flow and both callbacks of a FlexibleUpdateDialogScreen call, so invoking this
 * object draws that screen again with the same arguments.
 */
package com.telmelia.thirdparty.inappupdate

import androidx.compose.runtime.Composable
import dialogs.UpdateUiState
import kotlinx.coroutines.flow.StateFlow

// Re-runs FlexibleUpdateDialogScreen with the captured arguments.
class FlexibleUpdateDialogScreenLambda1(
    val state: StateFlow<UpdateUiState>,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        FlexibleUpdateDialogScreen(
            state,
            onConfirm,
            onDismiss
        )
    }
}
