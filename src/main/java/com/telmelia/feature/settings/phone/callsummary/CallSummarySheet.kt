/*
 * Lays out the call summary sheet as a padded column of four text rows with no state of its own: a
 * resource title, a resource subtitle, the toggle row showing state.label, and cancel. Only the
 * last two rows take taps, and each reports to its callback. The label's wording comes from the
 * view state step that builds CallSummaryToggleUiState.
 */
package com.telmelia.feature.settings.phone.callsummary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.CallSummaryToggleUiState

/**
 * The call summary sheet, drawn as the auto-record sheet is (its compiled form,
 * ToggleCallSummaryContent, waits on UiHelpers2.ModalDialogContent and AppUtils3's
 * callSummarySettingsItem): title, description, the toggle's label, then cancel.
 */
@Composable
internal fun CallSummarySheet(state: CallSummaryToggleUiState, onToggleClick: () -> Unit, onCancel: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(stringResource(R.string.phone_number_settings_call_summary_and_transcript), Modifier.padding(horizontal = 20.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
        // The subtitle has only horizontal padding, so it sits right under the title and takes no
        // taps.
        Text(stringResource(R.string.phone_number_settings_call_summary_and_transcript_subtitle), Modifier.padding(horizontal = 20.dp))
        Text(state.label, Modifier.fillMaxWidth().clickable(onClick = onToggleClick).padding(horizontal = 20.dp, vertical = 16.dp))
        Text(stringResource(R.string.cancel), Modifier.fillMaxWidth().clickable(onClick = onCancel).padding(horizontal = 20.dp, vertical = 16.dp))
    }
}
