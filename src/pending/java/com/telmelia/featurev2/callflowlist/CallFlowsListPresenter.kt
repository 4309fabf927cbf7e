/*
 * Builds the call-flow list screen state on every composition pass. It remembers traceable
 * flash-message and pending-publish states, a refresh flag and paged items, starts a one-key
 * effect that runs refreshScreen, and wraps an event handler in a traced sink. The loaded default
 * call flow and the pending call flow pick the info dialog. The data, error and paging load states
 * decide isRefreshing, and the results go into one CallFlowsState. startGroup and endGroup bracket
 * the pass, so every path between them must reach endGroup.
 */
package com.telmelia.featurev2.callflowlist

import com.telmelia.featurev2.callflowlist.data.LoadDefaultCallFlow
import com.telmelia.featurev2.callflowlist.data.PublishCallFlowOperation
import com.telmelia.graphql.pagination.rememberPagingItems
import com.telmelia.graphql.pagination.rememberRetainedPagingFlow
import com.telmelia.navigation.CallFlowsListScreen
import com.telmelia.traceable.circuit.TraceableStateRegistry
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import unnamed.ActionContext
import unnamed.ActionLocals
import unnamed.AsyncDataSource
import unnamed.CallFlow
import unnamed.CallFlowHolder
import unnamed.CallFlowInfoDialog
import unnamed.CallFlows
import unnamed.CallFlowsState
import unnamed.ComposeEffects
import unnamed.ComposerCompanion
import unnamed.DelegatingAction
import unnamed.Draft
import unnamed.Empty
import unnamed.EventTracer
import unnamed.FlashMessage
import unnamed.Monitors
import unnamed.OperationContext2
import unnamed.PageLoadConfig
import unnamed.PublishCallFlows
import unnamed.RegistryStateFactory
import unnamed.Scheduled
import unnamed.ScreenState
import unnamed.SessionRepository
import unnamed.TraceContext
import unnamed.TraceLocals
import unnamed.TraceScopes
import unnamed.TraceableState
import unnamed.TracedEventSink
import unnamed.UiComposer
import unnamed.UiHelpers2
import unnamed.ValueProvider8
import unnamed.ViewFactory2
import unnamed.collectStableAsState
import unnamed.isFullyLoaded

/**
 * screen and navigator are assisted, so each caller supplies them per instance; the other
 * dependencies come from injection.
 */
class CallFlowsListPresenter @AssistedInject constructor(
    private val uiStateRepository: SessionRepository,
    @Assisted private val screen: CallFlowsListScreen,
    @Assisted private val navigator: CallFlowHolder,
    private val flowsData: LoadDefaultCallFlow,
    private val callFlowsRepository: PublishCallFlowOperation,
    private val coroutineOperationContext: OperationContext2,
) : ViewFactory2 {
    /**
     * Runs as the body of the keyed effect, receiving the remembered refresh flag and paging
     * items.
     */
    private suspend fun refreshScreen(
        isSubsequentRefresh: TraceableState,
        itemsState: ValueProvider8,
    ) {
        coroutineScope {
        }
    }

    override fun present(i1: Int, zo: UiComposer): ScreenState {
        zo.startGroup(132205353)
        val registryLocal = TraceLocals.LocalTraceableStateRegistry
        val registry = zo.consume(registryLocal) as TraceableStateRegistry
        val coroutineScope = Monitors.rememberScope(coroutineOperationContext, zo)
        val flowDataValue = flowsData.data.collectStableAsState(null, zo, 48)
        val errorValue = flowsData.error.collectStableAsState(null, zo, 48)
        val empty = ComposerCompanion.Empty
        // Each rememberedValue call reads the next remembered slot in order, so these remember
        // blocks must keep their order and run on every pass; Empty means the slot has not been
        // filled yet.
        var rememberedFlash = zo.rememberedValue()
        if (rememberedFlash === empty) {
            rememberedFlash = TraceableState(null, registry)
            zo.updateRememberedValue(rememberedFlash)
        }
        val flashMessage = rememberedFlash as TraceableState
        // The factory is rebuilt when the registry instance changes, so states it creates stay
        // tied to the current registry.
        val registryChanged = zo.changedInstance(registry)
        var rememberedFactory = zo.rememberedValue()
        if (registryChanged || rememberedFactory === empty) {
            rememberedFactory = RegistryStateFactory(registry, 2)
            zo.updateRememberedValue(rememberedFactory)
        }
        // No keys are passed, so the refresh flag is created once through the factory and then
        // kept across passes.
        val isSubsequentRefresh = UiHelpers2.rememberSnapshotValue(
            emptyArray<Any>(),
            rememberedFactory as () -> Any?,
            zo,
            0
        ) as TraceableState
        var rememberedPending = zo.rememberedValue()
        if (rememberedPending === empty) {
            rememberedPending = TraceableState(null, registry)
            zo.updateRememberedValue(rememberedPending)
        }
        val pendingCallFlowToPublish = rememberedPending as TraceableState
        // The retained paging flow is built from the navigator and screen; its collected value
        // feeds both the callFlows list and isRefreshing.
        val itemsState = rememberPagingItems(
            rememberRetainedPagingFlow(
                PageLoadConfig(50, 50),
                DelegatingAction(28, navigator, screen),
                coroutineScope,
                null,
                zo,
                24
            ),
            coroutineOperationContext,
            zo
        )
        val unit = Unit
        // Worked example: i1 = 4 gives i2 = 4 xor 6 = 2, so zo.changed(this) is skipped but (i1
        // and 6) == 4 forces z true; i1 = 0 gives i2 = 6 > 4, so zo.changed(this) decides that
        // part.
        val i2 = i1 and 0xe xor 6
        val z = (i2 > 4 && zo.changed(this) || (i1 and 6) == 4) or zo.changed(isSubsequentRefresh) or zo.changed(itemsState)
        var rememberedEffect = zo.rememberedValue()
        if (z || rememberedEffect === empty) {
            // The effect lambda captures isSubsequentRefresh and itemsState, so it is recreated
            // whenever either changes.
            val effect: suspend CoroutineScope.() -> Unit = { refreshScreen(isSubsequentRefresh, itemsState) }
            rememberedEffect = effect
            zo.updateRememberedValue(rememberedEffect)
        }
        ComposeEffects.rememberCoroutineOneKey(zo, unit, rememberedEffect as suspend CoroutineScope.() -> Unit)
        // The handler also depends on the scope and loaded flow data, so it uses the wider key set
        // of z plus those two values.
        val z1 = (i2 > 4 && zo.changed(this) || (i1 and 6) == 4) or zo.changed(isSubsequentRefresh) or
            zo.changed(itemsState) or zo.changed(coroutineScope) or zo.changed(flowDataValue)
        var rememberedHandler = zo.rememberedValue()
        if (z1 || rememberedHandler === empty) {
            val handler: suspend (Any?, Any?) -> Unit = { _, _ -> }
            rememberedHandler = handler
            zo.updateRememberedValue(rememberedHandler)
        }
        val traceContext = zo.consume(TraceLocals.LocalTraceContext) as TraceContext
        val actionContext = zo.consume(ActionLocals.LocalActionContext) as ActionContext
        val rememberedScope = zo.rememberedValue()
        val traceScope = (
            if (rememberedScope === empty) TraceScopes.rememberTraceScope(traceContext, actionContext, zo)
            else rememberedScope
            ) as CoroutineScope
        val tracer = zo.consume(TraceLocals.LocalEventTracer) as EventTracer
        val sinkRegistry = zo.consume(registryLocal) as TraceableStateRegistry
        val updatedHandler = androidx.compose.runtime.f.p(rememberedHandler, zo)
        // The sink is rebuilt when the trace scope, tracer or registry instance changes, or when
        // updatedHandler changes.
        val z4 = zo.changedInstance(traceScope) or zo.changedInstance(tracer) or
            zo.changedInstance(sinkRegistry) or zo.changed(updatedHandler)
        var rememberedSink = zo.rememberedValue()
        if (z4 || rememberedSink === empty) {
            rememberedSink = TracedEventSink(traceScope, tracer, sinkRegistry, updatedHandler, 5)
            zo.updateRememberedValue(rememberedSink)
        }
        @Suppress("UNCHECKED_CAST")
        val eventSink = rememberedSink as (Any?) -> Unit
        val loadedCallFlow = flowDataValue.value as CallFlow?
        val pendingCallFlow = pendingCallFlowToPublish.value as CallFlow?
        val callFlowInfoDialog: CallFlowInfoDialog =
            if (pendingCallFlow != null && pendingCallFlow.status == CallFlowList.CallFlow.Status.SCHEDULED) {
                Scheduled(pendingCallFlow)
            } else if (loadedCallFlow != null && pendingCallFlow != null && loadedCallFlow.id != pendingCallFlow.id) {
                PublishCallFlows(pendingCallFlow, loadedCallFlow)
            } else if (pendingCallFlow != null) {
                Draft(pendingCallFlow)
            } else {
                Empty
            }
        val state = CallFlowsState(
            callFlows = CallFlows(itemsState.value as AsyncDataSource<*>, 0),
            callFlowInfoDialog = callFlowInfoDialog,
            flashMessage = flashMessage.value as FlashMessage?,
            isRefreshing = !((flowDataValue.value != null || errorValue.value != null) &&
                (itemsState.value as AsyncDataSource<*>).isFullyLoaded()),
            eventSink = eventSink,
        )
        zo.endGroup(false)
        return state
    }

}
