/*
 * Refreshes toll-free number registrations inside a suspending transaction and offers an
 * observable read of one registration by id. observeById wraps a one-row query in a Room flow tied
 * to the toll_free_number_registration table. Each change to that table reruns the query and emits
 * the current row or null.
 */
package com.telmelia.storage.room.dao;

import androidx.room.RoomDatabase;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

import unnamed.LruCache2;
import unnamed.TollFreeNumberRegistrationEntity;

public final class TollFreeNumberRegistrationDao {
    public final RoomDatabase database;
    public final LruCache2 registrationMapper;

    public TollFreeNumberRegistrationDao(RoomDatabase database) {
        this.database = database;
        this.registrationMapper = new LruCache2(16);
    }

    /**
     * Runs the refresh block in a transaction on this database. A suspension marker
     * passes through so the caller suspends. An immediate result is dropped and Unit is returned.
     */
    public final Object refresh(ArrayList registrations, Continuation continuation) {
        // The lambda passes the transaction's continuation, this DAO and the registrations list to
        // refreshTollFreeNumberRegistrationAction.
        Function1 block = c -> TollFreeNumberRegistrationDaoImplRefreshKt.refreshTollFreeNumberRegistrationAction(this, registrations, (Continuation) c);
        Object result = DBUtil.performInTransactionSuspending(this.database, block, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    /** The registration with this id, or null; emits again whenever the table changes. */
    public Flow<TollFreeNumberRegistrationEntity> observeById(String id) {
        return FlowUtil.createFlow(database, false, new String[]{"toll_free_number_registration"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM toll_free_number_registration WHERE id = ?");
            try {
                statement.bindText(1, id);
                // Indices are looked up by name, so the mapping does not depend on the table's
                // column order under SELECT *; a missing column throws instead of reading the
                // wrong one.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int registrationStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "registrationStatus");
                int twilioStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "twilioStatus");
                int canMessageCANumbersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canMessageCANumbers");
                int canMessageUSNumbersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canMessageUSNumbers");
                // No matching row emits null; the finally block still closes the statement.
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
                // Runs on every path, including the null return and any throw from the index
                // lookups, so each run of the query releases its statement.
                statement.close();
            }
        });
    }
}
