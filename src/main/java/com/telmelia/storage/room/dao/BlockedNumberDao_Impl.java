/*
 * Room data access for the blockedNumber table, run against the database passed to the
 * constructor. Reads come back as a Flow that re-queries when the table changes, single inserts
 * and deletes run as suspending writes, and a full replacement runs one block inside a
 * transaction. loadMembersById is a separate helper that fills a map of member ids with rows from
 * the Member table, splitting large key sets into batches.
 */
package com.telmelia.storage.room.dao;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

import unnamed.BlockedNumberEntity;
import unnamed.MultiEntityInsertionAdapter;
import unnamed.MemberEntity;

public final class BlockedNumberDao_Impl implements BlockedNumberDao {

    /**
     * Database that every query, write and transaction here goes through.
     */
    public final RoomDatabase database;
    /**
     * Writer for single inserts; insert hands it the open connection and the entity.
     */
    public final MultiEntityInsertionAdapter memberKeyFactory;

    public BlockedNumberDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        this.memberKeyFactory = new MultiEntityInsertionAdapter(23);
    }

    /**
     * Replaces the value of each key that has a matching Member row; keys with no row keep
     * whatever value they had, and an empty map returns before any query is built.
     */
    public final void loadMembersById(SQLiteConnection connection2, ArrayMap<String, MemberEntity> indexedMap) {
        Set<String> keys = indexedMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // More than 999 keys are loaded in batches
        if (indexedMap.size() > 999) {
            // Each batch holds at most 999 keys and re-enters this method, which keeps every IN
            // list within 999 bound parameters.
            RelationUtil.recursiveFetchArrayMap(indexedMap, false, batch -> {
                loadMembersById(connection2, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        // One placeholder is added per key, so the parameter count equals keys.size(), for
        // example 3 keys give three placeholders.
        StringBuilder sql = new StringBuilder("SELECT `id`,`orgId`,`role`,`title`,`email`,`firstName`,`lastName`,`pictureUrl`,`status`,`createdAt`,`updatedAt`,`directNumber`,`directNumberId` FROM `Member` WHERE `id` IN (");
        StringUtil.appendPlaceholders(sql, keys.size());
        sql.append(")");
        SQLiteStatement statement = connection2.prepare(sql.toString());
        Iterator<String> iterator = keys.iterator();
        // SQLite bind positions start at 1, so the first key fills the first placeholder.
        int i = 1;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            statement.bindText(i, (String) next);
            i++;
        }
        try {
            int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
            // A result with no id column leaves the map untouched; the finally block still closes
            // the statement.
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                String string = statement.getText(columnIndex);
                if (indexedMap.containsKey(string)) {
                    // Arguments follow the SELECT order, so position 0 is id and 11 is
                    // directNumber, the two read without a null check.
                    indexedMap.put(string, new MemberEntity(
                            statement.getText(0),
                            statement.isNull(1) ? null : statement.getText(1),
                            statement.isNull(2) ? null : statement.getText(2),
                            statement.isNull(3) ? null : statement.getText(3),
                            statement.isNull(4) ? null : statement.getText(4),
                            statement.isNull(5) ? null : statement.getText(5),
                            statement.isNull(6) ? null : statement.getText(6),
                            statement.isNull(7) ? null : statement.getText(7),
                            statement.isNull(8) ? null : statement.getText(8),
                            statement.isNull(9) ? null : statement.getText(9),
                            statement.isNull(10) ? null : statement.getText(10),
                            statement.getText(11),
                            statement.isNull(12) ? null : statement.getText(12)
                    ));
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Runs the replacement block from BlockedNumberDaoReplaceAllLambdaKt in one transaction; if
     * the call suspends, the COROUTINE_SUSPENDED marker is passed back so the caller suspends too,
     * otherwise Unit is returned.
     */
    public final Object replaceAll(ArrayList arrayList, Continuation continuation) {
        final RoomDatabase dVar = this.database;
        Object result = DBUtil.performInTransactionSuspending(dVar, BlockedNumberDaoReplaceAllLambdaKt.replaceAllBlock(this, arrayList), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow<List<BlockedNumberEntity>> observeBlocklist() {
        // Rows come back oldest first by createdAt; the flow re-runs the query whenever
        // blockedNumber changes.
        final String sql = "SELECT * FROM blockedNumber ORDER BY createdAt ASC";
        // Passing false runs the query outside a transaction.
        return FlowUtil.createFlow(database, false, new String[]{"blockedNumber"}, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // Unlike loadMembersById, a missing column here throws instead of returning
                // quietly.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int phoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneNumber");
                int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                List<BlockedNumberEntity> result = new ArrayList<>();
                while (statement.step()) {
                    // id and phoneNumber are read directly; the other three columns map NULL to
                    // null.
                    result.add(new BlockedNumberEntity(
                            statement.getText(idIndex),
                            statement.getText(phoneNumberIndex),
                            statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex),
                            statement.isNull(createdAtIndex) ? null : statement.getText(createdAtIndex),
                            statement.isNull(updatedAtIndex) ? null : statement.getText(updatedAtIndex)));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object insert(BlockedNumberEntity entity, Continuation<? super Unit> continuation) {
        // The two flags make this a write (not read-only) that runs inside a transaction.
        return DBUtil.performSuspending(database, false, true, connection -> {
            memberKeyFactory.insert(connection, entity);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteByPhoneNumber(String phoneNumber, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // Removes every row whose phoneNumber equals the argument exactly; no match leaves the
            // table as it was.
            SQLiteStatement statement = connection.prepare("DELETE FROM blockedNumber WHERE phoneNumber = ?");
            try {
                statement.bindText(1, phoneNumber);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /** The interface's name for {@link #replaceAll}. */
    @Override
    public Object setBlocklist(List<BlockedNumberEntity> entities, Continuation<? super Unit> continuation) {
        // The list is copied because replaceAll takes an ArrayList.
        return replaceAll(new ArrayList(entities), continuation);
    }
}
