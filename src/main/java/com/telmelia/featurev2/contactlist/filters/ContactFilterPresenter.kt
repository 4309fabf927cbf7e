/*
 * Builds the contact filter screen's state on every composition from three traced mutable values
 * (a first-run flag, the search query and the selection) and three flows from the facet loader. A
 * LaunchedEffect keyed on the query asks the loader to search, except on its first run. UI events
 * go through a dispatcher that runs the event handler in a coroutine scope stored in a composer
 * slot. The handler only changes the query or the selection, and the next composition then reads
 * those changes.
 */
package com.telmelia.featurev2.contactlist.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import com.telmelia.featurev2.contactlist.data.ContactFacetLoader
import com.telmelia.featurev2.contactlist.data.facets.CreatorFacet
import kotlinx.coroutines.CoroutineScope
import unnamed.CreatorFilterEvent
import unnamed.CreatorFilterState
import unnamed.LoadingState3
import unnamed.LocalEventTracer
import unnamed.LocalScopeContext
import unnamed.LocalScopeTracer
import unnamed.LocalStateRegistry
import com.slack.circuit.runtime.Navigator as SessionRepository
import com.telmelia.featurev2.contactlist.filters.CreatorFilterEventDispatcher as TraceableActionDispatcher
import unnamed.TraceableMutableState as TraceableState
import unnamed.CreatingPresenter as ViewFactory2
import com.slack.circuit.retained.collectAsRetainedState
import androidx.compose.runtime.collectAsState
import unnamed.createTracedCoroutineScope

class ContactFilterPresenter(
    private val state: CreatorFilterScreen,
    private val navigator: SessionRepository,
    private val repository: ContactFacetLoader<List<CreatorFacet>>,
) : ViewFactory2<CreatorFilterState> {

    @Composable
    override fun create(): CreatorFilterState {
        val registry = LocalStateRegistry.current
        // The effect below also runs once with the starting query when it enters composition; this
        // flag makes that run skip the search, so the loader searches only after the query
        // changes.
        var isInitialComposition by remember { TraceableState(true, registry) }
        var searchQuery by remember { TraceableState(state.searchInput, registry) }
        var selected by remember { TraceableState(state.selected, registry) }
        // A null start value means nothing has arrived yet, and the returned state relies on that.
        val items = repository.data.collectAsRetainedState(null)
        val loadingState = repository.loadingState.collectAsState(null)
        val error = repository.error.collectAsState(null)

        LaunchedEffect(searchQuery) {
            if (isInitialComposition) {
                isInitialComposition = false
            } else {
                repository.search(searchQuery)
            }
        }

        // A toggle removes the id if it is already selected and adds it otherwise; for example,
        // with a selected, toggling a removes it and toggling b adds b.
        val handleEvent: suspend CoroutineScope.(CreatorFilterEvent) -> Unit = { event ->
            when (event) {
                is CreatorFilterEvent.SearchQueryChanged -> searchQuery = event.query
                is CreatorFilterEvent.SelectionToggled ->
                    selected = if (event.id in selected) selected - event.id else selected + event.id
            }
        }

        val scopeTracer = LocalScopeTracer.current
        val scopeContext = LocalScopeContext.current
        // Reuse the scope held in this slot; it is only created on the first composition.
        val cachedScope = currentComposer.rememberedValue()
        // rememberedValue returns Composer.Empty while the slot is still unfilled.
        val coroutineScope = (
            if (cachedScope === Composer.Empty) {
                createTracedCoroutineScope(scopeTracer, scopeContext, currentComposer)
            } else {
                cachedScope
            }
        ) as CoroutineScope
        val eventTracer = LocalEventTracer.current
        val eventRegistry = LocalStateRegistry.current
        // rememberUpdatedState returns the same State object on every composition, so this key
        // stays stable while the dispatcher still calls the newest handler and its captured
        // values.
        val currentHandler = rememberUpdatedState(handleEvent)
        // The dispatcher is rebuilt only when the scope, the tracer, the registry or the handler
        // holder changes.
        val eventSink = remember(coroutineScope, eventTracer, eventRegistry, currentHandler) {
            TraceableActionDispatcher(
                coroutineScope,
                eventTracer,
                eventRegistry,
                currentHandler,
                22
            )
        }

        // Loading is true only when the loading value is a LoadingState3. The last flag becomes
        // true once items or an error has arrived, so before the first emission both values are
        // null and it is false.
        return CreatorFilterState(
            searchQuery,
            loadingState.value is LoadingState3,
            error.value != null,
            items.value ?: emptyList(),
            selected,
            items.value != null || error.value != null,
            eventSink,
        )
    }
}
