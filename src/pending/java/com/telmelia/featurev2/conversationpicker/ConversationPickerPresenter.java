/*
 * Compose presenter that turns a ConversationPickerScreen into the picker's State on each
 * composition. It remembers a selection holder seeded from the screen's workspace, a coroutine
 * scope on the dispatcher, and a paginated query built from the screen's repository with two
 * ConversationPickerMapper variants. An event sink bound to those holders is wrapped in a
 * TraceableActionDispatcher, so events run on a traced scope with the current trace span, preset
 * and tracer. Remembered values are read from the composer's slots in a fixed order, so the
 * sequence of remember and changed calls must not vary between compositions.
 */
package com.telmelia.featurev2.conversationpicker;

import androidx.compose.runtime.f;

import com.telmelia.graphql.pagination.PaginatedQueries;
import com.telmelia.traceable.circuit.CircuitTracer;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import unnamed.AlertsRepositoryHolder;
import unnamed.AsyncDataSource;
import unnamed.CallFlows;
import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.ConversationPicker2;
import unnamed.ConversationPickerMapper;
import unnamed.DurationContextElement;
import unnamed.ModelUtils;
import unnamed.ModelUtils2;
import unnamed.OperationContext2;
import unnamed.PageConfig;
import unnamed.ReadOnlyListWrapper;
import unnamed.Renderer;
import unnamed.RuntimeComposer;
import unnamed.ScopeResolver;
import unnamed.SessionRepository;
import unnamed.State;
import unnamed.TimeoutConfig;
import unnamed.TraceSpan;
import unnamed.TraceableActionDispatcher;
import unnamed.TraceableLocals;
import unnamed.ValueSetter;
import unnamed.ViewFactory2;
import unnamed.ViewModelFactory2;

public final class ConversationPickerPresenter implements ViewFactory2 {
    public final ConversationPickerScreen screen;
    public final SessionRepository navigator;
    public final ViewModelFactory2 stateHolder;
    public final OperationContext2 dispatcher;

    public ConversationPickerPresenter(ConversationPickerScreen screen, SessionRepository navigator, ViewModelFactory2 stateHolder, OperationContext2 dispatcher) {
        this.screen = screen;
        this.navigator = navigator;
        this.stateHolder = stateHolder;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Renderer present(int $changed, RuntimeComposer composer) {
        composer.startReplaceGroup(-2059014976);
        Object value = composer.rememberedValue();
        ConversationPickerScreen screen = this.screen;
        ComposerMarker empty = ComposerEmpty.EMPTY;
        // The slot has no key, so only the first composition builds the holder from
        // screen.workspace. Later compositions reuse it even if the screen's workspace changes,
        // and the selection survives recomposition.
        if (value == empty) {
            value = f.j(screen.workspace);
            composer.updateRememberedValue(value);
        }
        ValueSetter workspaceState = (ValueSetter) value;
        OperationContext2 dispatcher = this.dispatcher;
        CoroutineScope coroutineScope = ScopeResolver.rememberScope(dispatcher, composer);
        String repository = screen.repository;
        PageConfig pageConfig = new PageConfig(50, 50);
        // & binds before ^, so this is ($changed & 0xe) ^ 6. Caller value 0 (unknown) becomes 6,
        // so composer.changed(this) decides. Value 2 (same) becomes 4 and 6 (static) becomes 0,
        // and both skip the check. Value 4 (changed) becomes 2, but the ($changed & 6) == 4 test
        // then forces the rebuild.
        int $dirty2 = $changed & 0xe ^ 6;
        boolean it = $dirty2 > 4 && composer.changed(this) || ($changed & 6) == 4;
        Object value2 = composer.rememberedValue();
        if (it || value2 == empty) {
            value2 = new ConversationPickerMapper(this, 0);
            composer.updateRememberedValue(value2);
        }
        Function1 transform = (Function1) value2;
        boolean it2 = $dirty2 > 4 && composer.changed(this) || ($changed & 6) == 4;
        Object value3 = composer.rememberedValue();
        if (it2 || value3 == empty) {
            value3 = new ConversationPickerMapper(this, 1);
            composer.updateRememberedValue(value3);
        }
        // Both mapper instances, the scope and a PageConfig of 50 and 50 go into
        // rememberPaginatedQuery. rememberPagedData turns the result into a holder whose current
        // AsyncDataSource is read three times below.
        ValueSetter paginatedGqlQuery = PaginatedQueries.rememberPagedData(
                PaginatedQueries.rememberPaginatedQuery(repository, pageConfig, transform, coroutineScope, (Function1) value3,
                        composer, 0, 16),
                dispatcher, composer);
        ValueSetter allConversations = f.p((AsyncDataSource) paginatedGqlQuery.getValue(), composer);
        // The non-short-circuit | runs every changed() call on each composition, which keeps slot
        // reads aligned. The sink is rebuilt when the presenter, allConversations, the scope or
        // the query holder changes; workspaceState needs no key because its unkeyed holder stays
        // the same instance.
        boolean dependency = ($dirty2 > 4 && composer.changed(this) || ($changed & 6) == 4)
                | composer.changed(allConversations) | composer.changed(coroutineScope) | composer.changed(paginatedGqlQuery);
        Object value4 = composer.rememberedValue();
        if (dependency || value4 == empty) {
            ConversationPickerPresenter$present$eventSink$1$1 sink = new ConversationPickerPresenter$present$eventSink$1$1(this,
                    coroutineScope, allConversations, workspaceState, paginatedGqlQuery, null);
            composer.updateRememberedValue(sink);
            value4 = sink;
        }
        Function3 eventSink = (Function3) value4;
        TraceSpan traceSpan = (TraceSpan) composer.consume(TraceableLocals.LocalTraceSpan);
        DurationContextElement duration = (DurationContextElement) composer.consume(TimeoutConfig.LocalDuration);
        Object value5 = composer.rememberedValue();
        // Uses the remembered scope if its slot is filled; if the slot is empty, it makes a traced
        // scope from the span and duration just read from the composition locals.
        CoroutineScope coroutineScope1 = (CoroutineScope) (value5 == empty
                ? ModelUtils2.rememberTracedScope(traceSpan, duration, composer)
                : value5);
        AlertsRepositoryHolder traceablePreset = (AlertsRepositoryHolder) composer.consume(TraceableLocals.LocalTraceablePreset);
        CircuitTracer tracer = (CircuitTracer) composer.consume(TraceableLocals.LocalCircuitTracer);
        ValueSetter latestEventSink = f.p(eventSink, composer);
        boolean z = composer.changedInstance(coroutineScope1) | composer.changedInstance(traceablePreset)
                | composer.changedInstance(tracer) | composer.changed(latestEventSink);
        Object value6 = composer.rememberedValue();
        if (z || value6 == empty) {
            value6 = new TraceableActionDispatcher(coroutineScope1, traceablePreset, tracer, latestEventSink, 18);
            composer.updateRememberedValue(value6);
        }
        Function1 eventSink2 = (Function1) value6;
        AsyncDataSource currentData = (AsyncDataSource) paginatedGqlQuery.getValue();
        CallFlows conversations = new CallFlows(currentData, 3);
        Set selectedConversations = (Set) workspaceState.getValue();
        ConversationPicker$SelectionMode selectionMode = screen.selectionMode;
        boolean isSending = screen.isSending;
        boolean isLoading = ModelUtils.isLoading((AsyncDataSource) paginatedGqlQuery.getValue());
        // Inlined default-argument mask: only the fifth and sixth arguments take their defaults.
        if ((0x30 & 1) != 0) {
            ReadOnlyListWrapper emptyList = new ReadOnlyListWrapper(3, null);
            conversations = new CallFlows(emptyList, 3);
        }
        Set set = (0x30 & 2) != 0 ? SetsKt.emptySet() : selectedConversations;
        ConversationPicker$SelectionMode mode = (0x30 & 4) != 0 ? ConversationPicker$SelectionMode.Single : selectionMode;
        boolean sending = (0x30 & 8) != 0 ? false : isSending;
        Function1 sink = (0x30 & 0x80) != 0 ? new ConversationPicker2(0) : eventSink2;
        State state = new State(conversations, set, mode, sending, false, null, isLoading, sink);
        composer.end(false);
        return state;
    }
}
