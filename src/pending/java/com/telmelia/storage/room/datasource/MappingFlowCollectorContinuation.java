/*
 * Holds the state of a suspended MappingFlowCollector2.emit call. When the awaited step completes,
 * invokeSuspend records the result, flags label and calls emit again with this continuation so the
 * saved fields can be read back.
 */
package com.telmelia.storage.room.datasource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import unnamed.MappingFlowCollector2;

public final class MappingFlowCollectorContinuation extends ContinuationImpl {

	public Object savedFirst;
	public Object result;
	public int   label;
	public Object savedSecond;
	public Object savedThird;
	public Object savedFourth;
	
	/**
	 * Set once by the constructor; every resumption calls back into this collector.
	 */
	public final MappingFlowCollector2 mappingFlowCollector;
	
	public MappingFlowCollectorContinuation(final MappingFlowCollector2 mappingFlowCollector, Continuation completion) {
		super(completion);
		this.mappingFlowCollector = mappingFlowCollector;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label = this.label | -2147483648;
		return this.mappingFlowCollector.emit(null, this);
	}
}
