/*
 * Builds the contact picker's ContactsSearchState on each composition from a remembered query
 * string and the repository's results, loading and error streams. Query edits arrive as events,
 * update the remembered TraceableState and re-key a debounced effect that emits a search action.
 * The handler, a span-aware scope and a TraceableActionDispatcher are remembered and rebuilt only
 * when their inputs change. Selections and clears go to the SessionRepository through resolveItem.
 */
package com.telmelia.featurev2.contactpicker

import com.telmelia.featurev2.contactpicker.data.SearchContactsOperation
import com.telmelia.graphql.error.FeatureError
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.ActionKey
import unnamed.ClearSelected
import unnamed.ComposeEffects
import unnamed.ComposerEmpty
import unnamed.ContactSelected
import unnamed.ContactsEvent
import unnamed.ContactsSearchState
import unnamed.ContextLocals
import unnamed.FlowStates
import unnamed.IdleState2
import unnamed.LoadingStateActive
import unnamed.ModelUtils2
import unnamed.QueryChanged
import unnamed.Renderer
import unnamed.RetryRequested
import unnamed.ScopeContext
import unnamed.SearchParams8
import unnamed.SearchState
import unnamed.SearchStateError
import unnamed.SearchStateIdle
import unnamed.SearchStateLoading
import unnamed.SessionRepository
import unnamed.SpanTracer
import unnamed.TraceLocals
import unnamed.TraceSpan
import unnamed.TraceableActionDispatcher
import unnamed.TraceableState
import unnamed.UiComposer
import unnamed.ViewFactory2
import kotlin.time.Duration.Companion.milliseconds

class ContactPickerPresenter(
    screen: ContactPickerScreen,
    val eventSink: SessionRepository,
    val repository: SearchContactsOperation,
) : ViewFactory2 {

    @Suppress("UNCHECKED_CAST")
    override fun present(changed: Int, composer: UiComposer): Renderer {
        composer.startReplaceGroup(1610454421)
        val registryLocal = TraceLocals.LocalStateRegistry
        val registry = composer.consume(registryLocal) as TraceableStateRegistry
        var rememberedQuery = composer.rememberedValue()
        val empty = ComposerEmpty.EMPTY
        // The composer returns ComposerEmpty.EMPTY when nothing is stored, so the empty query
        // state is created only once.
        if (rememberedQuery == empty) {
            rememberedQuery = TraceableState("", registry)
            composer.updateRememberedValue(rememberedQuery)
        }
        val queryState = rememberedQuery as TraceableState<String>
        var query by queryState
        // Results start as null, not an empty list, until the repository publishes; loading starts
        // at IdleState2 and errors at null.
        val queries = FlowStates.collectAsState(repository.results, null, composer, 48)
        val loadingState = FlowStates.observeAsState(repository.loadingState, IdleState2, composer)
        val queryError = FlowStates.observeAsState(repository.errors, null, composer)
        val enteredQuery = query

        // Bits of `changed` telling whether this presenter instance changed since the last composition.
        val thisChanged = (changed and 0xe) xor 6

        // Contact search with 400ms debounce
        val searchKeyChanged = thisChanged > 4 && composer.changed(this) || (changed and 6) == 4
        var search = composer.rememberedValue()
        if (searchKeyChanged || search == empty) {
            val debouncedSearch: suspend CoroutineScope.() -> Unit = debounce@{
                // A blank query such as "   " returns before the delay and never emits; "ab" waits
                // 400 ms, then emits SEARCH_QUERY with SearchParams8 built from the query read
                // after the delay.
                if (query.isBlank()) return@debounce
                delay(400.milliseconds)
                repository.emit(ActionKey.SEARCH_QUERY, SearchParams8(query))
            }
            search = debouncedSearch
            composer.updateRememberedValue(search)
        }
        ComposeEffects.launchedEffect(composer, enteredQuery, search as suspend CoroutineScope.() -> Unit)

        val error = queryError.value as FeatureError?
        val searchState: SearchState = if (error != null && queries.value as List<*>? == null) {
            SearchStateError
        } else if (loadingState.value is LoadingStateActive) {
            SearchStateLoading
        } else {
            SearchStateIdle
        }
        val resultList = queries.value as List<*>?
        val results = resultList ?: emptyList<Any?>()
        // Needs at least two characters: "a" with no results while Idle shows no message, but "ab"
        // does.
        val showEmptyMessage = query.length > 1 && results.isEmpty() && searchState == SearchStateIdle

        val handlerKeyChanged = thisChanged > 4 && composer.changed(this) || (changed and 6) == 4
        var rememberedHandler = composer.rememberedValue()
        if (handlerKeyChanged || rememberedHandler == empty) {
            val eventHandler: suspend CoroutineScope.(ContactsEvent) -> Unit = { event ->
                when (event) {
                    is QueryChanged -> query = event.query

                    is ContactSelected -> eventSink.resolveItem(ContactPicker.Result(event.contact))

                    // ClearSelected resolves with null, while ContactSelected above resolves with
                    // a ContactPicker.Result wrapping the contact.
                    ClearSelected -> eventSink.resolveItem(null)

                    // Retry emits at once with the current query, skipping both the debounce and
                    // the blank check.
                    RetryRequested -> repository.emit(ActionKey.SEARCH_QUERY, SearchParams8(query))
                }
            }
            rememberedHandler = eventHandler
            composer.updateRememberedValue(rememberedHandler)
        }
        val handler = rememberedHandler as suspend CoroutineScope.(ContactsEvent) -> Unit

        // Traced event sink: every event runs inside its own span.
        val span = composer.consume(TraceLocals.LocalTraceSpan) as TraceSpan
        val scopeContext = composer.consume(ContextLocals.LocalScopeContext) as ScopeContext
        // The span-aware scope is built from the current span and scope context only when nothing
        // is remembered; otherwise the stored scope is reused.
        val rememberedScope = composer.rememberedValue()
        val scope = (
            if (rememberedScope == empty) {
                ModelUtils2.rememberSpanScope(span, scopeContext, composer)
            } else {
                rememberedScope
            }
            ) as CoroutineScope
        val actionClient = composer.consume(TraceLocals.LocalTracer) as SpanTracer
        val stateRegistry = composer.consume(registryLocal) as TraceableStateRegistry
        val handlerState = androidx.compose.runtime.f.p(handler, composer)
        // The dispatcher is rebuilt whenever its scope, tracer, registry or handler state changes.
        val dispatcherChanged = composer.changedInstance(scope) or composer.changedInstance(actionClient) or
            composer.changedInstance(stateRegistry) or composer.changed(handlerState)
        var dispatcher = composer.rememberedValue()
        if (dispatcherChanged || dispatcher == empty) {
            dispatcher = TraceableActionDispatcher(scope, actionClient, stateRegistry, handlerState, 16)
            composer.updateRememberedValue(dispatcher)
        }
        val dispatch = dispatcher as (ContactsEvent) -> Unit
        // showClearButton is true once any result list, even an empty one, or an error has
        // arrived.
        val state = ContactsSearchState(
            query = query,
            results = results,
            searchState = searchState,
            showEmptyMessage = showEmptyMessage,
            showClearButton = queries.value as List<*>? != null || queryError.value as FeatureError? != null,
            eventSink = dispatch,
        )
        // Closes the group opened by startReplaceGroup; the two must stay paired.
        composer.endGroup(false)
        return state
    }
}
