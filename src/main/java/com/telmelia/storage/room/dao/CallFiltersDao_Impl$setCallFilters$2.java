package com.telmelia.storage.room.dao;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import unnamed.CallFilter;

/**
 * The transaction of CallFiltersDao_Impl.setCallFilters: upserts the filter row, deletes the phone
 * number's label rows and upserts the given labels, on the transaction's connection.
 */
public final class CallFiltersDao_Impl$setCallFilters$2 implements Function1<Continuation<? super Unit>, Object> {
    public final CallFiltersDao_Impl dao;
    public final CallFilter callFilter;
    public final List labels;
    // The completion the block was created with; the continuation it runs on comes with invoke.
    public final Continuation completion;

    public CallFiltersDao_Impl$setCallFilters$2(CallFiltersDao_Impl dao, CallFilter callFilter, List labels, Continuation completion) {
        this.dao = dao;
        this.callFilter = callFilter;
        this.labels = labels;
        this.completion = completion;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        CallFiltersDao_Impl dao = this.dao;
        CallFilter callFilter = this.callFilter;
        List labels = this.labels;
        return DBUtil.performSuspending(dao.database, false, true, connection -> {
            // labelCollector upserts call_filters rows, filterCollector call_filters_label rows.
            dao.labelCollector.upsert(connection, callFilter);
            SQLiteStatement delete = connection.prepare("DELETE FROM `call_filters_label` WHERE `phoneNumberId` = ?");
            try {
                delete.bindText(1, callFilter.phoneNumberId);
                delete.step();
            } finally {
                delete.close();
            }
            dao.filterCollector.upsert(connection, labels);
            return Unit.INSTANCE;
        }, continuation);
    }
}
