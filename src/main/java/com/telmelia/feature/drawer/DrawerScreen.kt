package com.telmelia.feature.drawer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.PhoneNumberItem

/**
 * The side drawer: the user's name, the "Set your status", tasks (while shown, telling the overdue task count) and
 * settings items, then the "Inboxes" list
 * of phone numbers; a tap on a number selects it.
 */
@Composable
fun DrawerContent(
    viewModel: DrawerViewModel,
    onSetStatusClick: () -> Unit,
    onClearStatus: () -> Unit,
    onDoNotDisturbClick: () -> Unit,
    onTasksClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onPhoneNumberSelected: (String) -> Unit,
    onPhoneSettingsClick: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(vertical = 16.dp)) {
        Text(
            text = state.name,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
        )
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        DrawerMenuItem(R.string.set_your_status, R.drawable.ic_set_active, onSetStatusClick)
        DrawerMenuItem(R.string.do_not_disturb, R.drawable.ic_dnd_v4, onDoNotDisturbClick)
        if (state.showTasks) {
            // A zero or negative count yields no overdue text; the text is the row's semantics.
            val overdueTaskCount = state.overdueTaskCount
            val overdueText = if (overdueTaskCount > 0) {
                pluralStringResource(R.plurals.overdue_tasks_count, overdueTaskCount, overdueTaskCount)
            } else {
                null
            }
            val tasksModifier = Modifier.testTag("account_menu_workspace_tasks")
            DrawerMenuItem(R.string.tasks, R.drawable.ic_conv_done, onTasksClick,
                if (overdueText == null) tasksModifier else tasksModifier.semantics { contentDescription = overdueText })
        }
        DrawerMenuItem(R.string.settings, R.drawable.ic_settings_v4, onSettingsClick)
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        Text(
            text = stringResource(R.string.inboxes),
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
        )
        NumberSelectList(state.numbers.items, onPhoneNumberSelected)
    }
}

@Composable
private fun DrawerMenuItem(labelRes: Int, iconRes: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp),
    ) {
        Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        Text(
            text = stringResource(labelRes),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.padding(start = 16.dp),
        )
    }
}

@Composable
private fun NumberSelectList(numbers: List<PhoneNumberItem>, onNumberSelected: (String) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        items(numbers, key = { it.id }) { number ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onNumberSelected(number.id) }
                    .testTag("drawer_phone_number_${number.id}")
                    .padding(horizontal = 20.dp, vertical = 12.dp),
            ) {
                Text(text = number.description, modifier = Modifier.padding(end = 12.dp))
                Column {
                    Text(text = number.name, style = MaterialTheme.typography.bodyLarge)
                    Text(text = number.number, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
