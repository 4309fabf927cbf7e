/*
 * Wraps one measured database call as a two-argument suspend function. The constructor captures
 * the executor and the operations list. Each invoke passes those two, plus the service context and
 * continuation it receives, to measureDbQuery and returns whatever that call returns.
 */
package com.telmelia.storage.room.transaction;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.ServiceContext;
import unnamed.TransactionQueryExecutor;

/**
 * The measured block of TransactionQueryExecutor.executeTransaction, as its caller runs it: under
 * the query's context it runs the operations through measureDbQuery.
 */
public final class TransactionProcessorImpl$execute$$inlined$measureDbQuery$default$1 implements Function2<ServiceContext, Continuation<? super Unit>, Object> {
    private final TransactionQueryExecutor executor;
    private final List operations;

    /**
     * The continuation given here is dropped; invoke always uses the continuation it is called
     * with.
     */
    public TransactionProcessorImpl$execute$$inlined$measureDbQuery$default$1(Continuation continuation, TransactionQueryExecutor executor, List operations) {
        this.executor = executor;
        this.operations = operations;
    }

    @Override
    public Object invoke(ServiceContext service, Continuation<? super Unit> continuation) {
        // The arguments go in the order executor, context, operations, continuation, and the
        // result passes through unchanged.
        return MeasuredDaoQueryKt.measureDbQuery(executor, service, operations, continuation);
    }
}
