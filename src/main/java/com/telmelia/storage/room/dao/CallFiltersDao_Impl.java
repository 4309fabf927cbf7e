package com.telmelia.storage.room.dao;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.CallFilter;
import unnamed.CallFilterWithItems;
import unnamed.CallFiltersLabelEntity;
import unnamed.MultiEntityInsertionAdapter;

public final class CallFiltersDao_Impl implements CallFiltersDao {

    public final RoomDatabase database;
    public final EntityUpsertAdapter<CallFilter> filterCollector;
    public final EntityUpsertAdapter<CallFiltersLabelEntity> labelCollector;

    public CallFiltersDao_Impl(RoomDatabase dVar) {

        this.database = dVar;
        this.filterCollector = new EntityUpsertAdapter<CallFilter>((EntityInsertAdapter) new MultiEntityInsertionAdapter(26), new EntityDeleteOrUpdateAdapter<CallFilter>() {
            @Override
            protected String createQuery() {
                return "UPDATE `call_filters` SET `phoneNumberId` = ?,`isMissedActive` = ?,`isVoicemailActive` = ?,`isUnrespondedActive` = ?,`isHandledByAiAgentActive` = ?,`isOutgoingActive` = ?,`isIncomingActive` = ?,`isAnyActive` = ?,`isOpenActive` = ?,`isDoneActive` = ? WHERE `phoneNumberId` = ?";
            }

            @Override
            protected void bind(@NonNull SQLiteStatement statement, @NonNull CallFilter callFilter) {
                bindCallFilter(statement, callFilter);
                statement.bindText(11, callFilter.getPhoneNumberId());
            }
        });
        this.labelCollector = new EntityUpsertAdapter<CallFiltersLabelEntity>((EntityInsertAdapter) new MultiEntityInsertionAdapter(27), new EntityDeleteOrUpdateAdapter<CallFiltersLabelEntity>() {
            @Override
            protected String createQuery() {
                return "UPDATE `call_filters_label` SET `phoneNumberId` = ?,`labelId` = ? WHERE `phoneNumberId` = ? AND `labelId` = ?";
            }

            @Override
            protected void bind(@NonNull SQLiteStatement statement, @NonNull CallFiltersLabelEntity label) {
                statement.bindText(1, label.getPhoneNumberId());
                statement.bindText(2, label.getLabelId());
                statement.bindText(3, label.getPhoneNumberId());
                statement.bindText(4, label.getLabelId());
            }
        });
    }

    // The ten filter flags come from primitive booleans, so these columns always receive 0 or 1.
    private static void bindCallFilter(SQLiteStatement statement, CallFilter callFilter) {
        statement.bindText(1, callFilter.getPhoneNumberId());
        statement.bindLong(2, callFilter.isMissedActive() ? 1 : 0);
        statement.bindLong(3, callFilter.isVoicemailActive() ? 1 : 0);
        statement.bindLong(4, callFilter.isUnrespondedActive() ? 1 : 0);
        statement.bindLong(5, callFilter.isHandledByAiAgentActive() ? 1 : 0);
        statement.bindLong(6, callFilter.isOutgoingActive() ? 1 : 0);
        statement.bindLong(7, callFilter.isIncomingActive() ? 1 : 0);
        statement.bindLong(8, callFilter.isAnyActive() ? 1 : 0);
        statement.bindLong(9, callFilter.isOpenActive() ? 1 : 0);
        statement.bindLong(10, callFilter.isDoneActive() ? 1 : 0);
    }

    @Override
    public RoomDatabase getDatabase() {
        return database;
    }

    /**
     * Appends one label entity per row to the list stored for its phoneNumberId. Callers must
     * prefill each key with a list, and rows for keys without a list are dropped. An empty map
     * runs no query.
     */
    @Override
    public void loadFilterItems(SQLiteConnection connection2, ArrayMap<String, List<CallFiltersLabelEntity>> indexedMap) {
        Set<String> keys = indexedMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // More than 999 keys are loaded in batches
        if (indexedMap.size() > 999) {
            // Batches of at most 999 keep each IN list within SQLite's historic default
            // host-parameter limit.
            RelationUtil.recursiveFetchArrayMap(indexedMap, true, batch -> {
                loadFilterItems(connection2, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        // One placeholder is added per key, so the parameter count always matches keys.size().
        StringBuilder sql = new StringBuilder("SELECT `phoneNumberId`,`labelId` FROM `call_filters_label` WHERE `phoneNumberId` IN (");
        StringUtil.appendPlaceholders(sql, keys.size());
        sql.append(")");
        SQLiteStatement statement = connection2.prepare(sql.toString());
        Iterator<String> iterator = keys.iterator();
        int i = 1;
        while (iterator.hasNext()) {
            // Binding starts at index 1.
            statement.bindText(i, iterator.next());
            i++;
        }
        try {
            // If the phoneNumberId column is missing, nothing is added. The finally block still
            // closes the statement.
            int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "phoneNumberId");
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                List<CallFiltersLabelEntity> list = indexedMap.get(statement.getText(columnIndex));
                if (list != null) {
                    // Both columns are read without a null check.
                    list.add(new CallFiltersLabelEntity(statement.getText(0), statement.getText(1)));
                }
            }
        } finally {
            statement.close();
        }
    }

    @Override
    public Flow<CallFilterWithItems> observeCallFilters(String phoneNumberId) {
        final String sql = "\n            SELECT * FROM call_filters\n            WHERE phoneNumberId = ?\n            LIMIT 1\n        ";
        return FlowUtil.createFlow(database, true, new String[]{"call_filters_label", "call_filters"}, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.bindText(1, phoneNumberId);
                // phoneNumberId serves as both the filter id and the map key.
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
                // Because of LIMIT 1, the first pass adds at most one key.
                while (statement.step()) {
                    String key = statement.getText(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList<>());
                    }
                }
                statement.reset();
                loadFilterItems(connection, map);
                if (!statement.step()) {
                    return null;
                }
                // Flags are stored as integers, and any non-zero value reads as true.
                CallFilter filter = new CallFilter(statement.getText(idIndex),
                        statement.getLong(missedIndex) != 0, statement.getLong(voicemailIndex) != 0,
                        statement.getLong(unrespondedIndex) != 0, statement.getLong(aiIndex) != 0,
                        statement.getLong(outgoingIndex) != 0, statement.getLong(incomingIndex) != 0,
                        statement.getLong(anyIndex) != 0, statement.getLong(openIndex) != 0,
                        statement.getLong(doneIndex) != 0);
                return new CallFilterWithItems(filter, map.get(statement.getText(idIndex)));
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Upserts the filter, then replaces the phone number's labels, all in one transaction.
     */
    @Override
    public Object setCallFilters(CallFilter callFilter, List<CallFiltersLabelEntity> labels,
            Continuation<? super Unit> continuation) {
        // Returns the suspension marker if the write suspends, otherwise Unit.
        return DBUtil.performSuspending(database, false, true, connection -> {
            filterCollector.upsert(connection, callFilter);
            SQLiteStatement delete = connection.prepare("DELETE FROM `call_filters_label` WHERE `phoneNumberId` = ?");
            try {
                delete.bindText(1, callFilter.getPhoneNumberId());
                delete.step();
            } finally {
                delete.close();
            }
            labelCollector.upsert(connection, labels);
            return Unit.INSTANCE;
        }, continuation);
    }
}
