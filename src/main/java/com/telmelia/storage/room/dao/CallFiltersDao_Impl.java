/*
 * Room data access for call filter settings keyed by phoneNumberId, each with its list of label
 * rows from call_filters_label. observeCallFilters reads the one matching call_filters row and
 * gathers its key. It then loads the labels for that key through loadCallFilterLabels, rereads the
 * row and pairs it with those labels. setCallFilters runs its write block in one transaction.
 */
package com.telmelia.storage.room.dao;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

import unnamed.AvatarFields;
import unnamed.MultiEntityInsertionAdapter;
import unnamed.CacheKeyDescriptor;
import unnamed.CodeHelpers;
import unnamed.UiHelpers6;
import unnamed.CallFilter;
import unnamed.CallFilterWithItems;
import unnamed.CallFiltersLabelEntity;
import unnamed.StatementBinder;

public final class CallFiltersDao_Impl implements CallFiltersDao {

    /**
     * Database that every query and transaction here goes through; getDatabase returns it.
     */
    public final RoomDatabase database;
    public final CacheKeyDescriptor filterCollector;
    public final CacheKeyDescriptor labelCollector;

    public CallFiltersDao_Impl(RoomDatabase dVar) {

        this.database = dVar;
        // labelCollector and filterCollector are built the same way, differing only in the adapter
        // and binder arguments.
        StatementBinder prefetchAction = new StatementBinder(5);
        CacheKeyDescriptor collector = new CacheKeyDescriptor(new MultiEntityInsertionAdapter(26), false, prefetchAction, 5);
        this.labelCollector = collector;
        StatementBinder prefetchAction1 = new StatementBinder(6);
        CacheKeyDescriptor collector1 = new CacheKeyDescriptor(new MultiEntityInsertionAdapter(27), false, prefetchAction1, 5);
        this.filterCollector = collector1;
    }

    /**
     * Appends one CallFiltersLabelEntity per matching row to the list stored under its
     * phoneNumberId; the map's values must already be lists, and an empty map returns before any
     * query.
     */
    public final void loadCallFilterLabels(SQLiteConnection connection2, ArrayMap indexedMap) {
        Set keys = indexedMap.keySet();
        ArrayMap keyArray = indexedMap;
        if (keyArray.isEmpty()) {
            return;
        }
        // More than 999 keys are loaded in batches
        if (indexedMap.size() > 999) {
            // Over 999 keys, the map is handed to AvatarFields.fetchInBatches, whose callback
            // re-enters this method with each batch.
            AvatarFields.fetchInBatches(indexedMap, true, batch -> {
                loadCallFilterLabels(connection2, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        // The statement comes from the SELECT prefix, the key count and the closing parenthesis;
        // the loop below binds keys from position 1 in iteration order.
        SQLiteStatement statement = AvatarFields.prepareInQuery(CodeHelpers.newBuilder("SELECT `phoneNumberId`,`labelId` FROM `call_filters_label` WHERE `phoneNumberId` IN ("),
                keyArray.size(), ")", connection2);
        Iterator iterator = keys.iterator();
        int i = 1;
        while (true) {
            Iterator elementIterator = iterator;
            if (!elementIterator.hasNext()) {
                break;
            }
            Object next = elementIterator.next();
            statement.bindText(i, (String) next);
            i++;
        }
        try {
            int columnIndex = UiHelpers6.indexOfColumn(statement, "phoneNumberId");
            // No phoneNumberId column in the result means nothing is added; the finally block
            // still closes the statement.
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                List list = (List) indexedMap.get(statement.getText(columnIndex));
                // A row whose key maps to null is dropped.
                if (list != null) {
                    list.add(new CallFiltersLabelEntity(statement.getText(0), statement.getText(1)));
                }
            }
        } finally {
            statement.close();
        }
    }

    @Override
    public final Object setCallFilters(CallFilter callFilterEntity, List arrayList,
            Continuation continuation) {
        RoomDatabase dVar = this.database;
        // The write block runs in a single transaction; a suspended call returns the
        // COROUTINE_SUSPENDED marker, a finished one returns Unit.
        Object result = androidx.room.util.DBUtil.performInTransactionSuspending(dVar, new CallFiltersDao_Impl$setCallFilters$2(this, callFilterEntity, arrayList, null), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public RoomDatabase getDatabase() {
        return database;
    }

    @Override
    public void loadFilterItems(SQLiteConnection connection, ArrayMap map) {
        // Delegates to loadCallFilterLabels with the caller's connection and map.
        loadCallFilterLabels(connection, map);
    }

    @Override
    public Flow<CallFilterWithItems> observeCallFilters(String phoneNumberId) {
        final String sql = "\n            SELECT * FROM call_filters\n            WHERE phoneNumberId = ?\n            LIMIT 1\n        ";
        // Both tables are watched, so a change to labels alone also re-runs the query; true runs
        // it in a transaction so the row and its labels are read together.
        return FlowUtil.createFlow(database, true, new String[]{"call_filters_label", "call_filters"}, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.bindText(1, phoneNumberId);
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneNumberId");
                int missedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isMissedActive");
                int voicemailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isVoicemailActive");
                int unrespondedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isUnrespondedActive");
                int aiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isHandledByAiAgentActive");
                int outgoingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isOutgoingActive");
                int incomingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isIncomingActive");
                int anyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isAnyActive");
                int openIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isOpenActive");
                int doneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDoneActive");
                ArrayMap<String, List<CallFiltersLabelEntity>> map = new ArrayMap<>();
                // LIMIT 1 means this pass sees at most one row, so the map gets at most one key
                // with an empty list.
                while (statement.step()) {
                    String key = statement.getText(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList<>());
                    }
                }
                // Rewinding lets the row be read again after the label query has used the
                // connection.
                statement.reset();
                loadCallFilterLabels(connection, map);
                if (!statement.step()) {
                    // No matching row emits null.
                    return null;
                }
                // Flags are stored as integers: 0 reads as false and any other value, for example
                // 1, reads as true.
                CallFilter filter = new CallFilter(statement.getText(idIndex),
                        statement.getLong(missedIndex) != 0, statement.getLong(voicemailIndex) != 0,
                        statement.getLong(unrespondedIndex) != 0, statement.getLong(aiIndex) != 0,
                        statement.getLong(outgoingIndex) != 0, statement.getLong(incomingIndex) != 0,
                        statement.getLong(anyIndex) != 0, statement.getLong(openIndex) != 0,
                        statement.getLong(doneIndex) != 0);
                // The key was put in the map during the first pass, so the labels list is never
                // null here, though it may be empty.
                return new CallFilterWithItems(filter, map.get(statement.getText(idIndex)));
            } finally {
                statement.close();
            }
        });
    }
}
