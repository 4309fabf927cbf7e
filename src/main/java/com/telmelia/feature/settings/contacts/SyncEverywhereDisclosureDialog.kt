package com.telmelia.feature.settings.contacts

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

/**
 * The sync everywhere disclosure, drawn as the call summary sheet is (its compiled
 * forms, ContactsSettingsContent's dialog branch on ComposeDialogKt.ModalDialogContent with
 * ComposeHelpers5.ContactsSyncDialog, and this function's restart block
 * SyncEverywhereDisclosureDialogLambda, wait): title, description, Accept, Deny.
 */
@Composable
internal fun SyncEverywhereDisclosureDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(stringResource(R.string.contacts_settings_sync_everywhere_title), Modifier.padding(horizontal = 20.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.contacts_settings_sync_everywhere_description), Modifier.padding(horizontal = 20.dp))
        Text(stringResource(R.string.accept), Modifier.fillMaxWidth().clickable(onClick = onConfirm).padding(horizontal = 20.dp, vertical = 16.dp))
        Text(stringResource(R.string.deny), Modifier.fillMaxWidth().clickable(onClick = onDismiss).padding(horizontal = 20.dp, vertical = 16.dp))
    }
}
