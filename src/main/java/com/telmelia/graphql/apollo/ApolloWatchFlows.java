/*
 * Merges an Apollo watch call and a subscription call into one channel-backed flow, whose
 * collection logic lives in a separate coroutine body.
 */
package com.telmelia.graphql.apollo;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class ApolloWatchFlows {

	public static final Flow watchAndSubscribe(final com.apollographql.apollo.ApolloCall watch, final com.apollographql.apollo.ApolloCall subscribe) {
		return FlowKt.channelFlow(new WatchAndSubscribeKt$watchAndSubscribe$1(watch, subscribe, null));
	}
}
