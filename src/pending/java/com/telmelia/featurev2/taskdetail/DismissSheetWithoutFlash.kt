/*
 * Dismisses whatever sheetState.a() returns, but only while no flash message is set; a null return
 * is ignored.
 */
package com.telmelia.featurev2.taskdetail

import androidx.compose.material3.i0
import unnamed.TaskDetailState

internal suspend fun dismissSheetWithoutFlash(
    uiState: TaskDetailState,
    sheetState: i0,
) {
    if (uiState.flashMessage == null) {
        sheetState.a()?.dismiss()
    }
}
