/*
 * Shows the editor for one suggestion property, drawn entirely from the given state. The state's
 * value kind decides how many text fields appear, and each field's edits go to its own callback.
 * Save and back only call the caller's lambdas, and the state supplies the title and whether Save
 * is enabled.
 */
package com.telmelia.feature.contact.suggestion.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.DoubleText
import unnamed.EditContactSuggestionPropertyState
import unnamed.EmptyValue
import unnamed.SingleTextValue
import unnamed.TextFieldState

/**
 * The suggestion property editor: back, the
 * title, the property's fields (two for a name, one for a company or role, none for access) and
 * Save, enabled once a field changed.
 */
@Composable
fun EditContactSuggestionPropertyScreen(
    state: EditContactSuggestionPropertyState,
    navigateBack: () -> Unit,
    onSaveClick: () -> Unit,
    onField1Changed: (String) -> Unit,
    onField2Changed: (String) -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the empty Modifier, so the fill and padding always apply.
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(20.dp)) {
        Text(text = "←", style = MaterialTheme.typography.titleLarge, modifier = Modifier.clickable(onClick = navigateBack))
        Text(state.screenTitle, style = MaterialTheme.typography.titleLarge)
        // A DoubleText value shows two fields, with field1 wired to onField1Changed and field2 to
        // onField2Changed. A SingleTextValue shows only field1. An EmptyValue shows no field.
        when (val value = state.value) {
            is DoubleText -> {
                Field(value.field1, onField1Changed)
                Field(value.field2, onField2Changed)
            }
            is SingleTextValue -> Field(value.field1, onField1Changed)
            EmptyValue -> Unit
        }
        // This screen does not work out when Save is enabled; it reads the flag from the state.
        Button(onClick = onSaveClick, enabled = state.saveButtonEnabled, modifier = Modifier.padding(top = 12.dp)) {
            Text(stringResource(R.string.save))
        }
    }
}

/**
 * Every setting of a field comes from its TextFieldState: its text, placeholder, error mark,
 * capitalization and keyboard type. Typing only calls onChange, so the field shows the new text
 * only after the caller puts it back into the state.
 */
@Composable
private fun Field(field: TextFieldState, onChange: (String) -> Unit) =
    OutlinedTextField(
        value = field.value, onValueChange = onChange, placeholder = { Text(field.placeholder) }, isError = field.isError,
        keyboardOptions = KeyboardOptions(capitalization = field.keyboardCapitalization, keyboardType = field.keyboardType),
        modifier = Modifier.fillMaxWidth(),
    )
