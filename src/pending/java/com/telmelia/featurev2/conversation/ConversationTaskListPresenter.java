/*
 * Builds the task-list UI state for one conversation each time create runs. It collects the
 * conversation value and the current workspace from flows and filters tasks by that value and the
 * screen's conversation id. It then asks TaskListStateProducer for the state and adds the
 * conversation and a CreateTaskScreen.Conversation to it. The result is paired with a
 * TraceableActionDispatcher that routes events to a handler bound to this presenter. Mappers, the
 * handler, the scope and the dispatcher are kept across calls and rebuilt only when the composer
 * yields EMPTY or their inputs change.
 */
package com.telmelia.featurev2.conversation;

import com.telmelia.featurev2.tasklist.TaskFilters;
import com.telmelia.featurev2.tasklist.TaskListStateProducer;
import com.telmelia.identity.workspace.WorkspaceManager;
import com.telmelia.navigation.ConversationTaskListScreen;
import com.telmelia.navigation.CreateTaskScreen;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.ActionContext;
import unnamed.TimeoutConfig;
import unnamed.ScreenEventMapper;
import unnamed.ComposerEmpty;
import unnamed.FilterInputs;
import unnamed.TaskListFilter;
import unnamed.CallActivityUtils;
import unnamed.TraceSpan;
import unnamed.ValueProvider;
import unnamed.TaskListUiState;
import unnamed.TaskListState;
import unnamed.EmptyMarker;
import unnamed.TraceableActionDispatcher;
import unnamed.ScopeFactory;
import unnamed.ValueSetter;
import unnamed.ViewFactory;
import unnamed.Renderer;
import unnamed.HostNode;
import unnamed.SwitchedFlow;
import unnamed.DurationContextElement;
import unnamed.Composer;
import unnamed.SessionRepository;

public final class ConversationTaskListPresenter implements ViewFactory {
    public final SessionRepository context;
    public final Flow<String> conversationState;
    public final ConversationTaskListScreen screen;
    public final TaskListStateProducer taskListFetcher;
    public final WorkspaceManager workspaceStore;

    public ConversationTaskListPresenter(SessionRepository context, ConversationTaskListScreen screen, StateFlow<String> conversationState, WorkspaceManager workspaceStore, TaskListStateProducer taskListFetcher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(conversationState, "conversationState");
        Intrinsics.checkNotNullParameter(workspaceStore, "workspaceStore");
        this.context = context;
        this.screen = screen;
        this.conversationState = conversationState;
        this.workspaceStore = workspaceStore;
        this.taskListFetcher = taskListFetcher;
    }

    @Override
    public final Renderer create(int i, Composer composer) {
        composer.f0(683304156);
        // Both flows are collected into value holders whose current values are read further down
        // in this call.
        ValueProvider conversationValueState = CallActivityUtils.collectAsStateRetained(this.conversationState, null, composer, 48);
        ValueProvider workspaceIdState = CallActivityUtils.collectAsStateRetained(new SwitchedFlow(this.workspaceStore.currentWorkspaceState, 7), null, composer, 48);
        String conversationValue = (String) conversationValueState.getValue();
        // When the conversation value is null, listOfNotNull gives an empty list, so the filter's
        // first list is empty and filterInputs below is null. A value "c1" gives ["c1"] and a
        // non-null FilterInputs.
        TaskListFilter taskListFilter = new TaskListFilter(CollectionsKt.listOfNotNull(conversationValue), (List) null, (List) null, this.screen.conversationId, (List) null, (List) null);
        FilterInputs filterInputs = CollectionsKt.listOfNotNull(conversationValue).isEmpty() ? null : new FilterInputs(taskListFilter);
        TaskFilters taskFilters = new TaskFilters();
        Object rememberedFirstMapper = composer.P();
        EmptyMarker empty = ComposerEmpty.EMPTY;
        // A ScreenEventMapper is built only when the composer yields EMPTY; otherwise the earlier
        // instance is reused, and the second mapper follows the same pattern.
        if (rememberedFirstMapper == empty) {
            rememberedFirstMapper = new ScreenEventMapper(9);
            composer.o0(rememberedFirstMapper);
        }
        Function1 firstMapper = (Function1) rememberedFirstMapper;
        Object rememberedSecondMapper = composer.P();
        if (rememberedSecondMapper == empty) {
            rememberedSecondMapper = new ScreenEventMapper(10);
            composer.o0(rememberedSecondMapper);
        }
        Function1 secondMapper = (Function1) rememberedSecondMapper;
        String workspaceId = (String) workspaceIdState.getValue();
        // The producer's state is copied with the conversation value and a create-task target for
        // this conversation. The target uses an empty string when the screen has no conversation
        // name.
        TaskListState taskListState = TaskListState.copy$default(this.taskListFetcher.produceState(this.context, taskFilters, taskListFilter, filterInputs, false, firstMapper, "conversation_tasks", secondMapper, workspaceId, composer, 14376960, 512), conversationValue, new CreateTaskScreen.Conversation(this.screen.conversationId, this.screen.conversationName != null ? this.screen.conversationName : "", null), null, null, 0, false, null, 262095);
        // Recreate the handler when this presenter instance changed.
        boolean changed = (((i & 14) ^ 6) > 4 && composer.f(this)) || (i & 6) == 4;
        // For example, i = 4 forces a rebuild, since 4 & 6 equals 4. With i = 0, (0 ^ 6) is 6,
        // which is above 4, so composer.f(this) decides. With i = 6, both tests are false.
        Object rememberedHandler = composer.P();
        if (changed || rememberedHandler == empty) {
            rememberedHandler = new ConversationTaskListPresenter$present$1$1(this, null);
            composer.o0(rememberedHandler);
        }
        final Function3 eventHandler = (Function3) rememberedHandler;
        TraceSpan traceSpan = (TraceSpan) composer.j(HostNode.localTraceSpan);
        DurationContextElement durationContextElement = (DurationContextElement) composer.j(TimeoutConfig.dispatcher);
        Object rememberedScope = composer.P();
        // The scope is built from the current trace span and timeout dispatcher only when the
        // composer yields EMPTY.
        if (rememberedScope == empty) {
            rememberedScope = ScopeFactory.createScopeWith(traceSpan, durationContextElement, composer);
        }
        CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
        final ActionContext actionContext = (ActionContext) composer.j(HostNode.localActionContext);
        final com.telmelia.traceable.circuit.TraceableStateRegistry traceableStateRegistry = (com.telmelia.traceable.circuit.TraceableStateRegistry) composer.j(HostNode.localStateRegistry);
        final ValueSetter valueSetter = androidx.compose.runtime.f.p(eventHandler, composer);
        // Non-short-circuit | runs all four checks on every call rather than stopping at the first
        // true one.
        boolean dependenciesChanged = composer.h(coroutineScope) | composer.h(actionContext) | composer.h(traceableStateRegistry) | composer.f(valueSetter);
        Object rememberedDispatcher = composer.P();
        if (dependenciesChanged || rememberedDispatcher == empty) {
            rememberedDispatcher = new TraceableActionDispatcher(coroutineScope, actionContext, traceableStateRegistry, valueSetter, 20);
            composer.o0(rememberedDispatcher);
        }
        Function1 dispatcher = (Function1) rememberedDispatcher;
        // The dispatcher receives events from the UI and runs them through the handler, alongside
        // the produced state.
        TaskListUiState taskListUiState = new TaskListUiState(taskListState, dispatcher);
        composer.q(false);
        return taskListUiState;
    }
}
