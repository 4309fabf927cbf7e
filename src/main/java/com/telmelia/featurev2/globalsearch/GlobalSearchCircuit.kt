/*
 * Builds the global search Circuit. The presenter factory wraps GlobalSearchPresenter so that a
 * tapped result is handled here, as navigation, and every other event goes to the presenter. The
 * UI factory draws the SearchState2 that this wrapper emits. Events travel from the UI through the
 * replaced eventSink, so any event the UI sends reaches either the navigator or the presenter.
 */
package com.telmelia.featurev2.globalsearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.ui.ui
import com.telmelia.R
import com.telmelia.featurev2.globalsearch.data.GlobalSearchOperation
import com.telmelia.featurev2.globalsearch.data.RecentSearchStorage
import com.telmelia.featurev2.globalsearch.data.RecentSearchesRepository
import com.telmelia.featurev2.globalsearch.filters.GlobalSearchDatePresetId
import com.telmelia.featurev2.inboxpicker.data.InboxListQuery
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.navigation.ConversationScreen
import com.telmelia.navigation.GlobalSearchEntityType
import com.telmelia.navigation.GlobalSearchScreen
import kotlin.time.Clock
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Dispatchers
import unnamed.FilterScreen
import unnamed.OperationContext2
import unnamed.SearchState2
import unnamed.SearchSuggestion
import unnamed.SaveRecentSearchOperation

/**
 * The Circuit that GlobalSearchFragment shows its [GlobalSearchScreen] through: the
 * [GlobalSearchPresenter], given the GlobalSearch operation, the user's inboxes
 * ([InboxListQuery]), the recent searches ([RecentSearchesRepository] over [recentSearchStorage])
 * and [saveRecentSearch]. Its UI (GlobalSearchUi) waits in src/pending, so the screen's UI is
 * drawn from [SearchState2]: the search field, the recent searches while the query is blank, the
 * "Search all keywords" row when the presenter offers it, and the results (contact,
 * conversation, message). A result tap, which the presenter leaves to its UI, opens its contact
 * or conversation.
 */
internal fun globalSearchCircuit(
    apolloClient: ApolloClient,
    recentSearchStorage: RecentSearchStorage,
    saveRecentSearch: SaveRecentSearchOperation,
): Circuit {
    // This one OperationContext2 is built once per circuit and shared by the operations of every
    // presenter the factory creates.
    val context = OperationContext2(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
    return Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is GlobalSearchScreen) {
            // GlobalSearchOperation is built twice, once over the GraphQL client for results and
            // once over the recent-search repository, so the presenter tells the two apart only by
            // argument position.
            val presenter = GlobalSearchPresenter(
                navigator,
                screen,
                GlobalSearchOperation(apolloClient, context),
                InboxListQuery(apolloClient, context),
                saveRecentSearch,
                GlobalSearchOperation(RecentSearchesRepository(recentSearchStorage), context),
                Clock.System,
            )
            // presenterOf runs present() inside its own composition, which lets each emitted state
            // be rewritten before the UI sees it.
            presenterOf {
                // If present() returns any other state type, this cast throws; the UI factory also
                // expects SearchState2.
                val state = presenter.present() as SearchState2
                // copy replaces only eventSink, and the presenter's own sink stays reachable
                // through the captured state.
                state.copy(eventSink = { event ->
                    if (event is GlobalSearchEvent.ResultClicked) {
                        val s = event.suggestion
                        val contact = s.contact?.contact
                        // A conversation result's own id wins; a message result falls back to its
                        // conversation's id, so a message in conversation "c1" opens
                        // ConversationScreen("c1").
                        val conversationId = s.conversation?.conversation?.id ?: s.message?.message?.conversation?.id
                        // Contact is checked first, so a suggestion carrying both a contact and a
                        // conversation opens the contact; with neither, the tap does nothing and
                        // the presenter never hears of it.
                        when {
                            contact != null -> navigator.goTo(ContactDetailScreen(contact.id))
                            conversationId != null -> navigator.goTo(ConversationScreen(conversationId))
                        }
                    } else {
                        // Every event other than ResultClicked reaches the presenter unchanged.
                        state.eventSink(event)
                    }
                })
            }
        } else {
            // Returning null lets Circuit try its other factories for screens that are not global
            // search.
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is GlobalSearchScreen) ui<SearchState2> { state, _ ->
            Column {
                // The keyboard's search action sends SearchAllKeywords, the same event as tapping
                // the keywords row.
                TextField(
                    value = state.query,
                    onValueChange = { state.eventSink(GlobalSearchEvent.QueryChanged(it)) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { state.eventSink(GlobalSearchEvent.SearchAllKeywords) }),
                )
                Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                    // Custom is left out because it needs a range picked by hand, which leaves
                    // four buttons in enum order; the when below must still list Custom to be
                    // exhaustive.
                    GlobalSearchDatePresetId.all.filter { it != GlobalSearchDatePresetId.Custom }.forEach { preset ->
                        val label = when (preset) {
                            GlobalSearchDatePresetId.Last7Days -> R.string.global_search_date_last_7_days
                            GlobalSearchDatePresetId.Last30Days -> R.string.global_search_date_last_30_days
                            GlobalSearchDatePresetId.Last3Months -> R.string.global_search_date_last_3_months
                            GlobalSearchDatePresetId.Last12Months -> R.string.global_search_date_last_12_months
                            GlobalSearchDatePresetId.Custom -> R.string.global_search_date_custom
                        }
                        // The event carries the preset's string id, for example "last_7_days", not
                        // the enum constant.
                        TextButton(onClick = { state.eventSink(GlobalSearchEvent.DateRangePresetSelected(preset.id)) }) {
                            Text(stringResource(label))
                        }
                    }
                }
                // Shared row modifier; each clickable row extends it.
                val row = Modifier.fillMaxWidth().padding(16.dp, 8.dp)
                // isBlank treats a whitespace-only query such as "  " as empty, so recent searches
                // still show.
                if (state.query.isBlank()) {
                    if (state.recentSearchQueries.isNotEmpty()) Text(stringResource(R.string.global_search_recent_searches), row)
                    // Tapping a recent search only sets the field's text through QueryChanged;
                    // whatever search follows is up to the presenter.
                    state.recentSearchQueries.forEach { search ->
                        Text(search.query, row.clickable { state.eventSink(GlobalSearchEvent.QueryChanged(search.query)) })
                    }
                } else if (state.shouldShowSearchByAllKeywordsOption) {
                    // Trimming keeps the quotes around the words only, so " invoice " shows
                    // "invoice" on the first line and the label below it.
                    Text("\"${state.query.trim()}\"\n" + stringResource(R.string.global_search_all_keywords),
                        row.clickable { state.eventSink(GlobalSearchEvent.SearchAllKeywords) })
                }
                // Results that are not SearchSuggestion are skipped. Each row's text comes from
                // the first present entity: the contact as "name · company" (a null part is
                // dropped), the conversation name, the message as "conversation: body" (or the
                // body alone when there is no conversation name), and otherwise the unknown
                // string.
                state.searchResults.filterIsInstance<SearchSuggestion>().forEach { s ->
                    val text = s.contact?.contact?.let { listOfNotNull(it.displayName, it.company).joinToString(" · ") }
                        ?: s.conversation?.conversation?.name
                        ?: s.message?.message?.let { listOfNotNull(it.conversation?.name, it.body.joinToString(" ") { b -> b.rawText }).joinToString(": ") }
                        ?: stringResource(R.string.global_search_unknown)
                    // This ResultClicked is caught by the wrapper in the presenter factory and
                    // turned into navigation.
                    Text(text, row.clickable { state.eventSink(GlobalSearchEvent.ResultClicked(s)) })
                }
            }
        } else null
    }
    .build()
}

/** The search screen's events. */
sealed interface GlobalSearchEvent {
    data class QueryChanged(val query: String) : GlobalSearchEvent
    data object SearchAllKeywords : GlobalSearchEvent
    /**
     * In this circuit the event never reaches GlobalSearchPresenter, because the wrapping
     * eventSink consumes it.
     */
    data class ResultClicked(val suggestion: SearchSuggestion) : GlobalSearchEvent

    /** Shows [screen] (a filter) over the results. */
    data class OpenFilterScreen(val screen: FilterScreen) : GlobalSearchEvent
    data object CloseFilterScreen : GlobalSearchEvent

    /** Limits the search to the inboxes [ids] (all when empty). */
    data class PhoneChannelsApplied(val ids: List<String>) : GlobalSearchEvent

    /** Limits the search to the range of the date preset [preset]. */
    data class DateRangePresetSelected(val preset: String) : GlobalSearchEvent

    /** The entity types chosen in the filter, not yet applied. */
    data class EntityTypesChanged(val types: ImmutableList<GlobalSearchEntityType>) : GlobalSearchEvent
    data object EntityTypesApplied : GlobalSearchEvent

    /** Runs the last search again. */
    data object Retry : GlobalSearchEvent
}
