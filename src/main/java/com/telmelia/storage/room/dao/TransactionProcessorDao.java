package com.telmelia.storage.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.telmelia.storage.room.transaction.TransactionProcessorImpl$execute$$inlined$measureDbQuery$default$1;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import unnamed.ServiceContext;

public final class TransactionProcessorDao {
    public final RoomDatabase database;

    public TransactionProcessorDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Runs the execute block for accountId in a transaction (DBUtil.performInTransactionSuspending). A suspension marker is
     * returned as is, and any immediate result becomes Unit.
     */
    public final Object execute(ServiceContext accountId, List list, Continuation continuation) {
        TransactionProcessorDao_Impl$execute$2 block = new TransactionProcessorDao_Impl$execute$2(this, accountId, list, null);
        Object result = DBUtil.performInTransactionSuspending(this.database, block, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
