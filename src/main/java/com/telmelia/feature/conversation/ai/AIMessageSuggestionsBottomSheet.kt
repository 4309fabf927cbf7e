package com.telmelia.feature.conversation.ai

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * The AI suggestions sheet (the compiled sheet, AIMessageSuggestionsComposables.SuggestionsScreen,
 * waits): shows the loading text, the no-suggestions text or the suggestions; a tapped one goes
 * back to the composer.
 */
@Composable
internal fun AIMessageSuggestionsBottomSheet(viewModel: AIMessageSuggestionsViewModel) {
    val state by viewModel.screenState.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        when {
            state.isLoading -> Text(stringResource(R.string.ai_message_suggestions_loading))
            state.suggestions.isEmpty() -> Text(stringResource(R.string.ai_message_suggestions_no_suggestions))
            else -> state.suggestions.forEach { suggestion ->
                Text(suggestion, Modifier.fillMaxWidth().clickable { viewModel.selectSuggestion(suggestion) }.padding(vertical = 12.dp))
            }
        }
    }
}
