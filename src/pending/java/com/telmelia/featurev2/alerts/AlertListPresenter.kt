/*
 * Builds the alert list UI state on each pass. It remembers a saveable traceable refresh flag, a
 * paging state built from pagingSource inside presenterScope, and a flash message state that
 * starts as null. It then registers an effect and builds an event handler, each keyed on those
 * values. The handler is wrapped in a TracedEventSink bound to a trace scope and the current
 * tracer. The paging items, flash message, placeholder check and sink are returned together as
 * AlertListState. The remembered values are read back by position, so their order between
 * startGroup and endGroup must stay fixed.
 */
package com.telmelia.featurev2.alerts

import androidx.compose.runtime.f
import com.telmelia.featurev2.alerts.data.AlertOperation
import com.telmelia.graphql.pagination.PagingExtKt
import com.telmelia.traceable.circuit.CircuitTracer
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import unnamed.AlertListState
import unnamed.AlertPagingItems
import unnamed.ComposeEffects
import unnamed.ComposerEmpty
import unnamed.EventTracer
import unnamed.FlashMessage
import unnamed.InitialStateFactory
import unnamed.OperationContext2
import unnamed.PageConfig
import unnamed.PagingSourceFactory
import unnamed.PagingState
import unnamed.PagingStateChecks
import unnamed.Renderer
import unnamed.SaveableState
import unnamed.ScopeContext
import unnamed.ScopeLocals
import unnamed.SessionRepository
import unnamed.TraceLocals
import unnamed.TraceRecorder
import unnamed.TraceScopes
import unnamed.TraceableScopes
import unnamed.TraceableState
import unnamed.TracedEventSink
import unnamed.UiState
import unnamed.ViewFactory2

class AlertListPresenter(
    @JvmField val presenterContext: SessionRepository,
    @JvmField val pagingSource: PagingSourceFactory,
    @JvmField val loadAlerts: AlertOperation,
    @JvmField val markAlertsRead: AlertOperation,
    @JvmField val alertFilter: AlertOperation,
    @JvmField val archiveAlert: AlertOperation,
    @JvmField val snoozeAlert: AlertOperation,
    @JvmField val deleteAlert: AlertOperation,
    @JvmField val alertSettings: AlertOperation,
    @JvmField val scopeProvider: OperationContext2,
) : ViewFactory2 {
    override fun present(
        changed: Int,
        navigator: Renderer,
    ): UiState {
        // Every remembered value below lives inside this group, and endGroup closes it just before
        // the state is returned.
        navigator.startGroup(1194873404)
        val traceLocal = TraceLocals.LocalTracer
        val tracer = navigator.consume(traceLocal) as CircuitTracer
        val presenterScope = TraceableScopes.rememberTraceableScope(scopeProvider, navigator)
        val inputs = arrayOfNulls<Any>(0)
        val tracerChanged = navigator.changedInstance(tracer)
        // The initializer is rebuilt only when the tracer instance changes or the slot is still
        // empty, which ties the saveable factory to the current tracer.
        var initializer = navigator.rememberedValue()
        val empty = ComposerEmpty.EMPTY
        if (tracerChanged || initializer === empty) {
            initializer = InitialStateFactory(tracer, 0)
            navigator.updateRememberedValue(initializer)
        }
        // It is restored through the saveable runtime with no extra inputs, and both the effect
        // and the event handler receive it.
        val isSubsequentRefresh =
            SaveableState.rememberSaveableRuntime(inputs, initializer as Function0<*>, navigator, 0) as TraceableState
        val pagingState =
            PagingExtKt.rememberLatestPagingState(
                PagingExtKt.pagingSourceFor(PageConfig(50, 50), pagingSource, presenterScope, null, navigator, 24),
                scopeProvider,
                navigator,
            )
        // Unlike the other remembered values, the flash state has no keys: it is created once with
        // a null message and then reused.
        var rememberedFlashState = navigator.rememberedValue()
        if (rememberedFlashState === empty) {
            rememberedFlashState = TraceableState(null, tracer)
            navigator.updateRememberedValue(rememberedFlashState)
        }
        val flashMessageState = rememberedFlashState as TraceableState
        // Bits 1..3 of the changed flags describe whether this presenter instance changed.
        val thisChangedFlags = (changed and 0xe) xor 6
        // The infix or evaluates every operand, so each changed() call runs on every pass and
        // keeps slot reads in step. With changed = 4, (4 and 0xe) xor 6 = 2, so changed(this) is
        // skipped, but (changed and 6) == 4 still counts this as changed. With changed = 0 the
        // value is 6, so changed(this) decides.
        val effectKeysChanged =
            navigator.changed(isSubsequentRefresh) or
                (thisChangedFlags > 4 && navigator.changed(this) || (changed and 6) == 4) or
                navigator.changed(pagingState)
        var effect = navigator.rememberedValue()
        if (effectKeysChanged || effect === empty) {
            // The effect is recreated when the refresh flag, this presenter or the paging state
            // changes, and it is handed to composeEffect with a Unit key.
            effect = `AlertListPresenter$present$1$1`(pagingState, isSubsequentRefresh, this, null)
            navigator.updateRememberedValue(effect)
        }
        ComposeEffects.composeEffect(navigator, Unit, effect as Function2<*, *, *>)
        val eventSinkKeysChanged =
            navigator.changed(presenterScope) or
                (if ((thisChangedFlags <= 4 || !navigator.changed(this)) && (changed and 6) != 4) false else true) or
                navigator.changed(pagingState) or
                navigator.changed(isSubsequentRefresh)
        var eventSink = navigator.rememberedValue()
        if (eventSinkKeysChanged || eventSink === empty) {
            // The handler captures presenterScope, this presenter, the paging state, the flash
            // state and the refresh flag.
            eventSink =
                `AlertListPresenter$present$eventSink$1$1`(
                    presenterScope,
                    this,
                    pagingState,
                    flashMessageState,
                    isSubsequentRefresh,
                    null,
                )
            navigator.updateRememberedValue(eventSink)
        }
        val eventHandler = eventSink as Function3<*, *, *, *>
        val recorder = navigator.consume(TraceLocals.LocalRecorder) as TraceRecorder
        val scopeContext = navigator.consume(ScopeLocals.LocalScopeContext) as ScopeContext
        val rememberedScope = navigator.rememberedValue()
        // The trace scope is built only while its slot is empty; after that, later passes reuse
        // the stored scope even if the recorder or scopeContext changes.
        val traceScope =
            (if (rememberedScope === empty) TraceScopes.rememberTraceScope(recorder, scopeContext, navigator) else rememberedScope) as CoroutineScope
        val eventTracer = navigator.consume(TraceLocals.LocalEventTracer) as EventTracer
        // The tracer is read from the same local a second time, here to serve as a sink key.
        val currentTracer = navigator.consume(traceLocal) as CircuitTracer
        val updatedEventHandler = f.p(eventHandler, navigator)
        // The scope, event tracer and tracer are compared by instance, while the updated handler
        // is compared with changed().
        val sinkKeysChanged =
            navigator.changedInstance(traceScope) or
                navigator.changedInstance(eventTracer) or
                navigator.changedInstance(currentTracer) or
                navigator.changed(updatedEventHandler)
        var onEvent = navigator.rememberedValue()
        if (sinkKeysChanged || onEvent === empty) {
            val tracedSink = TracedEventSink(traceScope, eventTracer, currentTracer, updatedEventHandler, 1)
            navigator.updateRememberedValue(tracedSink)
            onEvent = tracedSink
        }
        val eventSinkFunction = onEvent as Function1<*, *>
        // The paging state is read twice, once to wrap in AlertPagingItems and once for the
        // placeholder check.
        val items = AlertPagingItems(pagingState.getValue() as PagingState)
        val flashMessage = flashMessageState.getValue() as FlashMessage?
        val isPlaceholder = PagingStateChecks.isPlaceholderState(pagingState.getValue() as PagingState)
        val state = AlertListState(items, flashMessage, isPlaceholder, eventSinkFunction)
        navigator.endGroup(false)
        return state
    }

    companion object {
        /**
         * Order matters: index 0 is "isSubsequentRefresh" and index 1 is "flashMessage", and
         * setFlashMessage depends on that index.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(
                MutablePropertyReference0Impl(AlertListPresenter::class.java, "isSubsequentRefresh", "<v#0>", 0),
                MutablePropertyReference0Impl(AlertListPresenter::class.java, "flashMessage", "<v#2>", 0),
            )

        @JvmStatic
        fun setFlashMessage(
            flashMessageState: TraceableState,
            flashMessage: FlashMessage?,
        ) {
            // This writes through the "flashMessage" property reference, so callers can set or
            // clear the message by passing null.
            flashMessageState.setValue(flashMessage, delegatedProperties[1])
        }
    }
}
