/*
 * Shows or hides the fragment's loading dialog to match setStatusDialogVisible, reading the state
 * only when invoked, so the caller decides when this runs.
 */
package com.telmelia.feature.status

import com.telmelia.common.android.fragment.setDialogVisible
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.State
import unnamed.SetStatusUiState

internal class SetStatusDialogVisibility(
    private val fragment: SetStatusFragment,
    private val dialog: AlertDialog,
    private val state: State<SetStatusUiState>
) {

    operator fun invoke() {
        val uiState = state.value
        fragment.setDialogVisible(dialog, uiState.setStatusDialogVisible)
    }
}
