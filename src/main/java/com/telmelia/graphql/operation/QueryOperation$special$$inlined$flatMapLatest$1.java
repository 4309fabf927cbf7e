package com.telmelia.graphql.operation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.PollingParams;

/**
 * The first flatMapLatest step, as QueryOperation calls it: each request's params are
 * emitted once or on an interval, as its polling strategy says, through pollParams.
 */
public final class QueryOperation$special$$inlined$flatMapLatest$1 implements Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> {
    private final QueryOperation owner;

    public QueryOperation$special$$inlined$flatMapLatest$1(QueryOperation owner, Continuation<? super QueryOperation$special$$inlined$flatMapLatest$1> continuation) {
        this.owner = owner;
    }

    @Override
    public Object invoke(FlowCollector<Object> collector, Object params, Continuation<? super Unit> continuation) {
        return QueryOperationSpecial1Kt.pollParams(collector, owner, (PollingParams) params, continuation);
    }
}
