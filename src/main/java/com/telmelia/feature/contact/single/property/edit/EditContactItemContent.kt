package com.telmelia.feature.contact.single.property.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * The contact item editor (the compiled EditContactContentLambda and its
 * UiComposables.ContactActionsMenu wait outside the build): back, the item's name, its value and
 * Save, enabled while the value is not blank and no save runs; then Delete.
 */
@Composable
internal fun EditContactItemContent(viewModel: EditContactItemViewModel, onBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
        Text(text = "←", style = MaterialTheme.typography.titleLarge, modifier = Modifier.clickable(onClick = onBack))
        Text(text = viewModel.contactItem.name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 12.dp))
        OutlinedTextField(value = state.value, onValueChange = { viewModel.value.value = it }, modifier = Modifier.fillMaxWidth())
        Button(onClick = { viewModel.createOrUpdateContactItem(viewModel.value.value) }, enabled = state.saveButtonEnabled && !state.isSaving, modifier = Modifier.padding(top = 12.dp)) {
            Text(stringResource(R.string.save))
        }
        // Delete, for an item already on the contact (the compiled ContactActionsMenu's delete action).
        Text(text = stringResource(R.string.delete), modifier = Modifier.clickable(onClick = { DeleteContactItemAction(viewModel)() }).padding(top = 20.dp))
    }
}
