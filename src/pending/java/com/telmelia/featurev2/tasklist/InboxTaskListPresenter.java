package com.telmelia.featurev2.tasklist;

import com.telmelia.identity.workspace.WorkspaceRepository;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;
import kotlin.time.Instant;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.ComposerEmpty;
import unnamed.ComposeEffects;
import unnamed.FilterInputs;
import unnamed.TaskListFilter;
import unnamed.CallActivityUtils;
import unnamed.ValueHolder;
import unnamed.TaskListState3;
import unnamed.ComposerMarker;
import unnamed.ScreenRouteMapper;
import unnamed.ViewFactory2;
import unnamed.Renderer;
import unnamed.XFlowOperator;
import unnamed.TaskFilterMapper;
import unnamed.Composer2;
import unnamed.SessionRepository;

/**
 * Builds the task-list state for the inbox. The search query becomes the conversation filter.
 */
public final class InboxTaskListPresenter implements ViewFactory2 {
    public final SessionRepository navigator;
    public final Flow filtersFlow;
    public final Flow searchQuery;
    public final WorkspaceRepository workspace;
    public final TaskListStateProducer contentFactory;
    public final Clock clock;

    public InboxTaskListPresenter(
            SessionRepository tasks,
            Flow filters,
            StateFlow searchQuery,
            WorkspaceRepository auth,
            TaskListStateProducer factory,
            Clock.System clock) {
        // factory is stored without a null check.
        tasks.getClass();
        filters.getClass();
        searchQuery.getClass();
        auth.getClass();
        clock.getClass();
        this.navigator = tasks;
        this.filtersFlow = filters;
        this.searchQuery = searchQuery;
        this.workspace = auth;
        this.contentFactory = factory;
        this.clock = clock;
    }

    @Override
    public final Renderer create(int i, Composer2 composer) {
        return buildState(composer);
    }

    public final TaskListState3 buildState(Composer2 composer) {
        composer.startReplaceGroup(-198677360);
        ValueHolder queryState =
                CallActivityUtils.collectAsStateRetained(
                        this.searchQuery,
                        null,
                        composer,
                        48);

        TaskFilters filters = new TaskFilters();
        // A fresh TaskFilters serves as the value until filtersFlow emits.
        ValueHolder filtersState =
                CallActivityUtils.collectAsStateRetained(
                        this.filtersFlow,
                        filters,
                        composer,
                        0);

        MutableStateFlow workspaceState = this.workspace.currentWorkspaceState;
        ValueHolder workspaceValue =
                CallActivityUtils.collectAsStateRetained(
                        new XFlowOperator(workspaceState, 20),
                        null,
                        composer,
                        48);

        // The base filter is derived from the current filters and the clock.
        TaskListFilter baseFilter = TaskFilterMapper.buildTaskQuery((TaskFilters) filtersState.getValue(), this.clock);

        // A null query gives an empty list; otherwise it is a one-element list.
        List conversationIds = CollectionsKt.listOfNotNull((String) queryState.getValue());

        Boolean completed = baseFilter.completed;
        String assignedTo = baseFilter.assignedTo;

        String conversationId = baseFilter.conversationId;
        Instant dueDateAfter = baseFilter.dueDateAfter;
        Instant dueDateBefore = baseFilter.dueDateBefore;

        conversationIds.getClass();
        // Every field except the first is copied from the base filter; the first is the query
        // list.
        TaskListFilter inboxFilter = new TaskListFilter(conversationIds,
                completed, assignedTo, conversationId, dueDateAfter, dueDateBefore);

        // Filter inputs exist only when the query list is non-empty; otherwise null is passed on.
        FilterInputs filterInputs = (((Collection) conversationIds).isEmpty() ? null : conversationIds) != null
                ? new FilterInputs(inboxFilter)
                : null;
        Unit unit = Unit.INSTANCE;

        Object o = composer.rememberedValue();
        ComposerMarker qe = ComposerEmpty.EMPTY;

        if (o == qe) {
            o = new InboxTaskListPresenter$present$1$1(2, null);
            composer.updateRememberedValue(o);
        }

        // Keyed on Unit, so this effect starts once and never restarts for this composition.
        ComposeEffects.rememberCoroutineOneKey(composer, unit, (Function2) o);

        TaskFilters currentFilters = (TaskFilters) filtersState.getValue();

        Object o1 = composer.rememberedValue();
        // Both mappers are created on first composition and never rebuilt.
        if (o1 == qe) {
            o1 = new ScreenRouteMapper(4);
            composer.updateRememberedValue(o1);
        }
        Function1 eventMapper = (Function1) o1;

        Object o2 = composer.rememberedValue();
        if (o2 == qe) {
            o2 = new ScreenRouteMapper(5);
            composer.updateRememberedValue(o2);
        }
        Function1 routeMapper = (Function1) o2;

        String workspaceId = (String) workspaceValue.getValue();

        // Mask 262127 is all 18 bits set except 16. Only the field at bit 4 takes a passed value;
        // every other field keeps the produced state's value.
        TaskListState3 state =
                TaskListState3.copy(
                        this.contentFactory.produceState(this.navigator, currentFilters, inboxFilter,
                                filterInputs, false, eventMapper, "inbox_tasks", routeMapper,
                                workspaceId, composer, 14376960, 512),
                        (String) queryState.getValue(),
                        null,
                        null,
                        null,
                        0,
                        false,
                        null,
                        262127);
        // Pairs with the startReplaceGroup at the top.
        composer.endGroup(false);
        return state;
    }
}
