/*
 * Wraps one call of DeleteRecordingConfirmationDialog as a composable lambda taking (Composer,
 * Int), which Compose can store and run again.
 */
package com.telmelia.feature.conversation.single.interaction

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.updateChangedFlags
import androidx.compose.ui.Modifier
import vq.DeleteRecordingUiState

// Re-invokes the dialog with the same arguments when its composition scope restarts.
private class DeleteRecordingConfirmationContent(
    private val state: DeleteRecordingUiState,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onDelete: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The stored changed flags are sent with their lowest bit set, through updateChangedFlags. The
   * default mask is sent as it was captured.
   */
  override operator fun invoke(composer: Composer, changedFlags: Int) {
    DeleteRecordingConfirmationDialog(
        state,
        onConfirm,
        onCancel,
        onDelete,
        modifier,
        composer,
        updateChangedFlags(changed or 1),
        default,
    )
  }
}
