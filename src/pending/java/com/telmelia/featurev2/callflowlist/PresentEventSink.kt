/*
 * Routes each list-screen event either to a direct state change or to background work. Selection
 * and flash-message changes are written at once through the delegated states. The two error events
 * start refresh or retry coroutines on scope without waiting for them. Flow-item events publish on
 * presenterScope through presentEventFlashMessage, which shares the selection, refresh and flash
 * states.
 */
package com.telmelia.featurev2.callflowlist

import com.telmelia.logging.context.serviceContextOf
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import unnamed.CallFlowItemEvent
import unnamed.CallFlowsListEvent
import unnamed.DismissAction
import unnamed.FlowItemEvent
import unnamed.TraceableState
import unnamed.ValueProvider8

/**
 * Send [event] data to various destinations.
 */
internal fun CallFlowsListPresenter.presentEventSink(
    scope: CoroutineScope,
    event: CallFlowsListEvent,
    presenterScope: CoroutineScope,
    selectedItemState: TraceableState,
    isRefreshingState: TraceableState,
    allFailedRequestState: ValueProvider8,
    flashMessageState: TraceableState,
    selectedCallFlowItemState: ValueProvider8,
) {
    var selectedItem by selectedItemState
    var flashMessage by flashMessageState
    when (event) {
        is CallFlowItemEvent -> {
            selectedItem = event.item
        }
        CallFlowsListEvent.ApplicationTransportErrorEvent -> {
            // Launched and not awaited, so the sink returns at once and the refresh lives in
            // scope's lifetime.
            scope.launch {
                refreshScreen(isRefreshingState, allFailedRequestState)
            }
        }
        CallFlowsListEvent.ClientInputStreamErrorEvent -> {
            scope.launch {
                retryFailedRequests(allFailedRequestState)
            }
        }
        CallFlowsListEvent.CreateFlashTextEvent -> {
            // This event clears any shown flash message; it does not create one.
            flashMessage = null
        }
        CallFlowsListEvent.NavigateBackEvent -> {
            navigator.pop(null)
        }
        DismissAction -> {
            selectedItem = null
        }
        is FlowItemEvent -> {
            // Carries the logging context of the presenter scope over to the new coroutine.
            val serviceContext = serviceContextOf(presenterScope.coroutineContext)
            // When serviceContextOf finds no service context, the new coroutine simply inherits
            // presenterScope's own context. Adding EmptyCoroutineContext changes nothing.
            presenterScope.launch(
                (serviceContext ?: EmptyCoroutineContext) + EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
            ) {
                presentEventFlashMessage(
                    publish = publish,
                    event = event,
                    selectedCallFlowItemState = selectedCallFlowItemState,
                    selectedItemState = selectedItemState,
                    isRefreshingState = isRefreshingState,
                    allFailedRequestState = allFailedRequestState,
                    flashMessageState = flashMessageState,
                )
            }
        }
    }
}
