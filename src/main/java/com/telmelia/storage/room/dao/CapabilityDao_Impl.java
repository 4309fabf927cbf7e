/*
 * Stores and watches the plan's capabilities, one row per type. observeCapability turns a
 * single-row lookup by type into a Flow that Room runs again whenever the capability table
 * changes. insertCapabilities passes the whole list to capabilityAdapter inside one write
 * transaction.
 */
package com.telmelia.storage.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.CapabilityEntity;
import unnamed.ContactInsertStatements;

public final class CapabilityDao_Impl implements CapabilityDao {

    public final RoomDatabase database;
    public final ContactInsertStatements capabilityAdapter;

    /**
     * The database handles both the change tracking that observeCapability depends on and the
     * suspending writes of insertCapabilities.
     */
    public CapabilityDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        // 0 is the INSERT OR REPLACE into capability.
        this.capabilityAdapter = new ContactInsertStatements(0);
    }

    @Override
    public Flow<CapabilityEntity> observeCapability(String type) {
        // The false flag means the read is not wrapped in a transaction. Naming the "capability"
        // table makes any write to it re-run this block and emit a fresh result.
        return FlowUtil.createFlow(database, false, new String[]{"capability"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM capability WHERE type = ? LIMIT 1");
            try {
                statement.bindText(1, type);
                // Columns are looked up by name, so the mapping below keeps working if the column
                // order of SELECT * changes. A missing column throws instead of reading the wrong
                // field.
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int enabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enabled");
                int includedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "included");
                int includedDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "includedDuration");
                int includedTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "includedType");
                // When no row has this type, the Flow emits null rather than failing.
                if (!statement.step()) {
                    return null;
                }
                // enabled is true for any non-zero stored integer. included and includedDuration
                // are narrowed from long to int, and each of the nullable columns stays null when
                // its value is NULL.
                return new CapabilityEntity(
                        statement.getText(typeIndex),
                        statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex),
                        statement.getLong(enabledIndex) != 0,
                        statement.isNull(includedIndex) ? null : (int) statement.getLong(includedIndex),
                        statement.isNull(includedDurationIndex) ? null : (int) statement.getLong(includedDurationIndex),
                        statement.isNull(includedTypeIndex) ? null : statement.getText(includedTypeIndex));
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object insertCapabilities(List<CapabilityEntity> capabilities, Continuation<? super Unit> continuation) {
        // Runs as a write (read-only false) inside a transaction (true), so a failure part way
        // through leaves none of the list stored.
        return DBUtil.performSuspending(database, false, true, connection -> {
            capabilityAdapter.insert(connection, capabilities);
            return Unit.INSTANCE;
        }, continuation);
    }
}
