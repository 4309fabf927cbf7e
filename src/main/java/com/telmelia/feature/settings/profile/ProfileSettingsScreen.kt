/*
 * Draws three profile settings screens as full-size columns whose title row doubles as back.
 * ProfileSettingsScreen only shows ProfileState and reports taps. EditNameInternal reads its two
 * field values from flows, titleState and the fragment's view model emailState, and reports edits
 * through onTitleChange and onEmailChange. Those fields change only when the owner writes the
 * flows back. EditWorkspaceScreen takes its text as a plain value and shows save only when told
 * to, and test tags on the fields and save buttons let UI tests find them.
 */
package com.telmelia.feature.settings.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.feature.settings.notifications.SettingsRow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ProfileState

/**
 * The profile screen: a back row with
 * the title, then the photo row (opens the attachment sheet), the name row (opens the name editor), the email and the
 * workspace (opens the workspace editor).
 */
@Composable
internal fun ProfileSettingsScreen(uiState: ProfileState, onBackClick: () -> Unit, onPhotoClick: () -> Unit, onNameClick: () -> Unit, onWorkspaceClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.your_profile),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onBackClick).padding(20.dp),
        )
        // The photo row has an empty trailing slot, so it shows only its label.
        SettingsRow(stringResource(R.string.profile_photo), onPhotoClick) {}
        SettingsRow(stringResource(R.string.name), onNameClick) {
            Text(text = uiState.accountName, style = MaterialTheme.typography.bodyMedium)
        }
        // The email row's click handler is empty, so the row only displays the address.
        SettingsRow(stringResource(R.string.email), {}) {
            Text(text = uiState.accountEmail, style = MaterialTheme.typography.bodyMedium)
        }
        SettingsRow(stringResource(R.string.workspace), onWorkspaceClick) {
            Text(text = uiState.workspaceName, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * The name editor: a back row, the first and last name fields and the save
 * button, which is off while a save runs.
 */
@Composable
internal fun EditNameInternal(
    fragment: EditNameFragment,
    titleState: MutableStateFlow<String>,
    enabled: Boolean,
    navigateUpAction: () -> Unit,
    saveNameAction: () -> Unit,
    onTitleChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
) {
    // Collected as Compose state, so typed text shows up only after onTitleChange leads the owner
    // to write titleState.
    val firstName by titleState.collectAsState()
    val lastName by fragment.viewModel.emailState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.your_name),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.fillMaxWidth().clickable(onClick = navigateUpAction).padding(20.dp),
        )
        TextField(firstName, onTitleChange, Modifier.fillMaxWidth().testTag("first_name"), label = { Text(stringResource(R.string.first_name)) })
        // The last name field shows emailState and sends edits to onEmailChange.
        TextField(lastName, onEmailChange, Modifier.fillMaxWidth().testTag("last_name"), label = { Text(stringResource(R.string.last_name)) })
        // enabled comes from the caller; while it is false the button ignores taps.
        TextButton(onClick = saveNameAction, enabled = enabled, modifier = Modifier.testTag("save_name")) {
            Text(stringResource(R.string.save))
        }
    }
}

/**
 * The workspace name editor: a back row,
 * the name field and the save button, shown only when [showSaveFab].
 */
@Composable
internal fun EditWorkspaceScreen(
    title: String,
    onTitleChange: (String) -> Unit,
    showSaveFab: Boolean,
    onSaveClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.workspace),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onBackClick).padding(20.dp),
        )
        // The field has no label, unlike the name fields. Its text is the title parameter, so
        // edits appear only once the caller passes the new title back.
        TextField(title, onTitleChange, Modifier.fillMaxWidth().testTag("workspace_name"))
        // When showSaveFab is false, the button is not composed at all rather than shown disabled.
        if (showSaveFab) {
            TextButton(onClick = onSaveClick, modifier = Modifier.testTag("save_workspace")) {
                Text(stringResource(R.string.save))
            }
        }
    }
}
