/*
 * Room data access for call labels (call_label) and for the links between call activities and
 * labels (activity_call_label). Reads are FlowUtil flows that run their query again when their
 * watched tables change, and each maps rows by column name through readCallLabels. Writes run in
 * write transactions through DBUtil.performSuspending. insertCallLabel, insertCallLabels and
 * upsert share one upsert adapter, which inserts and falls back to an UPDATE by id. The deletes
 * build their statements inline.
 */
package com.telmelia.storage.room.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.ActivityCallLabelEntity;
import unnamed.CallLabelEntity;
import unnamed.MultiEntityInsertionAdapter;

public final class CallLabelDao_Impl implements CallLabelDao {

    /**
     * Supplies the connections for every flow and write below.
     */
    public final RoomDatabase database;
    /** Plain INSERT into call_label, then UPDATE by id when the id is taken. */
    public final EntityUpsertAdapter<Object> callLabelUpsertAdapter;
    /** Plain INSERT into activity_call_label, then UPDATE when the pair is taken. */
    public final EntityUpsertAdapter<Object> activityCallLabelUpsertAdapter;

    public CallLabelDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        // 29 falls to the call_label insert, 12 is the activity_call_label insert.
        this.callLabelUpsertAdapter = new EntityUpsertAdapter<>(new MultiEntityInsertionAdapter(29), new EntityDeleteOrUpdateAdapter<Object>() {
            @Override
            protected String createQuery() {
                // Room's upsert runs this update when the insert fails on a unique constraint. id
                // is both set and matched, bound to the same value at 1 and 8, so the row keeps
                // its key and every other column takes the entity's value, nulls included.
                return "UPDATE `call_label` SET `id` = ?,`name` = ?,`description` = ?,`emoji` = ?,`phoneNumberId` = ?,`archivedAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, Object obj) {
                CallLabelEntity entity = (CallLabelEntity) obj;
                statement.bindText(1, entity.id);
                // Nullable fields go through bindNullableText, so a null name or archivedAt clears
                // the stored value on update.
                bindNullableText(statement, 2, entity.name);
                bindNullableText(statement, 3, entity.description);
                bindNullableText(statement, 4, entity.emoji);
                bindNullableText(statement, 5, entity.phoneNumberId);
                bindNullableText(statement, 6, entity.archivedAt);
                bindNullableText(statement, 7, entity.updatedAt);
                statement.bindText(8, entity.id);
            }
        });
        // The pair is both the SET and the WHERE, so the update rewrites the row with its own
        // values. Inserting an existing pair leaves the one row unchanged instead of failing.
        this.activityCallLabelUpsertAdapter = new EntityUpsertAdapter<>(new MultiEntityInsertionAdapter(12), new EntityDeleteOrUpdateAdapter<Object>() {
            @Override
            protected String createQuery() {
                return "UPDATE `activity_call_label` SET `labelId` = ?,`activityId` = ? WHERE `labelId` = ? AND `activityId` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, Object obj) {
                ActivityCallLabelEntity entity = (ActivityCallLabelEntity) obj;
                statement.bindText(1, entity.labelId);
                statement.bindText(2, entity.activityId);
                statement.bindText(3, entity.labelId);
                statement.bindText(4, entity.activityId);
            }
        });
    }

    /**
     * Binds SQL NULL for a null value and text otherwise.
     */
    private static void bindNullableText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /**
     * Reads every remaining row of a statement whose parameters are already bound. Columns are
     * found by name, so the method serves SELECT * and call_label.* alike, and it throws when the
     * result lacks any of the seven columns.
     */
    private static List<CallLabelEntity> readCallLabels(SQLiteStatement statement) {
        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
        int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
        int emojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "emoji");
        int phoneNumberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneNumberId");
        int archivedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archivedAt");
        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
        List<CallLabelEntity> result = new ArrayList<>();
        while (statement.step()) {
            // id is read as non-null text. The six other columns map NULL to null.
            result.add(new CallLabelEntity(
                    statement.getText(idIndex),
                    statement.isNull(nameIndex) ? null : statement.getText(nameIndex),
                    statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex),
                    statement.isNull(emojiIndex) ? null : statement.getText(emojiIndex),
                    statement.isNull(phoneNumberIdIndex) ? null : statement.getText(phoneNumberIdIndex),
                    statement.isNull(archivedAtIndex) ? null : statement.getText(archivedAtIndex),
                    statement.isNull(updatedAtIndex) ? null : statement.getText(updatedAtIndex)));
        }
        return result;
    }

    @Override
    public Flow<CallLabelEntity> observeCallLabel(String id) {
        // Watches only call_label, so any write to that table runs the query again. false means
        // this single select runs without a transaction.
        return FlowUtil.createFlow(database, false, new String[]{"call_label"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM call_label WHERE id = ?");
            try {
                statement.bindText(1, id);
                List<CallLabelEntity> rows = readCallLabels(statement);
                // An unknown id gives an empty list and the flow emits null. Otherwise the flow
                // emits the first row.
                return rows.isEmpty() ? null : rows.get(0);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<List<CallLabelEntity>> observeCallLabels(String phoneNumberId, String query) {
        return FlowUtil.createFlow(database, false, new String[]{"call_label"}, connection -> {
            // The name must contain query as a substring. SQLite's LIKE ignores ASCII case, treats
            // % and _ in query as wildcards and never matches a NULL name. An empty query matches
            // every named label of the phone number, and query "ug" matches "Bug".
            SQLiteStatement statement = connection.prepare("\n        SELECT * FROM call_label\n        WHERE (phoneNumberId = ?) AND (name LIKE '%' || ? || '%')\n        ");
            try {
                statement.bindText(1, phoneNumberId);
                statement.bindText(2, query);
                return readCallLabels(statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<List<CallLabelEntity>> observeActivityCallLabels(String activityId) {
        // Watches both tables, so adding or removing a link, or renaming a label, runs the join
        // again.
        return FlowUtil.createFlow(database, false, new String[]{"call_label", "activity_call_label"}, connection -> {
            // Returns only the labels linked to the activity, sorted by name. call_label.* keeps
            // the plain column names that readCallLabels looks up.
            SQLiteStatement statement = connection.prepare("SELECT call_label.* FROM call_label INNER JOIN activity_call_label "
                    + "ON activity_call_label.labelId = call_label.id WHERE activity_call_label.activityId = ? ORDER BY call_label.name");
            try {
                statement.bindText(1, activityId);
                return readCallLabels(statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object insertCallLabel(CallLabelEntity label, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // A new id inserts a row and a taken id updates that row in place.
            callLabelUpsertAdapter.upsert(connection, label);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertCallLabels(List<CallLabelEntity> labels, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // Each label is inserted or, if its id is taken, updated, and all of them are written
            // in one transaction.
            callLabelUpsertAdapter.upsert(connection, labels);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object upsert(List<CallLabelEntity> labels, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // Follows the same adapter and path as insertCallLabels.
            callLabelUpsertAdapter.upsert(connection, labels);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertActivityCallLabel(ActivityCallLabelEntity activityCallLabel, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // A pair that is already stored stays as one row, through the adapter's self-update.
            activityCallLabelUpsertAdapter.upsert(connection, activityCallLabel);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteCallLabelsByIds(List<String> ids, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // One placeholder per id, with parameters numbered from 1 in list order.
            StringBuilder sql = new StringBuilder("DELETE FROM call_label WHERE id IN (");
            StringUtil.appendPlaceholders(sql, ids.size());
            sql.append(")");
            SQLiteStatement statement = connection.prepare(sql.toString());
            try {
                int i = 1;
                for (String id : ids) {
                    statement.bindText(i, id);
                    i++;
                }
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object deleteActivityCallLabelByIds(String activityId, String labelId, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // Removes only the row for this exact pair. The label itself stays in call_label.
            SQLiteStatement statement = connection.prepare("DELETE FROM activity_call_label WHERE activityId = ? AND labelId = ?");
            try {
                statement.bindText(1, activityId);
                statement.bindText(2, labelId);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }
}
