/*
 * Builds the state for a searchable, multi-choice list of companies, seeded with the search text
 * and selection from CompanyFilterScreen. Search results, loading status and errors are read from
 * the company loader's flows. Changes to the search text trigger new loader searches, except for
 * the text present at the first composition. Clicks toggle company names in the selection, and
 * every recomposition returns a fresh CompanyFilterState.
 */
package com.telmelia.featurev2.contactlist.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.telmelia.featurev2.contactlist.data.ContactCompanyFacetLoader
import com.telmelia.navigation.CompanyFilterScreen
import unnamed.CompanyFilterState
import androidx.compose.runtime.LaunchedEffect
import unnamed.LocalCircuitTracer
import com.slack.circuit.runtime.Navigator
import unnamed.QueryFetch
import unnamed.TraceableMutableState
import unnamed.CreatingPresenter as ViewFactory
import androidx.compose.runtime.collectAsState
import unnamed.rememberEventSink

internal class CompanyFilterPresenter(
    private val state: CompanyFilterScreen,
    private val navigator: Navigator,
    private val dataSource: ContactCompanyFacetLoader,
) : ViewFactory<CompanyFilterState> {

    @Composable
    override fun create(): CompanyFilterState {
        val tracer = LocalCircuitTracer.current
        // Lets the first run of the effect below return early, so results the loader already holds
        // are kept for the opening search text.
        var isInitialComposition by remember { TraceableMutableState(true, tracer) }
        var searchQuery by remember { TraceableMutableState(state.searchQuery, tracer) }
        var selected by remember { TraceableMutableState(state.selected, tracer) }

        // Each of the three loader flows reads as null until it emits. The returned state uses
        // this to tell "not loaded yet" apart from "loaded but empty".
        val result = dataSource.results.collectAsState(null)

        val querying = dataSource.queryState.collectAsState(null)

        val queryError = dataSource.error.collectAsState(null)

        // This effect restarts whenever the search text changes, which cancels any search still
        // running from the earlier text.
        LaunchedEffect(searchQuery) {
            // The first composition keeps the already loaded results
            if (isInitialComposition) {
                isInitialComposition = false
                return@LaunchedEffect
            }
            dataSource.search(searchQuery)
        }

        val eventSink = rememberEventSink { event: CompanyFilterEvent ->
            when (event) {
                is CompanyFilterEvent.Click -> {
                    // The selection is toggled by company name. For example, with {"A"} selected,
                    // clicking "A" leaves {}, and clicking "B" gives {"A", "B"}. The contains
                    // check keeps a name from being added twice.
                    selected = when {
                        selected.contains(event.name) ->
                            selected - event.name
                        else ->
                            selected + event.name
                    }
                    // A click also resets the search text, which starts a fresh search unless the
                    // text was already empty.
                    searchQuery = ""
                }

                CompanyFilterEvent.CloseSearchInput -> {
                    searchQuery = ""
                }

                is CompanyFilterEvent.EnterSearchInput -> {
                    searchQuery = event.query
                }
            }
        }

        // A missing result list becomes an empty list, and the loaded flag is derived from whether
        // either results or an error has arrived.
        return CompanyFilterState(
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
