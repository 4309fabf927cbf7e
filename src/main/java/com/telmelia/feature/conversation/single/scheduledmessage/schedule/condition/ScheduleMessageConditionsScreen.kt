package com.telmelia.feature.conversation.single.scheduledmessage.schedule.condition

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.IfNoReplyCondition
import unnamed.ScheduleMessageConditionsViewModel

/**
 * The conditions screen (the compiled ScheduleMessageConditionsComposablesKt waits on missing helpers): Close and
 * the title over the send conditions, each a row to pick, the selected one marked.
 */
@Composable
internal fun ScheduleMessageConditionsScreen(viewModel: ScheduleMessageConditionsViewModel) {
    val state = viewModel.viewState.collectAsState().value
    Column(modifier = Modifier.padding(16.dp)) {
        Row {
            IconButton(onClick = viewModel::onCloseClicked) { Icon(Icons.Default.Close, contentDescription = stringResource(R.string.close)) }
            Text(stringResource(R.string.scheduled_messages_schedule_conditions_title))
        }
        state.items.forEach { item ->
            Row(modifier = Modifier.clickable { viewModel.onConditionSelected(item.condition) }) {
                RadioButton(selected = item.selected, onClick = { viewModel.onConditionSelected(item.condition) })
                Text(
                    stringResource(
                        if (item.condition == IfNoReplyCondition) R.string.scheduled_messages_condition_unless_they_message_first_title
                        else R.string.scheduled_messages_condition_even_they_message_first_title,
                    ),
                )
            }
        }
    }
}
