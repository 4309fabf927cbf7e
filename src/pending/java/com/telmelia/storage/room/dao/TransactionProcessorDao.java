package com.telmelia.storage.room.dao;

import androidx.room.RoomDatabase;

import com.telmelia.storage.room.transaction.TransactionProcessorImpl$execute$$inlined$measureDbQuery$default$1;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import unnamed.AccountId;

public final class TransactionProcessorDao {
    public final RoomDatabase database;

    public TransactionProcessorDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Runs the execute block for accountId through androidx.room.util.a.e. A suspension marker is
     * returned as is, and any immediate result becomes Unit.
     */
    public final Object execute(AccountId accountId, List list, TransactionProcessorImpl$execute$$inlined$measureDbQuery$default$1 continuation) {
        TransactionProcessorDao_Impl$execute$2 block = new TransactionProcessorDao_Impl$execute$2(this, accountId, list, null);
        Object result = androidx.room.util.a.e(this.database, continuation, block);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
