/*
 * Implements SyncDao over two tables: sync, which holds a last update time and a last item id per
 * sync, and standard_sync, which holds a since value and a page token. Each table has its own
 * insert adapter built in the constructor and its own observe method. Those methods return Flows
 * that re-read the row whenever Room reports a change to that table. All writes run as suspending
 * write transactions. The two bulk deletes select the rows to forget by patterns on the text id.
 */
package com.telmelia.storage.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.StandardSyncEntity;
import unnamed.SyncEntity;

public final class SyncDao_Impl implements SyncDao {

    public final RoomDatabase database;
    public final EntityInsertAdapter<SyncEntity> syncAdapter;
    public final EntityInsertAdapter<StandardSyncEntity> standardSyncAdapter;

    public SyncDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        // INSERT OR REPLACE keeps at most one row per id: storing progress for a known id
        // overwrites what was stored under it.
        this.syncAdapter = new EntityInsertAdapter<SyncEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `sync` (`id`,`lastUpdatedAt`,`lastItemId`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, SyncEntity entity) {
                statement.bindText(1, entity.getId());
                if (entity.getLastUpdatedAt() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getLastUpdatedAt());
                }
                // lastItemId is bound as text without a null check, unlike lastUpdatedAt.
                statement.bindText(3, entity.getLastItemId());
            }
        };
        // Both since and pageToken may be NULL, so each is null-checked before binding.
        this.standardSyncAdapter = new EntityInsertAdapter<StandardSyncEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `standard_sync` (`id`,`since`,`pageToken`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, StandardSyncEntity entity) {
                statement.bindText(1, entity.getId());
                if (entity.getSince() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getSince());
                }
                if (entity.getPageToken() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getPageToken());
                }
            }
        };
    }

    @Override
    public Flow<SyncEntity> observeSyncData(String id) {
        return FlowUtil.createFlow(database, false, new String[]{"sync"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM sync WHERE id = ? LIMIT 1");
            try {
                statement.bindText(1, id);
                // The column indexes are resolved right after prepare, before any row is stepped;
                // a missing column throws here.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
                int lastItemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastItemId");
                // An id with no stored progress makes the Flow emit null.
                if (!statement.step()) {
                    return null;
                }
                return new SyncEntity(
                        statement.getText(idIndex),
                        statement.isNull(lastUpdatedAtIndex) ? null : statement.getText(lastUpdatedAtIndex),
                        statement.getText(lastItemIdIndex));
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object insertSyncData(SyncEntity entity, Continuation<? super Unit> continuation) {
        // The write commits before Room notifies the observers of sync, so observeSyncData then
        // emits the new row.
        return DBUtil.performSuspending(database, false, true, connection -> {
            syncAdapter.insert(connection, entity);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteSyncData(String id, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM sync WHERE id = ?");
            try {
                statement.bindText(1, id);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object deleteContactsSyncData(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // The pattern matches every id that begins with CN. SQLite's LIKE ignores ASCII case,
            // so ids that begin with cn go as well.
            SQLite.execSQL(connection, "DELETE FROM sync WHERE id LIKE 'CN%'");
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteNotAccessiblePhoneConversations(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // A sync row stays only when its id equals the prefix joined with some UserPhoneNumber
            // id. For example, with UserPhoneNumber ids A and B, PHONE_CONVERSATIONS_A is kept and
            // PHONE_CONVERSATIONS_C is deleted. With UserPhoneNumber empty, every matching row is
            // deleted. Rows whose ids lack the prefix are never touched.
            SQLite.execSQL(connection, "\n        DELETE FROM sync \n        WHERE id LIKE 'PHONE_CONVERSATIONS_%' AND \n            id NOT IN (SELECT 'PHONE_CONVERSATIONS_' || id FROM UserPhoneNumber)\n        ");
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Flow<StandardSyncEntity> observeStandardSyncData(String id) {
        return FlowUtil.createFlow(database, false, new String[]{"standard_sync"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM standard_sync WHERE id = ? LIMIT 1");
            try {
                statement.bindText(1, id);
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int sinceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "since");
                int pageTokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pageToken");
                // A standard sync that never stored a page makes the Flow emit null.
                if (!statement.step()) {
                    return null;
                }
                return new StandardSyncEntity(
                        statement.getText(idIndex),
                        statement.isNull(sinceIndex) ? null : statement.getText(sinceIndex),
                        statement.isNull(pageTokenIndex) ? null : statement.getText(pageTokenIndex));
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object upsertStandardSyncData(StandardSyncEntity entity, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // The REPLACE statement serves as the upsert: a new id inserts a row, and a known id
            // replaces its since value and page token.
            standardSyncAdapter.insert(connection, entity);
            return Unit.INSTANCE;
        }, continuation);
    }
}
