package com.telmelia.feature.status

import com.telmelia.common.android.fragment.setDialogVisible
import unnamed.ErrorDialogData
import unnamed.SetStatusUiState
import unnamed.ValueSetter

internal class SetStatusDialogVisibility(
    private val fragment: SetStatusFragment,
    private val dialog: ErrorDialogData,
    private val state: ValueSetter<SetStatusUiState>
) {

    /**
     * Reads state at call time rather than capturing it, then passes the current flag on.
     */
    operator fun invoke() {
        val uiState = state.value
        fragment.setDialogVisible(dialog, uiState.setStatusDialogVisible)
    }
}
