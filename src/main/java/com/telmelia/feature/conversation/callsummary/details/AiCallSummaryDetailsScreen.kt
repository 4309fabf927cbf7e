package com.telmelia.feature.conversation.callsummary.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmelia.R
import unnamed.CallLabels
import unnamed.CallSummaryDetailsViewModel
import unnamed.SectionItem
import unnamed.SummaryPointItem
import unnamed.TranscriptItem

/**
 * The AI call summary details screen as the fragment calls it: the summary's title (else "AI call
 * summary") with the "AI summary" badge when an AI agent handled the call, its points, then under
 * "next steps" its next steps, then under "full transcript" the call's transcript, a line each
 * (time, then "speaker: words", as the compiled SummaryDetailRow). The
 * compiled AiCallSummaryDetailsScreenKt (top bar and menu, copy and share) waits on about
 * thirty helper types. The call's labels stand under the title (CallLabelsSection).
 */
@Composable
internal fun AiCallSummaryDetailsScreen(viewModel: CallSummaryDetailsViewModel) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(state.title ?: stringResource(R.string.ai_call_summary))
        if (state.isSonaSummary) Text(stringResource(R.string.ai_summary))
        state.items.filterIsInstance<CallLabels>().forEach { CallLabelsSection(viewModel, it, state.shownTagMenuId) }
        state.items.filterIsInstance<SummaryPointItem>().forEach { Text(" · " + it.text) }
        val nextSteps = state.items.filterIsInstance<SectionItem>()
        if (nextSteps.isNotEmpty()) {
            Text(stringResource(R.string.ai_call_summary_next_steps))
            nextSteps.forEach { Text(" · " + it.content) }
        }
        val transcript = state.items.filterIsInstance<TranscriptItem>()
        if (transcript.isNotEmpty()) {
            Text(stringResource(R.string.ai_call_summary_full_transcript))
            transcript.forEach { Text(it.formattedTime + "  " + it.speaker + ": " + it.content) }
        }
    }
}

/**
 * The labels the call carries, each its emoji and name; a tapped label opens its menu below them
 * (ErrorStateOnTagClick), whose entry takes it off the call (TagRemoveAction), and a second tap
 * closes it (ClearErrorStateOnInvoke). The menu has the form of the conversation's rows.
 */
@Composable
private fun CallLabelsSection(viewModel: CallSummaryDetailsViewModel, callLabels: CallLabels, shownTagMenuId: String?) {
    val open = callLabels.labels.firstOrNull { it.id == shownTagMenuId }
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        callLabels.labels.forEach { label ->
            Text(listOfNotNull(label.emoji, label.name).joinToString(" "), Modifier.clickable {
                if (label == open) ClearErrorStateOnInvoke(viewModel)() else ErrorStateOnTagClick(viewModel)(label.id)
            })
        }
    }
    if (open != null) {
        TextButton(onClick = { TagRemoveAction(viewModel)(open.id) }) { Text(stringResource(R.string.delete)) }
    }
}
