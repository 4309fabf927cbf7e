/*
 * Builds the state for a searchable, single-choice list of access facets, starting from the search
 * text and selection carried by the screen. Search text and selection are kept in remembered local
 * state. Results, loading status and errors come from the loader's flows. Each change to the
 * search text after the first composition asks the loader to search again. UI events reach the
 * event sink and change the local state, and each recomposition returns a new AccessFilterState
 * built from all of these values.
 */
package com.telmelia.featurev2.contactlist.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.telmelia.featurev2.contactlist.data.ContactFacetLoader
import com.telmelia.featurev2.contactlist.data.facets.AccessFacet
import unnamed.AccessFilterState
import androidx.compose.runtime.LaunchedEffect
import unnamed.LocalCircuitTracer
import com.slack.circuit.runtime.Navigator
import unnamed.QueryFetch
import unnamed.TraceableMutableState
import unnamed.CreatingPresenter as ViewFactory
import androidx.compose.runtime.collectAsState
import unnamed.rememberEventSink

internal class AccessFilterPresenter(
    private val state: AccessFilterScreen,
    private val navigator: Navigator,
    private val dataSource: ContactFacetLoader<List<AccessFacet>>,
) : ViewFactory<AccessFilterState> {

    @Composable
    override fun create(): AccessFilterState {
        val tracer = LocalCircuitTracer.current
        // The first run of the search effect sets this to false, so only the search text the
        // screen opened with skips the loader.
        var isInitialComposition by remember { TraceableMutableState(true, tracer) }
        var searchQuery by remember { TraceableMutableState(state.searchQuery, tracer) }
        var selected by remember { TraceableMutableState(state.selected, tracer) }

        val result = dataSource.results.collectAsState(null)

        val querying = dataSource.queryState.collectAsState(null)

        val queryError = dataSource.error.collectAsState(null)

        // The effect is keyed on the search text, so each change cancels the running effect and
        // starts a new one. Assigning the value it already holds, such as "" when the text is
        // already empty, starts no new search.
        LaunchedEffect(searchQuery) {
            // The first composition keeps the already loaded results
            if (isInitialComposition) {
                isInitialComposition = false
                return@LaunchedEffect
            }
            dataSource.search(searchQuery)
        }

        val eventSink = rememberEventSink { event: AccessFilterEvent ->
            when (event) {
                is AccessFilterEvent.Click -> {
                    // Single choice: a click replaces any earlier selection with a facet built
                    // from the event's id and name.
                    selected = AccessFacet(
                        rawValue = event.id,
                        name = event.name
                    )
                    // Clearing the search text relaunches the effect with an empty query, unless
                    // the text was already empty.
                    searchQuery = ""
                }

                AccessFilterEvent.CloseSearchInput -> {
                    searchQuery = ""
                }

                is AccessFilterEvent.EnterSearchInput -> {
                    searchQuery = event.query
                }
            }
        }

        // The second-to-last argument is true once the loader has emitted either results or an
        // error. It stays false while both flows still hold their null start value.
        return AccessFilterState(
            searchQuery,
            querying.value is QueryFetch,
            queryError.value != null,
            result.value ?: emptyList(),
            selected,
            result.value != null || queryError.value != null,
            eventSink,
        )
    }
}
