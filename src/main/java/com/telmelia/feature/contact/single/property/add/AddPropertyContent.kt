/*
 * Draws the add-property sheet from the view model's UI state: a title, then one tappable text row
 * per option, and a tap hands that option to onOptionClick.
 */
package com.telmelia.feature.contact.single.property.add

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.AddPropertyViewModel
import unnamed.PropertyOption

/**
 * The add-property sheet (the compiled AddPropertyContent and its
 * CallUiComposables.actionItemRow wait outside the build): the title, then one row per item kind.
 */
@Composable
internal fun AddPropertyContent(viewModel: AddPropertyViewModel, onOptionClick: (PropertyOption) -> Unit) {
    // collectAsState recomposes the sheet on each new state, so the rows follow the item list as
    // it changes.
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp)) {
        Text(text = stringResource(R.string.add_a_property), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 20.dp))
        // Only PropertyOption entries get a row, and other items are skipped. If the list holds no
        // options, only the title shows. The click is set before the padding, so the whole padded
        // row takes the tap.
        state.items.filterIsInstance<PropertyOption>().forEach { option ->
            Text(
                text = option.name,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.fillMaxWidth().clickable { onOptionClick(option) }.padding(horizontal = 20.dp, vertical = 12.dp),
            )
        }
    }
}
