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
import unnamed.OperationContext2;
import unnamed.PhoneChannelParams;
import com.apollographql.apollo.ApolloClient;
import unnamed.TodoTasksCounts;

public final class TodoTasksCountQuery extends QueryOperation {
    public final ApolloClient client;
    public final Clock clock;
    public final String operationName;

    public TodoTasksCountQuery(ApolloClient client, OperationContext2 operationContext, Clock.System clock) {
        super(new IndexedLambda(14), operationContext);
        this.client = client;
        this.clock = clock;
        this.operationName = "LoadTodoTasksCount";
    }

    @Override
    public final Object fetch(Object params, QueryOperation$special$$inlined$flatMapLatest$2 flatMapLatest) {
        PhoneChannelParams phoneChannelParams = (PhoneChannelParams) params;
        Instant instantNow = this.clock.now();
        // The second time bound is exactly 1 ms before the first: for now = 1,000,500 ms it is
        // 1,000,499 ms.
        Instant instantMinus_LRDsOJo = ClockInstants.minus_LRDsOJo(instantNow, DurationKt.toDuration(1, DurationUnit.MILLISECONDS));
        unnamed.TodoTasksCountQuery todoTasksQuery = new unnamed.TodoTasksCountQuery(phoneChannelParams.phoneChannelId, instantNow, instantMinus_LRDsOJo, ClockInstants.referenceInstant(this.clock));
        ApolloClient repository = this.client;
        // onEach only observes each response, so the values emitted still come from the Apollo
        // flow.
        return TodoTasksCounts.openTaskCounts(FlowKt.onEach(repository.query(todoTasksQuery).toFlow(), new LoadTodoTasksCountScopeHandler(2, null)));
    }

    @Override
    public final String getOperationName() {
        return this.operationName;
    }
}
