package com.telmelia.storage.room.dao;

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$insertCallFilters$$inlined$measureDbQuery$default$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import unnamed.AvatarFields;
import unnamed.ElementIterator;
import unnamed.ArrayMapKeySet;
import unnamed.MultiEntityInsertionAdapter;
import unnamed.SqlStatement;
import unnamed.IndexedMap;
import unnamed.MultiCaseLambda2;
import unnamed.CacheKeyDescriptor;
import unnamed.MiscUtils2;
import unnamed.CodeHelpers;
import unnamed.UiHelpers6;
import unnamed.CallFilter;
import unnamed.CallFiltersLabelEntity;
import unnamed.KeyArray;
import unnamed.StatementBinder;
import unnamed.Connection2;

public final class CallFiltersDao_Impl {

    public final androidx.room.d database;
    public final CacheKeyDescriptor filterCollector;
    public final CacheKeyDescriptor labelCollector;

    public CallFiltersDao_Impl(androidx.room.d dVar) {

        this.database = dVar;
        StatementBinder prefetchAction = new StatementBinder(5);
        CacheKeyDescriptor collector = new CacheKeyDescriptor(new MultiEntityInsertionAdapter(26), false, prefetchAction, 5);
        this.labelCollector = collector;
        StatementBinder prefetchAction1 = new StatementBinder(6);
        CacheKeyDescriptor collector1 = new CacheKeyDescriptor(new MultiEntityInsertionAdapter(27), false, prefetchAction1, 5);
        this.filterCollector = collector1;
    }

    /**
     * Appends one label entity per row to the list stored for its phoneNumberId. Callers must
     * prefill each key with a list, and rows for keys without a list are dropped. An empty map
     * runs no query.
     */
    public final void loadCallFilterLabels(Connection2 connection2, IndexedMap indexedMap) throws Exception {
        ArrayMapKeySet keys = (ArrayMapKeySet) indexedMap.keySet();
        KeyArray keyArray = keys.map;
        if (keyArray.isEmpty()) {
            return;
        }
        // More than 999 keys are loaded in batches
        if (indexedMap.size > 999) {
            // Batches of at most 999 keep each IN list within SQLite's historic default
            // host-parameter limit.
            AvatarFields.fetchInBatches(indexedMap, true, new MultiCaseLambda2(15, this, connection2));
            return;
        }
        // One placeholder is added per key, so the parameter count always matches keyArray.size.
        SqlStatement statement = MiscUtils2.prepareInQuery(CodeHelpers.newBuilder("SELECT `phoneNumberId`,`labelId` FROM `call_filters_label` WHERE `phoneNumberId` IN ("),
                keyArray.size, ")", connection2);
        Iterator iterator = keys.iterator();
        int i = 1;
        while (true) {
            ElementIterator elementIterator = (ElementIterator) iterator;
            if (!elementIterator.hasNext()) {
                break;
            }
            Object next = elementIterator.next();
            // Binding starts at index 1, and each key must be a String.
            statement.bindText(i, (String) next);
            i++;
        }
        try {
            // If the phoneNumberId column is missing, nothing is added. The finally block still
            // closes the statement.
            int columnIndex = UiHelpers6.indexOfColumn(statement, "phoneNumberId");
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                List list = (List) indexedMap.get(statement.getString(columnIndex));
                if (list != null) {
                    // Both columns are read without a null check.
                    list.add(new CallFiltersLabelEntity(statement.getString(0), statement.getString(1)));
                }
            }
        } finally {
            statement.close();
        }
    }

    public final Object setCallFilters(CallFilter callFilterEntity, ArrayList arrayList,
            AccountLocalDataSourceImpl$insertCallFilters$$inlined$measureDbQuery$default$1 continuation) {
        androidx.room.d dVar = this.database;
        // Returns the suspension marker if the write suspends, otherwise Unit.
        Object result = androidx.room.util.a.e(dVar, continuation, new CallFiltersDao_Impl$setCallFilters$2(this, callFilterEntity, arrayList, null));
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
