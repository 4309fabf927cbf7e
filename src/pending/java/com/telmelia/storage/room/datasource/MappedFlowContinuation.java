/*
 * Resumes a suspended call to MappedFlow4.collect: the coroutine runtime calls invokeSuspend with
 * the awaited result, and the public fields carry state between suspensions.
 */
package com.telmelia.storage.room.datasource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import unnamed.MappedFlow4;

public final class MappedFlowContinuation extends ContinuationImpl {

	public Object result;
	public int  label;
	public Object savedFirst;
	public Object savedSecond;
	public Object savedThird;
	
	public final MappedFlow4 flow;
	
	public MappedFlowContinuation(final MappedFlow4 flow, Continuation completion) {
		super(completion);
		this.flow = flow;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// ORing with Integer.MIN_VALUE sets bit 31 and keeps the low bits before collect is
		// re-entered; for example, label 2 becomes 0x80000002.
		this.label = this.label | -2147483648;
		return this.flow.collect(null, this);
	}
}
