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
import com.telmelia.models.ContactPropertyType
import com.telmelia.models.contact.Contact

/**
 * The contact property editor (the compiled Screen, ContactFieldComposables'
 * ContactPropertyCard, waits outside the build): back, the first field (a name's first name, a
 * company, a role), a name's last name, and Save, which saves the stored contact with the fields'
 * text (a name sets first and last name, a company or role its own field).
 */
@Composable
internal fun EditContactPropertyContent(
    viewModel: EditContactPropertyViewModel,
    navigateBack: () -> Unit,
    saveContact: (Contact) -> Unit,
    updateValue: (String) -> Unit,
    updateSecondaryValue: (String) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val lastName by viewModel.value.collectAsState()
    val type = viewModel.contactProperty.type
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
        Text(text = "←", style = MaterialTheme.typography.titleLarge, modifier = Modifier.clickable(onClick = navigateBack))
        OutlinedTextField(value = state.name, onValueChange = updateValue, modifier = Modifier.fillMaxWidth().padding(top = 12.dp))
        if (type == ContactPropertyType.NAME) {
            OutlinedTextField(value = lastName, onValueChange = updateSecondaryValue, modifier = Modifier.fillMaxWidth())
        }
        Button(
            onClick = {
                val contact = viewModel.contact7
                saveContact(
                    when (type) {
                        ContactPropertyType.NAME -> contact.copy(firstName = state.name, lastName = lastName)
                        ContactPropertyType.COMPANY -> contact.copy(company = state.name)
                        else -> contact.copy(role = state.name)
                    }
                )
            },
            enabled = !state.isSaving,
            modifier = Modifier.padding(top = 12.dp),
        ) {
            Text(stringResource(R.string.save))
        }
    }
}
