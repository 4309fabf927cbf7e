package com.telmelia.storage.room.dao;

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$setBlocklist$$inlined$measureDbQuery$default$1;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import unnamed.AvatarFields;
import unnamed.ElementIterator;
import unnamed.ArrayMapKeySet;
import unnamed.MultiEntityInsertionAdapter;
import unnamed.SqlStatement;
import unnamed.IndexedMap;
import unnamed.ClosureDispatcher;
import unnamed.MemberEntity;
import unnamed.MiscUtils2;
import unnamed.CodeHelpers;
import unnamed.UiHelpers6;
import unnamed.KeyArray;
import unnamed.Connection2;

public final class BlockedNumberDao_Impl {

    public final androidx.room.d database;
    public final MultiEntityInsertionAdapter memberKeyFactory;

    public BlockedNumberDao_Impl(androidx.room.d dVar) {
        this.database = dVar;
        this.memberKeyFactory = new MultiEntityInsertionAdapter(23);
    }

    /**
     * Fills indexedMap in place. For each requested id that has a Member row, the value becomes a
     * MemberEntity, and ids with no row keep their current value. An empty map returns without
     * running a query.
     */
    public final void loadMembersById(Connection2 connection2, IndexedMap indexedMap) throws Exception {
        ArrayMapKeySet keys = (ArrayMapKeySet) indexedMap.keySet();
        KeyArray keyArray = keys.map;
        if (keyArray.isEmpty()) {
            return;
        }
        // More than 999 keys are loaded in batches
        if (indexedMap.size > 999) {
            // The 999 limit keeps every IN list within SQLite's historic default of 999 host
            // parameters per statement.
            AvatarFields.fetchInBatches(indexedMap, false, new ClosureDispatcher(28, this, connection2));
            return;
        }
        // One placeholder is added per key, so the parameter count equals keyArray.size, for
        // example 3 keys give three placeholders.
        SqlStatement statement = MiscUtils2.prepareInQuery(CodeHelpers.newBuilder("SELECT `id`,`orgId`,`role`,`title`,`email`,`firstName`,`lastName`,`pictureUrl`,`status`,`createdAt`,`updatedAt`,`directNumber`,`directNumberId` FROM `Member` WHERE `id` IN ("),
                keyArray.size, ")", connection2);
        Iterator iterator = keys.iterator();
        // SQLite bind indices start at 1, not 0.
        int i = 1;
        while (true) {
            ElementIterator elementIterator = (ElementIterator) iterator;
            if (!elementIterator.hasNext()) {
                break;
            }
            Object next = elementIterator.next();
            // Keys are bound as text, and a key that is not a String fails this cast.
            statement.bindText(i, (String) next);
            i++;
        }
        try {
            // If the result has no id column, nothing is filled in. The finally block still closes
            // the statement.
            int columnIndex = UiHelpers6.indexOfColumn(statement, "id");
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                String string = statement.getString(columnIndex);
                // Rows for ids that were not requested are skipped. If an id appears again, it
                // overwrites the earlier entity.
                if (indexedMap.containsKey(string)) {
                    // Columns 0 (id) and 11 (directNumber) are read without a null check. Every
                    // other column maps SQL NULL to null.
                    indexedMap.put(string, new MemberEntity(
                            statement.getString(0),
                            statement.isNull(1) ? null : statement.getString(1),
                            statement.isNull(2) ? null : statement.getString(2),
                            statement.isNull(3) ? null : statement.getString(3),
                            statement.isNull(4) ? null : statement.getString(4),
                            statement.isNull(5) ? null : statement.getString(5),
                            statement.isNull(6) ? null : statement.getString(6),
                            statement.isNull(7) ? null : statement.getString(7),
                            statement.isNull(8) ? null : statement.getString(8),
                            statement.isNull(9) ? null : statement.getString(9),
                            statement.isNull(10) ? null : statement.getString(10),
                            statement.getString(11),
                            statement.isNull(12) ? null : statement.getString(12)
                    ));
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the suspension marker when the work suspends. Otherwise it returns Unit after the
     * replacement has finished.
     */
    public final Object replaceAll(ArrayList arrayList, AccountLocalDataSourceImpl$setBlocklist$$inlined$measureDbQuery$default$1 continuation) {
        final androidx.room.d dVar = this.database;
        Object result = androidx.room.util.a.e(dVar, continuation, new BlockedNumberDao_Impl$replaceAll$2(this, arrayList, null));
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
