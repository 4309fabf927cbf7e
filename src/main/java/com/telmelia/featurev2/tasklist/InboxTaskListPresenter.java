/*
 * Presents the inbox task list state for Circuit: present delegates to create, which delegates to
 * buildState. buildState collects the search query, the filter settings and the workspace user id
 * as retained state, then maps the filters to a TaskListFilter with the clock. It then builds a
 * second filter that copies the completed, assignee, conversation and due-date fields and puts the
 * search query in the list slot. That filter, an optional paging query, two remembered mappers and
 * the label "inbox_tasks" go to TaskListStateProducer, whose result is returned as is.
 */
package com.telmelia.featurev2.tasklist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.slack.circuit.runtime.CircuitUiState;
import com.slack.circuit.runtime.Navigator;
import com.slack.circuit.runtime.presenter.Presenter;
import com.telmelia.featurev2.tasklist.data.TaskQueryFlows;
import com.telmelia.identity.workspace.WorkspaceManager;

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
import unnamed.TaskPagingQuery;
import unnamed.TaskListFilter;
import unnamed.CollectAsStateRetainedKt;
import unnamed.TaskListState;
import unnamed.InboxTaskListRoutes;
import unnamed.TaskFilterMapper;

public final class InboxTaskListPresenter implements Presenter {
    public final Navigator navigator;
    public final Flow filtersFlow;
    public final Flow searchQuery;
    public final WorkspaceManager workspace;
    public final TaskListStateProducer contentFactory;
    public final Clock clock;

    public InboxTaskListPresenter(
            Navigator tasks,
            Flow filters,
            StateFlow searchQuery,
            WorkspaceManager auth,
            TaskListStateProducer factory,
            Clock.System clock) {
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

    /** Circuit's present: the state of this composition. */
    @Override
    public final CircuitUiState present(Composer composer, int changed) {
        return create(changed, composer);
    }

    /**
     * The int argument is ignored.
     */
    public final CircuitUiState create(int i, Composer composer) {
        return buildState(composer);
    }

    public final TaskListState buildState(Composer composer) {
        // All remembered slots below are read in a fixed order inside this group; reordering or
        // skipping one shifts which cached value each read gets.
        composer.startReplaceGroup(-198677360);
        State queryState =
                CollectAsStateRetainedKt.collectAsStateRetained(
                        this.searchQuery,
                        null,
                        composer,
                        48);

        // Used as the value until filtersFlow first emits.
        TaskFilters filters = new TaskFilters();
        State filtersState =
                CollectAsStateRetainedKt.collectAsStateRetained(
                        this.filtersFlow,
                        filters,
                        composer,
                        0);

        MutableStateFlow workspaceState = this.workspace.getCurrentWorkspaceState();
        State workspaceValue =
                CollectAsStateRetainedKt.collectAsStateRetained(
                        TaskQueryFlows.userIds(workspaceState),
                        null,
                        composer,
                        48);

        // Recomputed from the latest filters on every pass through buildState.
        TaskListFilter baseFilter = TaskFilterMapper.buildTaskQuery((TaskFilters) filtersState.getValue(), this.clock);

        // A null query gives an empty list; a query "abc" gives ["abc"].
        List conversationIds = CollectionsKt.listOfNotNull((String) queryState.getValue());

        Boolean completed = baseFilter.getCompleted();
        String assignedTo = baseFilter.getAssignedTo();

        String conversationId = baseFilter.getConversationId();
        Instant dueDateAfter = baseFilter.getDueDateAfter();
        Instant dueDateBefore = baseFilter.getDueDateBefore();

        conversationIds.getClass();
        TaskListFilter inboxFilter = new TaskListFilter(conversationIds,
                completed, assignedTo, conversationId, dueDateAfter, dueDateBefore);

        // A paging query exists only when the list holds a query. A null query gives an empty list
        // and filterInputs null; "abc" gives a TaskPagingQuery wrapping inboxFilter.
        TaskPagingQuery filterInputs = (((Collection) conversationIds).isEmpty() ? null : conversationIds) != null
                ? new TaskPagingQuery(inboxFilter)
                : null;
        Unit unit = Unit.INSTANCE;

        // Created only while the slot is empty, then passed with the constant key Unit, so the key
        // never changes between recompositions.
        Object o = composer.rememberedValue();
        Object qe = ComposerEmpty.EMPTY;

        if (o == qe) {
            o = new InboxTaskListPresenter$present$1$1(2, null);
            composer.updateRememberedValue(o);
        }

        ComposeEffects.rememberCoroutineOneKey(composer, unit, (Function2) o);

        TaskFilters currentFilters = (TaskFilters) filtersState.getValue();

        // Both mappers are created once per slot, with arguments 4 and 5, and reused afterwards.
        Object o1 = composer.rememberedValue();
        if (o1 == qe) {
            o1 = new InboxTaskListRoutes(4);
            composer.updateRememberedValue(o1);
        }
        Function1 eventMapper = (Function1) o1;

        Object o2 = composer.rememberedValue();
        if (o2 == qe) {
            o2 = new InboxTaskListRoutes(5);
            composer.updateRememberedValue(o2);
        }
        Function1 routeMapper = (Function1) o2;

        // Value collected from TaskQueryFlows.userIds, null until that flow emits.
        String workspaceId = (String) workspaceValue.getValue();

        // The produced state is the list's state as it is: it keeps no inbox id, since no reader of
        // the state takes one.
        TaskListState state =
                        this.contentFactory.produceState(this.navigator, currentFilters, inboxFilter,
                                filterInputs, false, eventMapper, "inbox_tasks", routeMapper,
                                workspaceId, composer, 14376960, 512);
        // Closes the group opened at the start of buildState; it has to run before returning so
        // the group stays balanced.
        composer.endReplaceGroup();
        return state;
    }
}
