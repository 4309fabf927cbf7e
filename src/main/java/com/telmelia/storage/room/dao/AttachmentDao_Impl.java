/*
 * Deletes every local attachment row of one activity as a single DELETE run inside a write
 * transaction through performSuspending.
 */
package com.telmelia.storage.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AttachmentDao_Impl implements AttachmentDao {

    public final RoomDatabase database;

    public AttachmentDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Object deleteActivityLocalAttachmentsByActivityId(String activityId, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM activity_local_attachment WHERE activityId = ?");
            try {
                // The statement is closed in finally even if binding or stepping throws. An id
                // with no rows changes nothing.
                statement.bindText(1, activityId);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }
}
