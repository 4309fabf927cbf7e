package com.telmelia.graphql.operation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The loading state's combine step, as QueryOperation calls it: isLoading and
 * isRefreshing become Idle, InitialLoading or Refreshing through loadingState.
 */
final class QueryOperation$loadingState$1 implements Function3<Boolean, Boolean, Continuation<Object>, Object> {

    QueryOperation$loadingState$1(int arity, Continuation<? super QueryOperation$loadingState$1> continuation) {
    }

    @Override
    public Object invoke(Boolean isLoading, Boolean isRefreshing, Continuation<Object> continuation) {
        return QueryOperationLoadingStateKt.loadingState(isLoading, isRefreshing, continuation);
    }
}
