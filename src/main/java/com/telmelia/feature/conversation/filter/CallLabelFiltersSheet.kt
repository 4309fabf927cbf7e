package com.telmelia.feature.conversation.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.telmelia.R

/**
 * The call label sheet's screen (the fragment's compiled content,
 * CallLabelFiltersContent -> BindingHelper.bindSelection, waits on names that stand nowhere):
 * The search field, one chip per stored label (emoji and name), back and done.
 */
@Composable
internal fun CallLabelFiltersSheet(viewModel: CallLabelFilterSelectionViewModel) {
    val state by viewModel.state.collectAsState()
    Column {
        TextButton(onClick = viewModel::onBackClicked) { Text(stringResource(R.string.close)) }
        TextField(state.searchQuery, viewModel::onSearchQueryChange)
        for (item in state.labels) {
            FilterChip(item.isSelected, { viewModel.onCallLabelClicked(item.id) }, { Text(listOfNotNull(item.emoji, item.label).joinToString(" ")) })
        }
        TextButton(onClick = viewModel::onDoneClicked) { Text(stringResource(R.string.done)) }
    }
}
