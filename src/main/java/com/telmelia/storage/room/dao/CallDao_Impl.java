/*
 * Room data access for a call room and its participants, stored in the CallRoom and
 * CallParticipant tables. Writes run through DBUtil.performSuspending as write transactions. The
 * two INSERT OR REPLACE adapters built in the constructor store whole rows, and small UPDATE
 * statements change single columns, mostly through updateById and updateByIds. observeCall reads
 * the room and then its participants inside one FlowUtil flow that watches both tables, so it runs
 * again after any write here. The static helpers map nullable strings and booleans to NULL, text
 * and 0/1 integers, and back.
 */
package com.telmelia.storage.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.CallParticipantEntity;
import unnamed.CallParticipantRecordingInfo;
import unnamed.CallRoomEntity;
import unnamed.CallRoomWithParticipants;
import unnamed.Recording2;

public final class CallDao_Impl implements CallDao {

    /**
     * Supplies the connections for every flow and write below.
     */
    public final RoomDatabase database;
    /**
     * Writes one CallRoom row. A row with the same id is replaced, not merged, so a null createdBy
     * or createdAt overwrites the stored value.
     */
    public final EntityInsertAdapter<CallRoomEntity> callRoomAdapter;
    /**
     * Writes CallParticipant rows the same way. All 21 columns are rewritten, so a participant
     * stored with a null recording loses any recording columns the old row had.
     */
    public final EntityInsertAdapter<CallParticipantEntity> callParticipantAdapter;

    public CallDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        this.callRoomAdapter = new EntityInsertAdapter<CallRoomEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `CallRoom` (`id`,`createdBy`,`createdAt`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, CallRoomEntity entity) {
                // id is bound with bindText and not with the nullable helper, so an entity must
                // carry an id.
                statement.bindText(1, entity.id);
                bindNullableText(statement, 2, entity.createdBy);
                bindNullableText(statement, 3, entity.createdAt);
            }
        };
        this.callParticipantAdapter = new EntityInsertAdapter<CallParticipantEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `CallParticipant` (`id`,`roomId`,`identifier`,`userId`,`status`,`isMuted`,`mutedBySelfHold`,`onHold`,`onSelfHold`,`isSpeaking`,`removedAt`,`forwardedVia`,`forwardeeVia`,`fromParticipantId`,`type`,`message`,`via`,`recordingStartTime`,`recordingStatus`,`duration`,`conversationId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, CallParticipantEntity entity) {
                // The key columns id, roomId and identifier are bound as non-null text. The rest
                // go through the nullable helpers, in the column order of the query above.
                statement.bindText(1, entity.id);
                statement.bindText(2, entity.roomId);
                statement.bindText(3, entity.identifier);
                bindNullableText(statement, 4, entity.userId);
                bindNullableText(statement, 5, entity.status);
                bindNullableBoolean(statement, 6, entity.isMuted);
                bindNullableBoolean(statement, 7, entity.mutedBySelfHold);
                bindNullableBoolean(statement, 8, entity.onHold);
                bindNullableBoolean(statement, 9, entity.onSelfHold);
                bindNullableBoolean(statement, 10, entity.isSpeaking);
                bindNullableText(statement, 11, entity.removedAt);
                bindNullableText(statement, 12, entity.forwardedVia);
                bindNullableText(statement, 13, entity.forwardeeVia);
                // The invitation and the recording are embedded: without one, its columns are NULL.
                CallParticipantRecordingInfo invitation = entity.invitation;
                bindNullableText(statement, 14, invitation == null ? null : invitation.fromParticipantId);
                bindNullableText(statement, 15, invitation == null ? null : invitation.type);
                bindNullableText(statement, 16, invitation == null ? null : invitation.message);
                bindNullableText(statement, 17, invitation == null ? null : invitation.via);
                Recording2 recording = entity.recording;
                bindNullableText(statement, 18, recording == null ? null : recording.recordingStartTime);
                bindNullableText(statement, 19, recording == null ? null : recording.recordingStatus);
                bindNullableText(statement, 20, recording == null ? null : recording.duration);
                bindNullableText(statement, 21, recording == null ? null : recording.conversationId);
            }
        };
    }

    /**
     * Stores a null field as SQL NULL and any other string as text.
     */
    private static void bindNullableText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /**
     * Stores true as 1 and false as 0. A null becomes NULL, so nullableBoolean can return null
     * again.
     */
    private static void bindNullableBoolean(SQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1L : 0L);
        }
    }

    private static String nullableText(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    /**
     * Any nonzero integer reads as true: a stored 2 gives true, 0 gives false and NULL gives null.
     */
    private static Boolean nullableBoolean(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getLong(index) != 0;
    }

    /** Reads a row of the participant select below, whose columns are in table order. */
    private static CallParticipantEntity readParticipant(SQLiteStatement statement) {
        // The invitation exists only when fromParticipantId (column 13) is non-NULL. A row whose
        // fromParticipantId is NULL reads with no invitation, even if type, message or via hold
        // values.
        CallParticipantRecordingInfo invitation = statement.isNull(13) ? null : new CallParticipantRecordingInfo(
                statement.getText(13), nullableText(statement, 14), nullableText(statement, 15), nullableText(statement, 16));
        // The recording is null only when all four recording columns are NULL. If, say, only
        // recordingStatus is set, a Recording2 comes back with its other three fields null.
        Recording2 recording = statement.isNull(17) && statement.isNull(18) && statement.isNull(19) && statement.isNull(20)
                ? null
                : new Recording2(nullableText(statement, 17), nullableText(statement, 18), nullableText(statement, 19), nullableText(statement, 20));
        // Columns 0 to 2 are read with getText because the insert binds them as non-null. Indexes
        // 0 to 12 follow the participant select's explicit column list.
        return new CallParticipantEntity(
                statement.getText(0),
                statement.getText(1),
                statement.getText(2),
                nullableText(statement, 3),
                nullableText(statement, 4),
                nullableBoolean(statement, 5),
                nullableBoolean(statement, 6),
                nullableBoolean(statement, 7),
                nullableBoolean(statement, 8),
                nullableBoolean(statement, 9),
                nullableText(statement, 10),
                nullableText(statement, 11),
                nullableText(statement, 12),
                invitation,
                recording);
    }

    @Override
    public Flow<CallRoomWithParticipants> observeCall(String id) {
        // The true argument runs the block in a transaction, so the room and its participants are
        // read together. The flow emits again whenever either listed table changes.
        return FlowUtil.createFlow(database, true, new String[]{"CallParticipant", "CallRoom"}, connection -> {
            CallRoomEntity room;
            // SELECT * is read by position, so indexes 0 to 2 rely on CallRoom's column order
            // being id, createdBy, createdAt, the same order the insert adapter uses.
            SQLiteStatement statement = connection.prepare("SELECT * FROM CallRoom WHERE id = ?");
            try {
                statement.bindText(1, id);
                // If no room has this id, the block returns null, the participant query is skipped
                // and the flow emits null.
                if (!statement.step()) {
                    return null;
                }
                room = new CallRoomEntity(statement.getText(0), nullableText(statement, 1), nullableText(statement, 2));
            } finally {
                statement.close();
            }
            // Columns are listed explicitly so their positions match readParticipant. The IN list
            // holds the single room id bound below.
            SQLiteStatement participants = connection.prepare("SELECT `id`,`roomId`,`identifier`,`userId`,`status`,`isMuted`,`mutedBySelfHold`,`onHold`,`onSelfHold`,`isSpeaking`,`removedAt`,`forwardedVia`,`forwardeeVia`,`fromParticipantId`,`type`,`message`,`via`,`recordingStartTime`,`recordingStatus`,`duration`,`conversationId` FROM `CallParticipant` WHERE `roomId` IN (?)");
            try {
                participants.bindText(1, room.id);
                List<CallParticipantEntity> list = new ArrayList<>();
                // Each row becomes one participant. A room with no participants still yields a
                // CallRoomWithParticipants, with an empty list.
                while (participants.step()) {
                    list.add(readParticipant(participants));
                }
                return new CallRoomWithParticipants(room, list);
            } finally {
                participants.close();
            }
        });
    }

    @Override
    public Object insertCall(CallRoomEntity callRoom, List<CallParticipantEntity> participants, Continuation<? super Unit> continuation) {
        // The write runs in one transaction, so if the participant insert throws, the room row is
        // rolled back as well.
        return DBUtil.performSuspending(database, false, true, connection -> {
            // The room is written first, so it is present before its participants in the same
            // transaction. An empty participant list writes only the room.
            callRoomAdapter.insert(connection, Collections.singletonList(callRoom));
            callParticipantAdapter.insert(connection, participants);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertParticipants(List<CallParticipantEntity> participants, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            callParticipantAdapter.insert(connection, participants);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Runs an update whose first parameters are [values] (booleans as 1 or 0) and whose last is the id. */
    private Object updateById(String sql, String id, Continuation<? super Unit> continuation, boolean... values) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // The boolean values take parameters 1 to n in order and the key takes n+1. For
                // updateUserParticipantMuted that is isMuted at 1, mutedBySelfHold at 2 and id at
                // 3.
                for (int i = 0; i < values.length; i++) {
                    statement.bindLong(i + 1, values[i] ? 1L : 0L);
                }
                // The last placeholder gets this string whatever column the WHERE uses.
                // updateUserParticipantOnSelfHoldStatus passes a userId here.
                statement.bindText(values.length + 1, id);
                // One step runs the update. An id that matches no row changes nothing and raises
                // no error.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object updateParticipantMuted(String id, boolean isMuted, Continuation<? super Unit> continuation) {
        return updateById("UPDATE CallParticipant SET isMuted = ? WHERE id = ?", id, continuation, isMuted);
    }

    @Override
    public Object updateUserParticipantMuted(String id, boolean isMuted, boolean mutedBySelfHold, Continuation<? super Unit> continuation) {
        // SQLite ignores the newlines and spaces around the statement.
        return updateById("\n        UPDATE CallParticipant \n        SET isMuted = ?, mutedBySelfHold = ? \n        WHERE id = ?\n    ", id, continuation, isMuted, mutedBySelfHold);
    }

    @Override
    public Object updateParticipantIsSpeaking(String id, boolean isSpeaking, Continuation<? super Unit> continuation) {
        return updateById("UPDATE CallParticipant SET isSpeaking = ? WHERE id = ?", id, continuation, isSpeaking);
    }

    @Override
    public Object updateParticipantStatusAndRemovedAt(String callId, String status, String calleeRemovedAt, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // callId fills the id placeholder, so it is matched against a participant id. A null
            // calleeRemovedAt clears removedAt, while status is always bound as text.
            SQLiteStatement statement = connection.prepare("UPDATE CallParticipant SET status = ?, removedAt = ? WHERE id = ?");
            try {
                statement.bindText(1, status);
                bindNullableText(statement, 2, calleeRemovedAt);
                statement.bindText(3, callId);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Runs "[prefix] (?,...)" with [value] bound first and the ids after it. */
    private Object updateByIds(String prefix, List<String> ids, Object value, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // Builds "prefix ?,?,...)". For three ids the statement ends in "in (?,?,?)", with the
            // value at parameter 1 and the ids at 2 to 4.
            StringBuilder sql = new StringBuilder(prefix);
            StringUtil.appendPlaceholders(sql, ids.size());
            sql.append(")");
            SQLiteStatement statement = connection.prepare(sql.toString());
            try {
                // The value's runtime type picks the binding: null as NULL, Boolean as 1 or 0,
                // anything else cast to String. Callers may therefore pass only these types.
                if (value == null) {
                    statement.bindNull(1);
                } else if (value instanceof Boolean) {
                    statement.bindLong(1, ((Boolean) value) ? 1L : 0L);
                } else {
                    statement.bindText(1, (String) value);
                }
                // Ids start at parameter 2 because parameter 1 holds the value.
                int i = 2;
                for (String id : ids) {
                    statement.bindText(i, id);
                    i++;
                }
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object updateParticipantsStatus(List<String> ids, String status, Continuation<? super Unit> continuation) {
        return updateByIds("UPDATE CallParticipant SET status = ? WHERE id in (", ids, status, continuation);
    }

    @Override
    public Object updateParticipantsOnHoldStatus(List<String> ids, boolean onHold, Continuation<? super Unit> continuation) {
        return updateByIds("UPDATE CallParticipant SET onHold = ? WHERE id in (", ids, onHold, continuation);
    }

    @Override
    public Object updateParticipantsOnSelfHoldStatus(List<String> ids, boolean onSelfHold, Continuation<? super Unit> continuation) {
        return updateByIds("UPDATE CallParticipant SET onSelfHold = ? WHERE id in (", ids, onSelfHold, continuation);
    }

    @Override
    public Object updateUserParticipantOnSelfHoldStatus(String userId, boolean onSelfHold, Continuation<? super Unit> continuation) {
        // Matches on userId, not id, so every participant row of that user gets the new
        // onSelfHold, in whatever room it is.
        return updateById("UPDATE CallParticipant SET onSelfHold = ? WHERE userId = ?", userId, continuation, onSelfHold);
    }

    @Override
    public Object updateParticipantRecording(String id, Recording2 recording, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE CallParticipant SET recordingStartTime = ?, recordingStatus = ?, duration = ?, conversationId = ? WHERE id = ?");
            try {
                // A null recording binds NULL to all four recording columns, which clears them.
                bindNullableText(statement, 1, recording == null ? null : recording.recordingStartTime);
                bindNullableText(statement, 2, recording == null ? null : recording.recordingStatus);
                bindNullableText(statement, 3, recording == null ? null : recording.duration);
                bindNullableText(statement, 4, recording == null ? null : recording.conversationId);
                statement.bindText(5, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // Both tables are emptied in one write transaction, participants before rooms. Flows
            // from observeCall watch both tables and run again.
            SQLite.execSQL(connection, "DELETE FROM `CallParticipant`");
            SQLite.execSQL(connection, "DELETE FROM `CallRoom`");
            return Unit.INSTANCE;
        }, continuation);
    }
}
