package com.telmelia.graphql.operation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.PollingParams;

/**
 * The step run on each request, as QueryOperation calls it: new params clear the
 * data flag and the error through resetFetchState.
 */
final class QueryOperation$flow$1 implements Function2<PollingParams, Continuation<? super Unit>, Object> {
    private final QueryOperation owner;

    QueryOperation$flow$1(QueryOperation owner, Continuation<? super QueryOperation$flow$1> continuation) {
        this.owner = owner;
    }

    @Override
    public Object invoke(PollingParams params, Continuation<? super Unit> continuation) {
        return QueryOperationFlow1Kt.resetFetchState(owner, params, continuation);
    }
}
