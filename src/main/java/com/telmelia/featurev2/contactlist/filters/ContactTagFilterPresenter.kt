/*
 * Builds the state for a searchable, multi-choice list of the tags belonging to one tag template,
 * seeded with the search text and selection from ContactTagFilterScreen. Each search after the
 * first composition is scoped to that template by passing its id to the loader along with the
 * search text. The loader's flows supply the loading, error and result fields. Clicks toggle tag
 * ids in the selection and clear the search text, and a new ContactTagFilterState is returned on
 * each recomposition.
 */
package com.telmelia.featurev2.contactlist.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.telmelia.featurev2.contactlist.data.ContactFacetLoader
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import com.telmelia.navigation.ContactTagFilterScreen
import unnamed.ContactTagFilterState
import androidx.compose.runtime.LaunchedEffect
import unnamed.LocalCircuitTracer
import com.slack.circuit.runtime.Navigator
import unnamed.QueryFetch
import unnamed.TraceableMutableState
import unnamed.CreatingPresenter as ViewFactory
import androidx.compose.runtime.collectAsState
import unnamed.rememberEventSink

internal class ContactTagFilterPresenter(
    private val state: ContactTagFilterScreen,
    private val navigator: Navigator,
    private val template: TagTemplateFacet.Template,
    private val dataSource: ContactFacetLoader<List<unnamed.TagFacet>>,
) : ViewFactory<ContactTagFilterState> {

    @Composable
    override fun create(): ContactTagFilterState {
        val tracer = LocalCircuitTracer.current
        // Set to false by the first run of the search effect, so the search text the screen opened
        // with does not trigger a search.
        var isInitialComposition by remember { TraceableMutableState(true, tracer) }
        var searchQuery by remember { TraceableMutableState(state.searchQuery, tracer) }
        var selected by remember { TraceableMutableState(state.selected, tracer) }

        val result = dataSource.results.collectAsState(null)

        val querying = dataSource.queryState.collectAsState(null)

        val errorQuery = dataSource.error.collectAsState(null)

        // Each new search text cancels the running effect and launches a new one. Repeating the
        // same text launches nothing.
        LaunchedEffect(searchQuery) {
            // The first composition keeps the already loaded results
            if (isInitialComposition) {
                isInitialComposition = false
                return@LaunchedEffect
            }
            // The template id limits the search to tags of the template given to this presenter.
            dataSource.search(searchQuery, template.id)
        }

        val eventSink = rememberEventSink { event: TagFilterEvent ->
            when (event) {
                is TagFilterEvent.Click -> {
                    // The selection is toggled by tag id. For example, with ids {1} selected,
                    // clicking 1 leaves {}, and clicking 2 gives {1, 2}.
                    selected = when {
                        selected.contains(event.id) ->
                            selected - event.id
                        else ->
                            selected + event.id
                    }
                    // Clearing the search text after a click starts a fresh, unfiltered search,
                    // unless the text was already empty.
                    searchQuery = ""
                }

                TagFilterEvent.CloseSearchInput -> {
                    searchQuery = ""
                }

                is TagFilterEvent.EnterSearchInput -> {
                    searchQuery = event.query
                }
            }
        }

        // The loaded flag stays false until the loader has emitted results or an error. Until then
        // the tag list is empty.
        return ContactTagFilterState(
            searchQuery,
            querying.value is QueryFetch,
            errorQuery.value != null,
            result.value ?: emptyList(),
            selected,
            result.value != null || errorQuery.value != null,
            eventSink,
        )
    }
}
