/*
 * Holds the two Apollo calls and, on each invocation, passes them with the producer scope and
 * continuation to a newly built WatchAndSubscribeBlock.
 */
package com.telmelia.graphql.apollo;

import com.apollographql.apollo.ApolloCall;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * The producer of watchAndSubscribe, as ApolloWatchFlows calls it: runs
 * WatchAndSubscribeBlock in the channel flow's producer scope.
 */
final class WatchAndSubscribeKt$watchAndSubscribe$1 implements Function2<ProducerScope<Object>, Continuation<? super Unit>, Object> {
    private final ApolloCall watch;
    private final ApolloCall subscribe;

    /**
     * The continuation argument is not stored; only the two calls are kept.
     */
    WatchAndSubscribeKt$watchAndSubscribe$1(ApolloCall watch, ApolloCall subscribe, Continuation<? super WatchAndSubscribeKt$watchAndSubscribe$1> continuation) {
        this.watch = watch;
        this.subscribe = subscribe;
    }

    @Override
    public Object invoke(ProducerScope<Object> scope, Continuation<? super Unit> continuation) {
        // A new block is built on each invocation, so separate collections never share one block
        // instance.
        return new WatchAndSubscribeBlock(watch, subscribe).invoke(scope, continuation);
    }
}
