/*
 * Implements the system_user DAO on a RoomDatabase. An insert adapter writes rows, and an
 * observing query reads one row by id into a SystemUserEntity. FlowUtil.createFlow re-runs that
 * query whenever the system_user table is invalidated, so an insert through this class makes open
 * observers emit again. Writes run through DBUtil.performSuspending on a write connection inside a
 * transaction.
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

import unnamed.SystemUserEntity;

public final class SystemUserDao_Impl implements SystemUserDao {

    public final RoomDatabase database;
    public final EntityInsertAdapter<SystemUserEntity> systemUserAdapter;

    public SystemUserDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        this.systemUserAdapter = new EntityInsertAdapter<SystemUserEntity>() {
            @Override
            protected String createQuery() {
                // On a conflict, such as an existing row with the same id, SQLite deletes the old
                // row and inserts this one instead of failing.
                return "INSERT OR REPLACE INTO `system_user` (`id`,`orgId`,`name`,`shortName`,`initials`,`pictureUrl`,`type`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, SystemUserEntity entity) {
                // Placeholders are 1-based and follow the column order of the query above, so
                // reordering either side misplaces values.
                statement.bindText(1, entity.getId());
                statement.bindText(2, entity.getOrgId());
                statement.bindText(3, entity.getName());
                statement.bindText(4, entity.getShortName());
                statement.bindText(5, entity.getInitials());
                // pictureUrl is the only column bound as possibly null here; the other six are
                // always bound as text.
                if (entity.getPictureUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getPictureUrl());
                }
                statement.bindText(7, entity.getType());
            }
        };
    }

    @Override
    public Flow<SystemUserEntity> observeSystemUser(String id) {
        // The table array is what invalidation watches. A null result is emitted as null, which
        // means no such user.
        return FlowUtil.createFlow(database, false, new String[]{"system_user"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM system_user WHERE id = ?");
            try {
                statement.bindText(1, id);
                // With no matching row the block returns null instead of reading columns.
                if (!statement.step()) {
                    return null;
                }
                // This index is looked up once because it is used twice, for the null check and
                // the read.
                int pictureUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pictureUrl");
                return new SystemUserEntity(
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgId")),
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name")),
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shortName")),
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initials")),
                        statement.isNull(pictureUrlIndex) ? null : statement.getText(pictureUrlIndex),
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type")));
            } finally {
                // Closing in finally releases the statement even when a column lookup or read
                // throws.
                statement.close();
            }
        });
    }

    @Override
    public Object insert(List<SystemUserEntity> systemUsers, Continuation<? super Unit> continuation) {
        // false asks for a write connection and true for a transaction, so a failure partway
        // through the list rolls back the rows already inserted in this call.
        return DBUtil.performSuspending(database, false, true, connection -> {
            systemUserAdapter.insert(connection, systemUsers);
            return Unit.INSTANCE;
        }, continuation);
    }
}
