/*
 * Keeps the contact filters currently applied on the filter overview screen. Facet data is loaded
 * once through ContactFilterFacetLoader. Sub-screens for single filters are opened through an
 * answering navigator, and the result each one returns is merged into the filters. The filters
 * start from the screen's appliedFilters. They are held with rememberRetained, so they survive
 * recreation that plain remember would lose.
 */
package com.telmelia.featurev2.contactlist.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.telmelia.featurev2.contactlist.ContactList.ContactFilters
import com.telmelia.featurev2.contactlist.data.ContactFilterFacetLoader
import com.telmelia.navigation.ContactFilterResult
import com.slack.circuit.foundation.rememberAnsweringNavigator
import unnamed.ContactFiltersState
import androidx.compose.runtime.LaunchedEffect
import unnamed.LocalCircuitTracer
import com.slack.circuit.runtime.Navigator
import unnamed.QueryFetch
import unnamed.TraceableMutableState
import unnamed.CreatingPresenter as ViewFactory
import androidx.compose.runtime.collectAsState
import unnamed.rememberEventSink
import com.slack.circuit.retained.rememberRetained

internal class ContactFiltersPresenter(
    private val state: ContactFiltersScreen,
    private val navigator: Navigator,
    private val dataSource: ContactFilterFacetLoader,
) : ViewFactory<ContactFiltersState> {

    @Composable
    override fun create(): ContactFiltersState {
        val tracer = LocalCircuitTracer.current
        var filters by rememberRetained { TraceableMutableState(state.appliedFilters, tracer) }

        val result = dataSource.results.collectAsState(null)

        val querying = dataSource.queryState.collectAsState(null)

        val errorQuery = dataSource.error.collectAsState(null)

        // Keyed on Unit, so load runs once each time the presenter enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            dataSource.load()
        }

        // Answers from a pushed filter screen come back here and are folded into the current
        // filters by appliedTo. For an answer to be delivered, the screen must be opened through
        // this navigator, not the plain one.
        val answeringNavigator =
            rememberAnsweringNavigator<ContactFilterResult>(navigator) { filterResult ->
                filters = filterResult.appliedTo(filters)
            }

        val eventSink = rememberEventSink { event: ContactFilterEvent ->
            when (event) {
                ContactFilterEvent.Clear -> {
                    // Clearing resets the filters to a default ContactFilters instead of the
                    // screen's starting appliedFilters.
                    filters = ContactFilters()
                }

                ContactFilterEvent.Dispose -> {
                    // Leaves the screen through the plain navigator, which passes back no result.
                    navigator.pop()
                }

                is ContactFilterEvent.Filter -> {
                    answeringNavigator.goTo(event.filter)
                }
            }
        }

        return ContactFiltersState(
            filters,
            result.value.orEmpty(),
            querying.value is QueryFetch,
            errorQuery.value != null,
            result.value != null || errorQuery.value != null,
            eventSink,
        )
    }
}
