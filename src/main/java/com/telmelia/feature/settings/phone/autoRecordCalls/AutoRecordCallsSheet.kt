/*
 * Lays out the auto-record sheet as a padded column of three text rows and keeps no state. The
 * title comes from resources, the middle row shows state.toggleActionTitle and reports taps to
 * onToggleClick, and the last row reports cancel. What the toggle label says is decided by whoever
 * builds the state.
 */
package com.telmelia.feature.settings.phone.autoRecordCalls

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
import unnamed.ToggleAutoRecordCallsState

/**
 * The auto-record sheet, drawn as the mute sheet is: the title, then the toggle row offering the
 * opposite of the current setting, then cancel.
 */
@Composable
internal fun AutoRecordCallsSheet(state: ToggleAutoRecordCallsState, onToggleClick: () -> Unit, onCancel: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(stringResource(R.string.auto_record_calls), Modifier.padding(horizontal = 20.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
        // Because clickable comes before padding, the padded area also takes the tap, across the
        // whole width.
        Text(state.toggleActionTitle, Modifier.fillMaxWidth().clickable(onClick = onToggleClick).padding(horizontal = 20.dp, vertical = 16.dp))
        Text(stringResource(R.string.cancel), Modifier.fillMaxWidth().clickable(onClick = onCancel).padding(horizontal = 20.dp, vertical = 16.dp))
    }
}
