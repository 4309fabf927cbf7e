package com.telmelia.storage.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.TollFreeNumberRegistrationEntity;

public final class TollFreeNumberRegistrationDao_Impl implements TollFreeNumberRegistrationDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter<TollFreeNumberRegistrationEntity> registrationMapper;

    public TollFreeNumberRegistrationDao_Impl(RoomDatabase database) {
        this.database = database;
        this.registrationMapper = new EntityInsertAdapter<TollFreeNumberRegistrationEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `toll_free_number_registration` (`id`,`registrationStatus`,`twilioStatus`,`canMessageCANumbers`,`canMessageUSNumbers`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SQLiteStatement statement, @NonNull TollFreeNumberRegistrationEntity entity) {
                statement.bindText(1, entity.getId());
                statement.bindText(2, entity.getRegistrationStatus());
                // twilioStatus is the only nullable column; the flags are stored as 1 or 0.
                if (entity.getTwilioStatus() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getTwilioStatus());
                }
                statement.bindLong(4, entity.getCanMessageCANumbers() ? 1L : 0L);
                statement.bindLong(5, entity.getCanMessageUSNumbers() ? 1L : 0L);
            }
        };
    }

    @Override
    public Flow<TollFreeNumberRegistrationEntity> observeById(String id) {
        return FlowUtil.createFlow(database, false, new String[]{"toll_free_number_registration"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM toll_free_number_registration WHERE id = ?");
            try {
                statement.bindText(1, id);
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int registrationStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "registrationStatus");
                int twilioStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "twilioStatus");
                int canMessageCANumbersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canMessageCANumbers");
                int canMessageUSNumbersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canMessageUSNumbers");
                if (!statement.step()) {
                    return null;
                }
                // Flags are stored as integers, so any nonzero value reads as true.
                return new TollFreeNumberRegistrationEntity(
                        statement.getText(idIndex),
                        statement.getText(registrationStatusIndex),
                        statement.isNull(twilioStatusIndex) ? null : statement.getText(twilioStatusIndex),
                        ((int) statement.getLong(canMessageCANumbersIndex)) != 0,
                        ((int) statement.getLong(canMessageUSNumbersIndex)) != 0);
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Empties toll_free_number_registration and inserts the new registrations in the same
     * transaction, so an observer never sees the table half replaced.
     */
    @Override
    public Object refresh(List<TollFreeNumberRegistrationEntity> registrations, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            SQLite.execSQL(connection, "DELETE FROM toll_free_number_registration");
            registrationMapper.insert(connection, registrations);
            return Unit.INSTANCE;
        }, continuation);
    }
}
