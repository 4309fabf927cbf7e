/*
 * Draws the body of the recording delete dialog from the view model's state. The buttons only call
 * the caller's onConfirm and onDismiss, so the delete itself and closing the dialog happen outside
 * this composable.
 */
package com.telmelia.feature.conversation.single.interaction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * The recording delete confirmation: title, description, the error of a failed delete, then cancel
 * and delete (the compiled dialog, UiHelpers3.deleteRecordingDialog on
 * Dialogs.confirmDialog, waits); its strings are the compiled dialog's.
 */
@Composable
internal fun DeleteRecordingConfirmationContent(
    viewModel: DeleteRecordingConfirmationViewModel,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // collectAsState recomposes this content each time the view model's state flow emits, so the
    // error line appears or disappears as the state changes.
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.delete_recording), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.delete_recording_description))
        // The error line is drawn only while errorMessage is non-null, in the theme's error
        // colour.
        state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
            // The confirm button reuses the title string delete_recording as its label.
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.delete_recording)) }
        }
    }
}
