/*
 * Runs a query again on demand. Each emit pushes a callback and parameters into a small event
 * buffer, and dataFlow turns the latest event into fetched data through two chained
 * transformLatest stages. transformLatest cancels work still running for an older event as soon as
 * a newer one arrives. The isLoading and isRefreshing flags are combined into loadingState for
 * callers that need both.
 */
package com.telmelia.graphql.operation;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ActionKey;
import unnamed.OperationContext2;
import unnamed.PollAction;
import unnamed.PollingParams;

public abstract class QueryOperation {

	public final Function1 fetchFunction;

	public final OperationContext2 scope;

	public final MutableSharedFlow events;

	public final MutableStateFlow mutableResult;

	public final MutableStateFlow result;

	public final MutableStateFlow isLoading;

	public final MutableStateFlow isRefreshing;

	public final Flow loadingState;

	public final Flow dataFlow;

	public abstract String getOperationName();

	public abstract Object fetch(Object val, QueryOperation$special$$inlined$flatMapLatest$2 $completion);

	public QueryOperation(Function1 fetchFunction, OperationContext2 scope) {
		this.fetchFunction = fetchFunction;
		this.scope = scope;
		// Replay of one plus one extra slot with DROP_OLDEST means tryEmit never suspends or
		// fails, a new collector receives the last request, and an unconsumed older request is
		// discarded in favour of the newest.
		final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
		this.events = events;
		final MutableStateFlow mutableResult = StateFlowKt.MutableStateFlow(null);
		this.mutableResult = mutableResult;
		// result and mutableResult are the same object, and both start at null until a fetch
		// stores a value.
		this.result = mutableResult;
		this.isLoading = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
		this.isRefreshing = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
		this.loadingState = FlowKt.combine(this.isLoading, this.isRefreshing, new QueryOperation$loadingState$1(3, null));
		// onEach sees every buffered event before the transformLatest stages, which may cancel
		// work for an event once a newer one is collected.
		final Flow polled = FlowKt.onEach(events, new QueryOperation$flow$1(this, null));
		this.dataFlow = FlowKt.transformLatest(FlowKt.transformLatest(polled, new QueryOperation$special$$inlined$flatMapLatest$1(this, null)), new QueryOperation$special$$inlined$flatMapLatest$2(this, null));
	}

	public final void emit(final PollAction resultCallback, final Object params) {
		PollingParams pollingParams = new PollingParams(resultCallback, params);
		this.events.tryEmit(pollingParams);
	}

	/**
	 * Default path for callers with no callback of their own: it passes ActionKey.INSTANCE as the
	 * callback.
	 */
	public static void emitDefault(QueryOperation $this, Object params) {
		$this.emit(ActionKey.INSTANCE, params);
	}
}
