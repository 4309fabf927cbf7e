/*
 * Stateless sheet body. The title, subtitle and confirm label all come from ConfirmationState, so
 * their wording is set by whoever builds the state; only the cancel label is a fixed resource.
 * Both action rows just call onConfirm or onCancel, leaving dismissal to the caller.
 */
package com.telmelia.feature.settings.contacts.suggestions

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
import unnamed.ConfirmationState

/**
 * The suggestions confirmation, drawn as the call summary sheet is (its compiled form,
 * ToggleDialogContent/ToggleDialogActions, waits on UiHelpers2.ModalDialogContent and
 * ComposeHelpers2.CancelableDialog): title, subtitle, the confirm button, then cancel.
 */
@Composable
internal fun ToggleContactSuggestionsSheet(state: ConfirmationState, onConfirm: () -> Unit, onCancel: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(state.title, Modifier.padding(horizontal = 20.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
        Text(state.subTitle, Modifier.padding(horizontal = 20.dp))
        // clickable comes before padding, so the whole padded row, not only the text, is the tap
        // target.
        Text(state.buttonTitle, Modifier.fillMaxWidth().clickable(onClick = onConfirm).padding(horizontal = 20.dp, vertical = 16.dp))
        Text(stringResource(R.string.cancel), Modifier.fillMaxWidth().clickable(onClick = onCancel).padding(horizontal = 20.dp, vertical = 16.dp))
    }
}
