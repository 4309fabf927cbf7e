/*
 * Backs the Presence DAO with a Room flow and a transactional insert. The flow emits the single
 * presence row of one user, or null when none is stored. The insert writes a list through an
 * INSERT OR REPLACE adapter, so storing a user's presence again replaces the earlier row. Nullable
 * text and Boolean columns go through small helpers that keep SQL NULL distinct from empty text or
 * false, both when binding and when reading.
 */
package com.telmelia.storage.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.PresenceEntity;

public final class PresenceDao_Impl implements PresenceDao {

    public final RoomDatabase database;
    public final EntityInsertAdapter<PresenceEntity> presenceAdapter;

    public PresenceDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        // The thirteen placeholders map in order to the bind calls below. userId is the only
        // column bound as never null, and INSERT OR REPLACE overwrites the row with the same key.
        this.presenceAdapter = new EntityInsertAdapter<PresenceEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `Presence` (`userId`,`status`,`since`,`awayUntil`,`symbol`,`text`,`snoozed`,`snoozedUntil`,`offlineUntil`,`onCall`,`onCallSid`,`onCallSince`,`onCallLastChecked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, PresenceEntity entity) {
                statement.bindText(1, entity.getUserId());
                bindNullableText(statement, 2, entity.getStatus());
                bindNullableText(statement, 3, entity.getSince());
                bindNullableText(statement, 4, entity.getAwayUntil());
                bindNullableText(statement, 5, entity.getSymbol());
                bindNullableText(statement, 6, entity.getText());
                // snoozed and onCall are nullable Booleans, so they go through the helper that
                // keeps null as NULL.
                bindNullableBoolean(statement, 7, entity.getSnoozed());
                bindNullableText(statement, 8, entity.getSnoozedUntil());
                bindNullableText(statement, 9, entity.getOfflineUntil());
                bindNullableBoolean(statement, 10, entity.getOnCall());
                bindNullableText(statement, 11, entity.getOnCallSid());
                bindNullableText(statement, 12, entity.getOnCallSince());
                bindNullableText(statement, 13, entity.getOnCallLastChecked());
            }
        };
    }

    /**
     * Maps a null string to SQL NULL, so an empty string and a missing value stay different in the
     * table.
     */
    private static void bindNullableText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /** A Boolean is stored as 1 or 0; null stays SQL NULL rather than becoming false. */
    private static void bindNullableBoolean(SQLiteStatement statement, int index, Boolean value) {
        // Without this check, unboxing a null Boolean in the ternary below would throw
        // NullPointerException.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1L : 0L);
        }
    }

    private static String nullableText(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    /**
     * NULL reads back as null, and any non-zero integer reads as true, so 1 and 2 both become true
     * and 0 becomes false.
     */
    private static Boolean nullableBoolean(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getLong(index) != 0;
    }

    @Override
    public Flow<PresenceEntity> observePresence(String userId) {
        return FlowUtil.createFlow(database, false, new String[]{"presence"}, connection -> {
            // LIMIT 1 stops after the first match, so at most one row is decoded even if several
            // match.
            SQLiteStatement statement = connection.prepare("SELECT * FROM presence WHERE userId = ? LIMIT 1");
            try {
                statement.bindText(1, userId);
                // No matching row makes the flow emit null, as happens before the user's presence
                // is first stored.
                if (!statement.step()) {
                    return null;
                }
                // Columns are located by name because the query selects *. userId is read with
                // getText directly, while every other column goes through a null-preserving
                // helper.
                return new PresenceEntity(
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId")),
                        nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status")),
                        nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "since")),
                        nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "awayUntil")),
                        nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "symbol")),
                        nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text")),
                        nullableBoolean(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snoozed")),
                        nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snoozedUntil")),
                        nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "offlineUntil")),
                        nullableBoolean(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "onCall")),
                        nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "onCallSid")),
                        nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "onCallSince")),
                        nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "onCallLastChecked")));
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object insert(List<PresenceEntity> presences, Continuation<? super Unit> continuation) {
        // The whole list is written in one writable transaction, so a failure part way through
        // rolls back the rows written before it. Unit.INSTANCE completes the Kotlin suspend call.
        return DBUtil.performSuspending(database, false, true, connection -> {
            presenceAdapter.insert(connection, presences);
            return Unit.INSTANCE;
        }, continuation);
    }
}
