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
import kotlinx.coroutines.flow.Flow;

import unnamed.BlockedNumberEntity;
import unnamed.MemberEntity;
import unnamed.MultiEntityInsertionAdapter;

public final class BlockedNumberDao_Impl implements BlockedNumberDao {

    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter memberKeyFactory;

    public BlockedNumberDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        this.memberKeyFactory = new MultiEntityInsertionAdapter(23);
    }

    @Override
    public Flow<List<BlockedNumberEntity>> observeBlocklist() {
        // Rows come back oldest first by createdAt; the flow re-runs the query whenever
        // blockedNumber changes.
        final String sql = "SELECT * FROM blockedNumber ORDER BY createdAt ASC";
        return FlowUtil.createFlow(database, false, new String[]{"blockedNumber"}, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int phoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneNumber");
                int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                List<BlockedNumberEntity> result = new ArrayList<>();
                while (statement.step()) {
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
        return DBUtil.performSuspending(database, false, true, connection -> {
            memberKeyFactory.insert(connection, entity);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteByPhoneNumber(String phoneNumber, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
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

    /**
     * Empties blockedNumber and inserts the new entries in the same transaction, so an observer
     * never sees the table half replaced.
     */
    @Override
    public Object setBlocklist(List<BlockedNumberEntity> entities, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            SQLite.execSQL(connection, "DELETE FROM blockedNumber");
            memberKeyFactory.insert(connection, entities);
            return Unit.INSTANCE;
        }, continuation);
    }
}
