/*
 * Flow wrapper that, when collected, collects the source flow into a MappingCollector built from
 * the downstream collector, transport, retry policy, response context and start time. Each
 * emission therefore passes through that collector on its way downstream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class RetryingFlow implements Flow {
    public final Flow source;
    public final com.apollographql.apollo.network.http.a transport;
    public final RetryPolicy network;
    public final ResponseContext context;
    public final long startMillis;

    public RetryingFlow(Flow flow, com.apollographql.apollo.network.http.a transport, RetryPolicy retryPolicy, ResponseContext context, long startMillis) {
        this.source = flow;
        this.transport = transport;
        this.network = retryPolicy;
        this.context = context;
        this.startMillis = startMillis;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object object;
        object = this.source.collect(new MappingCollector(flowCollector, this.transport, this.network, this.context, this.startMillis), continuation);
        // Returns the suspension marker when collection suspends; otherwise it completes with
        // Unit.
        return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
    }
}
