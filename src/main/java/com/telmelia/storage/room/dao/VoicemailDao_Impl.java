/*
 * Implements the voicemail DAO with an upsert adapter, a delete adapter and two observing queries.
 * The upsert is built from an insert and an update. Both bind through bindVoicemail, so their
 * first five placeholders share one column order, and the update adds the id as a sixth for its
 * WHERE. Both observers watch the voicemail table, so each write through insertUpdate or delete
 * makes them re-run and emit. Writes run in a write transaction through DBUtil.performSuspending.
 */
package com.telmelia.storage.room.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.VoicemailEntity;

public final class VoicemailDao_Impl implements VoicemailDao {

    public final RoomDatabase database;
    public final EntityUpsertAdapter<VoicemailEntity> voicemailUpsertAdapter;
    public final EntityDeleteOrUpdateAdapter<VoicemailEntity> voicemailDeleteAdapter;

    public VoicemailDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        // The upsert adapter tries the insert first and runs the update only when the insert fails
        // on a unique constraint, such as a row with the same id.
        this.voicemailUpsertAdapter = new EntityUpsertAdapter<>(new EntityInsertAdapter<VoicemailEntity>() {
            @Override
            protected String createQuery() {
                // This is a plain INSERT without OR REPLACE, so a duplicate id fails, and that
                // failure is what switches the upsert to the update.
                return "INSERT INTO `voicemail` (`id`,`name`,`url`,`type`,`isDefault`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, VoicemailEntity entity) {
                bindVoicemail(statement, entity);
            }
        }, new EntityDeleteOrUpdateAdapter<VoicemailEntity>() {
            @Override
            protected String createQuery() {
                // id is set to the same value it is matched on, so the key never changes. For id
                // "v1", "v1" is bound in slots 1 and 6.
                return "UPDATE `voicemail` SET `id` = ?,`name` = ?,`url` = ?,`type` = ?,`isDefault` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, VoicemailEntity entity) {
                bindVoicemail(statement, entity);
                // Slot 6 is the WHERE id; slots 1 to 5 were filled by bindVoicemail just before.
                statement.bindText(6, entity.getId());
            }
        });
        this.voicemailDeleteAdapter = new EntityDeleteOrUpdateAdapter<VoicemailEntity>() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `voicemail` WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, VoicemailEntity entity) {
                statement.bindText(1, entity.getId());
            }
        };
    }

    /**
     * Fills slots 1 to 5 in the column order shared by the insert and the update, so a new column
     * must be added to both queries and here.
     */
    private static void bindVoicemail(SQLiteStatement statement, VoicemailEntity entity) {
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindText(3, entity.getUrl());
        // type may be null and is bound as SQL NULL; the read side maps NULL back to null.
        if (entity.getType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getType());
        }
        // The boolean is stored as 1 or 0, and the readers turn any nonzero value back into true.
        statement.bindLong(5, entity.isDefault() ? 1L : 0L);
    }

    @Override
    public Flow<VoicemailEntity> observeVoicemail(String id) {
        return FlowUtil.createFlow(database, false, new String[]{"voicemail"}, connection -> {
            // LIMIT 1 stops after the first match; with no match the flow emits null.
            SQLiteStatement statement = connection.prepare("SELECT * FROM voicemail WHERE id = ? LIMIT 1");
            try {
                statement.bindText(1, id);
                if (!statement.step()) {
                    return null;
                }
                // Looked up once because it is used for both the null check and the read.
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                return new VoicemailEntity(
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name")),
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url")),
                        statement.isNull(typeIndex) ? null : statement.getText(typeIndex),
                        statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDefault")) != 0);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<List<VoicemailEntity>> observeVoicemails() {
        return FlowUtil.createFlow(database, false, new String[]{"voicemail"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM voicemail");
            try {
                // Column indices of a prepared statement are known before the first step, so this
                // lookup can precede the loop.
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                // An empty table yields an empty list, never null.
                List<VoicemailEntity> result = new java.util.ArrayList<>();
                while (statement.step()) {
                    result.add(new VoicemailEntity(
                            statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                            statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name")),
                            statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url")),
                            statement.isNull(typeIndex) ? null : statement.getText(typeIndex),
                            statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDefault")) != 0));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object insertUpdate(List<VoicemailEntity> voicemails, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // Each entity is inserted or updated on its own, all inside the transaction opened
            // here, so one failure rolls back the whole list.
            voicemailUpsertAdapter.upsert(connection, voicemails);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object delete(VoicemailEntity voicemail, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // The delete binds only the id, so the entity's other fields are ignored, and an id
            // with no row deletes nothing.
            voicemailDeleteAdapter.handle(connection, voicemail);
            return Unit.INSTANCE;
        }, continuation);
    }
}
