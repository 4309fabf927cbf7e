/*
 * Maps a flow to one that combines it with a fixed second flow.
 */
package com.telmelia.featurev2.home.chatlist;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowCombineMapper implements Function1 {
    public final Flow otherFlow;

    public FlowCombineMapper(Flow flow) {
        otherFlow = flow;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each combined value comes from ChatListStateProducer$produce$conversationsPage$3$1$1
        // applied to the latest values of both flows.
        return FlowKt.flowCombine((Flow) obj, otherFlow, new ChatListStateProducer$produce$conversationsPage$3$1$1(3, null));
    }
}
