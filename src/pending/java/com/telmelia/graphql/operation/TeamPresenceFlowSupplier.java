/*
 * Supplies a channel flow over the operation's presence subscriptions each time it is invoked. The
 * flow is wrapped by FlowTracer under the name LoadTeamPresence, using the tracer obtained from
 * the operation.
 */
package com.telmelia.graphql.operation;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

import com.telmelia.opentelemetry.api.trace.coroutines.FlowTracer;

import unnamed.FlowStateHolder;
import unnamed.OperationTracer;

public final class TeamPresenceFlowSupplier implements Function0 {

	public final FlowStateHolder operation;

	public TeamPresenceFlowSupplier(FlowStateHolder operation) {
		this.operation = operation;
	}

	@Override
	public final Object invoke() {
		FlowStateHolder operation = this.operation;
		Object audited = FlowTracer.traceFlow(FlowKt.channelFlow(new MultipleSubscriptionOperation$flow$2$1(operation, null)), "LoadTeamPresence", (OperationTracer)operation.tracer.getValue(), 12);
		return audited;
	}
}
