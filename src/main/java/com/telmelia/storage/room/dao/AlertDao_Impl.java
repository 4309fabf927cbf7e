/*
 * Serves the Alert table through androidx.sqlite statements. Paged, id-based and unread queries
 * are flows that rerun on any change to alert, and the writes run inside write transactions
 * through performSuspending. Each IN list gets one placeholder per id or type, and bindAll fills
 * them from a starting index so that fixed parameters can sit before or after them. readAlerts
 * turns each row into an AlertEntity with an embedded UserActivityData, reading column by column.
 * Each suspend method is the Java form of its interface function: it takes a Continuation and
 * returns Object.
 */
package com.telmelia.storage.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.AlertEntity;
import unnamed.MultiEntityInsertionAdapter;
import unnamed.UserActivityData;

public final class AlertDao_Impl implements AlertDao {

    public final RoomDatabase database;
    /** 22 is the INSERT OR REPLACE into Alert. */
    public final MultiEntityInsertionAdapter alertAdapter;

    /**
     * The insert adapter is built once here and reused by every insert call.
     */
    public AlertDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        this.alertAdapter = new MultiEntityInsertionAdapter(22);
    }

    /**
     * Reads a column by name as nullable text. Every field of AlertEntity and UserActivityData,
     * including id, goes through here, so NULL stays null.
     */
    private static String text(SQLiteStatement statement, String column) {
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
        return statement.isNull(index) ? null : statement.getText(index);
    }

    /** Maps every row; the data_ columns make up the embedded UserActivityData. */
    private static List<AlertEntity> readAlerts(SQLiteStatement statement) {
        List<AlertEntity> result = new ArrayList<>();
        // Steps until the rows run out, so an empty result gives an empty list. Column indexes are
        // looked up again for every row.
        while (statement.step()) {
            UserActivityData data = new UserActivityData(
                    text(statement, "data_user_id"),
                    text(statement, "data_comment_id"),
                    text(statement, "data_activity_id"),
                    text(statement, "data_contact_id"),
                    text(statement, "data_note_id"),
                    text(statement, "data_conversation_id"),
                    text(statement, "data_reaction_id"),
                    text(statement, "data_body"),
                    text(statement, "data_phone_number"),
                    text(statement, "data_phone_number_name"),
                    text(statement, "data_task_id"),
                    text(statement, "data_task_title"),
                    text(statement, "data_due_date"),
                    text(statement, "data_phone_channel_id"));
            // The embedded data is built first and passed as the fourth constructor argument.
            result.add(new AlertEntity(
                    text(statement, "id"),
                    text(statement, "user_id"),
                    text(statement, "type"),
                    data,
                    text(statement, "read_at"),
                    text(statement, "opened_at"),
                    text(statement, "deleted_at"),
                    text(statement, "created_at"),
                    text(statement, "updated_at"),
                    text(statement, "level")));
        }
        return result;
    }

    /**
     * Binds the values in order from start: with start 2 and ids [a, b], a goes to 2 and b to 3.
     * An empty list binds nothing.
     */
    private static void bindAll(SQLiteStatement statement, int start, List<String> values) {
        int i = start;
        for (String value : values) {
            statement.bindText(i, value);
            i++;
        }
    }

    @Override
    public Flow<List<AlertEntity>> observeFilteredAlerts(List<String> types, int limit, int offset) {
        // The SQL is built once per call with types.size() placeholders and is reused each time
        // the flow reruns. For types [mention, task] it reads WHERE type IN (?,?) ... LIMIT ?
        // OFFSET ?.
        StringBuilder sql = new StringBuilder();
        sql.append("\n");
        sql.append("        SELECT * FROM alert \n");
        sql.append("        WHERE type IN (");
        StringUtil.appendPlaceholders(sql, types.size());
        sql.append(") ");
        sql.append("\n");
        sql.append("        AND deleted_at IS NULL ");
        sql.append("\n");
        sql.append("        ORDER BY created_at DESC");
        sql.append("\n");
        sql.append("        LIMIT ");
        sql.append("?");
        sql.append(" OFFSET ");
        sql.append("?");
        sql.append("\n");
        sql.append("    ");
        String query = sql.toString();
        return FlowUtil.createFlow(database, false, new String[]{"alert"}, connection -> {
            SQLiteStatement statement = connection.prepare(query);
            try {
                // Every type first, then the limit and the offset.
                bindAll(statement, 1, types);
                // With two types, the limit binds to parameter 3 and the offset to parameter 4.
                statement.bindLong(types.size() + 1, limit);
                statement.bindLong(types.size() + 2, offset);
                return readAlerts(statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<List<AlertEntity>> observeAlertsPage(int limit, int offset) {
        // Pages the same way as observeFilteredAlerts but without the type filter: deleted alerts
        // are left out and the newest created_at comes first.
        return FlowUtil.createFlow(database, false, new String[]{"alert"}, connection -> {
            SQLiteStatement statement = connection.prepare(
                    "SELECT * FROM alert WHERE deleted_at IS NULL ORDER BY created_at DESC LIMIT ? OFFSET ?");
            try {
                statement.bindLong(1, limit);
                statement.bindLong(2, offset);
                return readAlerts(statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<List<AlertEntity>> observeAlerts(List<String> ids) {
        // There is no deleted_at filter, so deleted alerts with these ids are still returned. An
        // empty ids list gives IN (), which SQLite treats as false, so no rows come back.
        StringBuilder sql = new StringBuilder("SELECT * FROM alert WHERE id IN (");
        StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(")");
        String query = sql.toString();
        return FlowUtil.createFlow(database, false, new String[]{"alert"}, connection -> {
            SQLiteStatement statement = connection.prepare(query);
            try {
                bindAll(statement, 1, ids);
                return readAlerts(statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<List<AlertEntity>> observeUnreadAlerts() {
        return FlowUtil.createFlow(database, false, new String[]{"alert"}, connection -> {
            // Neither deleted_at nor an order is applied, so unread alerts that are deleted still
            // appear, in no set order.
            SQLiteStatement statement = connection.prepare("SELECT * FROM alert WHERE read_at IS NULL");
            try {
                return readAlerts(statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object insert(List<AlertEntity> alerts, Continuation<? super Unit> continuation) {
        // The whole list goes to alertAdapter inside one write transaction.
        return DBUtil.performSuspending(database, false, true, connection -> {
            alertAdapter.insert(connection, alerts);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Sets one time column of the listed alerts: the time is parameter 1, the ids follow. */
    private static void updateTime(SQLiteConnection connection, String prefix, List<String> ids, String time) {
        // prefix must end in an open IN list, and the placeholders and closing parenthesis are
        // added here. For ids [a, b] the SQL is UPDATE alert SET read_at = ? WHERE id IN (?,?),
        // with the time at 1, a at 2 and b at 3.
        StringBuilder sql = new StringBuilder(prefix);
        StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(")");
        SQLiteStatement statement = connection.prepare(sql.toString());
        try {
            // A null time clears the column, which can make an alert unread or undeleted again.
            if (time == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, time);
            }
            bindAll(statement, 2, ids);
            statement.step();
        } finally {
            statement.close();
        }
    }

    @Override
    public Object updateReadAt(List<String> ids, String readAt, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // Setting read_at takes the alerts out of observeUnreadAlerts' result, and null puts
            // them back.
            updateTime(connection, "UPDATE alert SET read_at = ? WHERE id IN (", ids, readAt);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object updateOpenedAt(List<String> ids, String openedAt, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            updateTime(connection, "UPDATE alert SET opened_at = ? WHERE id IN (", ids, openedAt);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object updateDeletedAt(List<String> ids, String deletedAt, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // A non-null deleted_at hides the alerts from both paged queries, and null restores
            // them.
            updateTime(connection, "UPDATE alert SET deleted_at = ? WHERE id IN (", ids, deletedAt);
            return Unit.INSTANCE;
        }, continuation);
    }
}
