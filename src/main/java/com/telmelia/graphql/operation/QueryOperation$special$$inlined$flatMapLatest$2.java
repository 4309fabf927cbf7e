package com.telmelia.graphql.operation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The second flatMapLatest step, as QueryOperation calls it: the operation's fetch runs
 * for each params and its results, loading flags and mapped error are kept through
 * fetchWithState. The operation's fetch is handed this step, as the subclasses' fetch takes it.
 */
public final class QueryOperation$special$$inlined$flatMapLatest$2 implements Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> {
    private final QueryOperation owner;

    public QueryOperation$special$$inlined$flatMapLatest$2(QueryOperation owner, Continuation<? super QueryOperation$special$$inlined$flatMapLatest$2> continuation) {
        this.owner = owner;
    }

    @Override
    public Object invoke(FlowCollector<Object> collector, Object params, Continuation<? super Unit> continuation) {
        return QueryOperationSpecial2Kt.fetchWithState(collector, owner, params, this, continuation);
    }
}
