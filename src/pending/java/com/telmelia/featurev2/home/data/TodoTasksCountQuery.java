package com.telmelia.featurev2.home.data;

import com.telmelia.graphql.operation.QueryOperation;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;

import kotlin.time.Clock;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.time.Instant;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.ClockInstants;
import unnamed.IndexedLambda;
import unnamed.IndexedMappedFlow;
import unnamed.OperationContext;
import unnamed.PhoneChannelParams;
import unnamed.Repository;
import unnamed.TodoTasksQuery;

public final class TodoTasksCountQuery extends QueryOperation {
    public final Repository client;
    public final Clock clock;
    public final String operationName;

    public TodoTasksCountQuery(Repository client, OperationContext operationContext, Clock.System clock) {
        // The operation name is fixed here and returned unchanged by getOperationName.
        super(new IndexedLambda(14), operationContext);
        this.client = client;
        this.clock = clock;
        this.operationName = "LoadTodoTasksCount";
    }

    @Override
    public final Object fetch(Object params, QueryOperation$special$$inlined$flatMapLatest$2 flatMapLatest) {
        // params must be a PhoneChannelParams, otherwise the cast throws ClassCastException.
        PhoneChannelParams phoneChannelParams = (PhoneChannelParams) params;
        // The clock is read once, so both instants come from the same moment.
        Instant instantNow = this.clock.now();
        // Exactly one millisecond before now. For example, 5,000 ms since the epoch gives 4,999
        // ms.
        Instant instantMinus_LRDsOJo = instantNow.minus_LRDsOJo(DurationKt.toDuration(1, DurationUnit.MILLISECONDS));
        TodoTasksQuery todoTasksQuery = new TodoTasksQuery(phoneChannelParams.phoneChannelId, instantNow, instantMinus_LRDsOJo, ClockInstants.referenceInstant(this.clock));
        Repository repository = this.client;
        // onEach runs its action on each response before the indexed mapping is applied.
        return new IndexedMappedFlow(FlowKt.onEach(new com.apollographql.apollo.a(repository, todoTasksQuery).d(), new LoadTodoTasksCount$createObservable$2(2, null)), 26);
    }

    @Override
    public final String getOperationName() {
        return this.operationName;
    }
}
