package com.telmelia.storage.room.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import unnamed.ServiceContext;

/**
 * The transaction block of TransactionProcessorDao.execute, as its caller runs it: runs the
 * operations through executeItemsMeasured under the account's context.
 */
final class TransactionProcessorDao_Impl$execute$2 implements Function1<Continuation<? super Unit>, Object> {
    private final ServiceContext accountId;
    private final List operations;

    TransactionProcessorDao_Impl$execute$2(TransactionProcessorDao dao, ServiceContext accountId, List operations, Continuation continuation) {
        this.accountId = accountId;
        this.operations = operations;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        return TransactionProcessorDaoExecuteMeasureKt.executeItemsMeasured(accountId, operations, continuation);
    }
}
