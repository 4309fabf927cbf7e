/*
 * Reacts to each edit of the participant search field by updating the view model's UI state and
 * restarting the search. It cancels the previous job, records the raw text, then sets flags from
 * the trimmed text. A blank query only stops loading. Any other query builds a flow from the
 * search use case, filters it, maps it to items and collects it in the view model scope as the new
 * searchJob.
 */
package com.telmelia.feature.conversation.start

import android.text.Editable
import androidx.lifecycle.viewModelScope
import com.telmelia.common.logger.Logger
import com.telmelia.domain.implementation.usecase.SearchType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import search.ParticipantSearchParams

/**
 * Handles a change to the participant search field.
 */
internal class SearchParticipantChangeHandler(
    private val model: NewConversationViewModel,
) : Function1<Editable, Unit> {

    override fun invoke(value: Editable) {
        Logger.d("Searching -> $value")
        val query = value.toString()
        val viewModel = this@SearchParticipantChangeHandler.model
        // Cancelled before anything else so that results for the previous query cannot reach
        // onSearchResults after this edit.
        viewModel.searchJob?.cancel(null)
        var length: Int
        // Each compare-and-set loop retries on the latest state until no concurrent update got in
        // between, so that other fields are kept.
        do {
            val current = viewModel.uiState.value
            length = query.length
            val next = current.copy(hasSearchQuery = length > 0)
        } while (!viewModel.uiState.compareAndSet(current, next))
        viewModel.searchText = query
        val trimmed = query.trim().toString()
        do {
            val current = viewModel.uiState.value
            val next = current.copy(
                showSuggestions = trimmed.length == 0 && current.selectedContact == null && !current.participants.isEmpty(),
            )
        } while (!viewModel.uiState.compareAndSet(current, next))
        // Whitespace-only input such as three spaces sets hasSearchQuery true (length 3) but
        // starts no search, because trimming leaves it empty; the old job is already cancelled.
        if (trimmed.length == 0) {
            do {
                val current = viewModel.uiState.value
                val next = current.copy(isLoading = false)
            } while (!viewModel.uiState.compareAndSet(current, next))
        } else {
            val params = ParticipantSearchParams(
                trimmed,
                if (viewModel.settingsFlow.value.isMemberSearch) SearchType.MEMBER else SearchType.CONTACT,
            )
            val source = viewModel.searchParticipantsUseCase.invoke(params, null)
            // Collects the results until the next query cancels the job.
            viewModel.searchJob = source
                .onStart { viewModel.onSearchStarted() }
                .map { viewModel.filterSearchResults(it) }
                .map { viewModel.toSearchItems(it) }
                .catch { viewModel.onSearchFailed(it) }
                .onEach { viewModel.onSearchResults(it) }
                .launchIn(viewModel.viewModelScope)
        }
    }
}
