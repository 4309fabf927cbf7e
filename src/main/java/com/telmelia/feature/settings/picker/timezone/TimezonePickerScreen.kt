/*
 * Draws the timezone picker straight from the view model, collecting uiState as Compose state so
 * each new state redraws the list. A tap on the title sends Close into the view model's events
 * channel. A tap on a zone reports its id to the caller instead, and the marked zone comes only
 * from each item's selected flag.
 */
package com.telmelia.feature.settings.picker.timezone

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.feature.settings.notifications.SettingsRow
import unnamed.TimezonePickerEvent
import unnamed.TimezonePickerViewModel

/**
 * The timezone picker: a
 * back row with the title, then one row per zone of the catalog with its offset, the chosen one
 * marked; a tap on a zone hands its id to [onTimezoneSelected].
 */
@Composable
internal fun TimezonePickerContent(viewModel: TimezonePickerViewModel, onTimezoneSelected: (String) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.timezone),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.fillMaxWidth().clickable { viewModel.events.trySend(TimezonePickerEvent.Close) }.padding(20.dp),
        )
        LazyColumn {
            // Rows are keyed by zone id to keep their identity when the list changes, so ids must
            // be unique; a repeated id makes the lazy list throw.
            items(state.timezones, key = { it.zone.id }) { item ->
                SettingsRow("${item.zone.id} (${item.zone.offset})", { onTimezoneSelected(item.zone.id) }) {
                    // onClick is null, so the radio button takes no taps of its own and the whole
                    // row handles selection.
                    RadioButton(selected = item.selected, onClick = null)
                }
            }
        }
    }
}
