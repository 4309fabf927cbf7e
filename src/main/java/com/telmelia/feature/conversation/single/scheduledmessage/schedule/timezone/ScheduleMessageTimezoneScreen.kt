/*
 * Renders the time zone picker from the view model's state flow, drawing an empty state whenever
 * that flow holds null. Typed text goes to SearchQueryUpdater, Done goes to
 * TimezoneSelectionSubmitter, and tapping the error runs ErrorFlowClearer. Tapping a zone row or
 * its radio button selects that zone, while the two header items only label their sections.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.AllTimezonesHeaderItem
import unnamed.ScheduleTimezoneViewModel
import unnamed.ScheduleTimezonesViewState
import unnamed.Timezone
import unnamed.TimezoneHeaderItem

/**
 * The time zone screen (the compiled ScheduleMessageTimezonesComposablesKt waits on missing helpers): the search
 * field and Done, the error, then the recipient's time zone and all time zones to pick from.
 */
@Composable
internal fun ScheduleMessageTimezoneScreen(viewModel: ScheduleTimezoneViewModel) {
    // collectAsState recomposes on each emission of performanceState, and the elvis fallback to
    // EMPTY keeps every read below non-null.
    val state = viewModel.performanceState.collectAsState().value ?: ScheduleTimezonesViewState.EMPTY
    Column(modifier = Modifier.padding(16.dp)) {
        Row {
            // The field shows state.query rather than local text, so typed characters appear only
            // once the view model writes them back into its state.
            TextField(
                value = state.query,
                onValueChange = SearchQueryUpdater(viewModel),
                placeholder = { Text(stringResource(R.string.scheduled_messages_timezones_search_placeholder)) },
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = TimezoneSelectionSubmitter(viewModel)) { Text(stringResource(R.string.done)) }
        }
        // The error line exists only while state.error is non-null, and tapping it asks the view
        // model to clear it.
        state.error?.let { Text(text = it, modifier = Modifier.clickable(onClick = ErrorFlowClearer(viewModel))) }
        LazyColumn {
            // The list mixes two header objects with Timezone rows; the when matches the headers
            // by equality and the rows by type, so any other item draws nothing.
            items(state.items) { item ->
                when (item) {
                    TimezoneHeaderItem -> Text(stringResource(R.string.scheduled_messages_timezones_recipients_timezone))
                    AllTimezonesHeaderItem -> Text(stringResource(R.string.scheduled_messages_timezones_all))
                    is Timezone -> Row(modifier = Modifier.clickable { SelectedItemUpdater(viewModel)(item) }) {
                        // The row and its radio button call the same updater, so either one
                        // selects the zone; the checked mark comes only from item.isSelected in
                        // state.
                        RadioButton(selected = item.isSelected, onClick = { SelectedItemUpdater(viewModel)(item) })
                        // Title and subtitle share one Text, split by a newline.
                        Text(text = item.title + "\n" + item.subtitle)
                    }
                }
            }
        }
    }
}
