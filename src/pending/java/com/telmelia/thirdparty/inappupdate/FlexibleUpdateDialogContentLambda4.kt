/*
 * Holds the four arguments of one FlexibleUpdateDialogContent call so the call can be repeated
 * later as a composable, passing them back in the same order.
 */
package com.telmelia.thirdparty.inappupdate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dialogs.UpdateUiState

// Re-runs FlexibleUpdateDialogContent with the captured arguments.
class FlexibleUpdateDialogContentLambda4(
    val state: UpdateUiState,
    val modifier: Modifier,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        FlexibleUpdateDialogContent(
            state,
            modifier,
            onConfirm,
            onDismiss
        )
    }
}
