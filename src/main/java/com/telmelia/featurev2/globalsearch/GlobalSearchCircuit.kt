package com.telmelia.featurev2.globalsearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.ui.ui
import com.telmelia.R
import com.telmelia.featurev2.globalsearch.data.RecentSearchStorage
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.navigation.ConversationScreen
import com.telmelia.navigation.GlobalSearchScreen
import kotlinx.coroutines.launch
import unnamed.GlobalSearchQuery
import unnamed.SearchSuggestion
import unnamed.PredictiveSearchInput
import unnamed.QueryParams
import unnamed.SaveRecentSearchOperation

/**
 * The Circuit that GlobalSearchFragment shows its [GlobalSearchScreen] through. The KMP
 * GlobalSearchPresenter and GlobalSearchUi wait in src/pending (their filters, traceable state,
 * operations and design-system pieces stand nowhere), so this presenter keeps their rules for the
 * query and the recent searches: a changed trimmed query runs GlobalSearch (a blank one shows no
 * results but the recent searches), "Search all keywords" saves the trimmed query as a recent
 * search (SaveRecentSearchOperation), and a recent search tapped becomes the query. The UI
 * shows the search field, the recent searches or the all-keywords row and the results
 * (contact, conversation, message); a result tap opens its contact or conversation.
 */
internal fun globalSearchCircuit(
    apolloClient: ApolloClient,
    recentSearchStorage: RecentSearchStorage,
    saveRecentSearch: SaveRecentSearchOperation,
): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is GlobalSearchScreen) {
            presenterOf {
                var query by remember { mutableStateOf("") }
                var isSearchingAllKeywords by remember { mutableStateOf(false) }
                val recentSearches by recentSearchStorage.flow.collectAsState(emptyList())
                val trimmedQuery = query.trim()
                // Null while the search for the current query runs; a failed search shows none.
                val results by produceState<List<SearchSuggestion>?>(null, trimmedQuery) {
                    value = null
                    if (trimmedQuery.isNotEmpty()) {
                        val input = PredictiveSearchInput(trimmedQuery, Optional.Absent, Optional.Absent)
                        value = apolloClient.query(GlobalSearchQuery(input)).execute().data?.predictiveSearch?.suggestions.orEmpty().filterNotNull()
                    }
                }
                val scope = rememberCoroutineScope()
                GlobalSearchState(query, recentSearches, if (trimmedQuery.isBlank()) emptyList() else results, isSearchingAllKeywords) { event ->
                    when (event) {
                        is GlobalSearchEvent.QueryChanged -> {
                            query = event.query
                            // Editing the query leaves the all-keywords mode.
                            isSearchingAllKeywords = false
                        }
                        GlobalSearchEvent.SearchAllKeywords -> {
                            isSearchingAllKeywords = true
                            scope.launch { saveRecentSearch.invoke(QueryParams(query.trim())) }
                        }
                        is GlobalSearchEvent.ResultClicked -> {
                            val s = event.suggestion
                            val contact = s.contact?.contact
                            val conversationId = s.conversation?.conversation?.id ?: s.message?.message?.conversation?.id
                            when {
                                contact != null -> navigator.goTo(ContactDetailScreen(contact.id))
                                conversationId != null -> navigator.goTo(ConversationScreen(conversationId))
                            }
                        }
                    }
                }
            }
        } else {
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is GlobalSearchScreen) ui<GlobalSearchState> { state, _ ->
            Column {
                TextField(
                    value = state.query,
                    onValueChange = { state.eventSink(GlobalSearchEvent.QueryChanged(it)) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { state.eventSink(GlobalSearchEvent.SearchAllKeywords) }),
                )
                val row = Modifier.fillMaxWidth().padding(16.dp, 8.dp)
                if (state.query.isBlank()) {
                    if (state.recentSearches.isNotEmpty()) Text(stringResource(R.string.global_search_recent_searches), row)
                    state.recentSearches.forEach { search ->
                        Text(search, row.clickable { state.eventSink(GlobalSearchEvent.QueryChanged(search)) })
                    }
                } else if (!state.isSearchingAllKeywords) {
                    Text("\"${state.query.trim()}\"\n" + stringResource(R.string.global_search_all_keywords),
                        row.clickable { state.eventSink(GlobalSearchEvent.SearchAllKeywords) })
                }
                state.results?.forEach { s ->
                    val text = s.contact?.contact?.let { listOfNotNull(it.displayName, it.company).joinToString(" · ") }
                        ?: s.conversation?.conversation?.name
                        ?: s.message?.message?.let { listOfNotNull(it.conversation?.name, it.body.joinToString(" ") { b -> b.rawText }).joinToString(": ") }
                        ?: stringResource(R.string.global_search_unknown)
                    Text(text, row.clickable { state.eventSink(GlobalSearchEvent.ResultClicked(s)) })
                }
            }
        } else null
    }
    .build()

/** The search screen's events (the ones this screen sends). */
internal sealed interface GlobalSearchEvent {
    data class QueryChanged(val query: String) : GlobalSearchEvent
    data object SearchAllKeywords : GlobalSearchEvent
    data class ResultClicked(val suggestion: SearchSuggestion) : GlobalSearchEvent
}

internal class GlobalSearchState(
    val query: String,
    val recentSearches: List<String>,
    val results: List<SearchSuggestion>?,
    val isSearchingAllKeywords: Boolean,
    val eventSink: (GlobalSearchEvent) -> Unit,
) : CircuitUiState
