/*
 * Runs one prepared SQLite query on a connection and turns its rows into ActivityRecord objects,
 * each pairing an ActivityEntity with its call status, from and to numbers, parent and
 * conversation. The constructor only stores the SQL, the list arguments and the scalar filter
 * values. invoke binds them and steps through the result once to gather relation keys. It then has
 * RelationLoader fill the keyed maps, rewinds the statement and steps through the rows again to
 * build the records. Records keep the row order the query returns, and the statement is closed on
 * every exit.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import com.telmelia.storage.room.dao.RelationLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MessageListQuery implements Function1<Connection, List<? extends ActivityRecord>> {

   /**
    * Must hold one placeholder for each element of bindArgs, followed by the fifteen fixed
    * placeholders that invoke fills from the scalar fields below.
    */
   public final String sql;
   public final ArrayList bindArgs;
   /**
    * Count of leading list placeholders. invoke offsets every fixed parameter by it, so it must
    * equal bindArgs.size(); otherwise fixed values overwrite list arguments or leave gaps.
    */
   public final int argCount;
   /**
    * Bound twice as a long, at argCount + 1 and argCount + 12.
    */
   public final int timestamp;
   /**
    * Bound to two consecutive placeholders, argCount + 2 and argCount + 3.
    */
   public final String ownerId;
   /**
    * This and the other boolean filters are bound as 1 or 0, because SQLite has no boolean type.
    */
   public final boolean includeDeleted;
   public final boolean includeHidden;
   /**
    * Bound at argCount + 6 and argCount + 7.
    */
   public final String searchText;
   public final boolean onlyUnread;
   /**
    * Bound three times, at argCount + 9 through argCount + 11.
    */
   public final String phoneNumber;
   public final boolean hasMedia;
   /**
    * limit and offset take the last two positions, argCount + 14 and argCount + 15.
    */
   public final int limit;
   public final int offset;
   /**
    * Supplies the bulk loaders for related rows, plus the enrichment and media converters, which
    * invoke only checks for null.
    */
   public final RelationLoader relationLoader;

   public MessageListQuery(String sql, ArrayList bindArgs, int argCount, int timestamp,
         String ownerId, boolean includeDeleted, boolean includeHidden, String searchText,
         boolean onlyUnread, String phoneNumber, boolean hasMedia, int limit, int offset,
         RelationLoader relationLoader) {
      this.sql = sql;
      this.bindArgs = bindArgs;
      this.argCount = argCount;
      this.timestamp = timestamp;
      this.ownerId = ownerId;
      this.includeDeleted = includeDeleted;
      this.includeHidden = includeHidden;
      this.searchText = searchText;
      this.onlyUnread = onlyUnread;
      this.phoneNumber = phoneNumber;
      this.hasMedia = hasMedia;
      this.limit = limit;
      this.offset = offset;
      this.relationLoader = relationLoader;
   }

   @Override
   public final List<ActivityRecord> invoke(Connection _connection) {
      ArrayList bindArgs = this.bindArgs;
      int argCount = this.argCount;
      int timestamp = this.timestamp;
      String ownerId = this.ownerId;
      boolean includeDeleted = this.includeDeleted;
      boolean includeHidden = this.includeHidden;
      String searchText = this.searchText;
      boolean onlyUnread = this.onlyUnread;
      String phoneNumber = this.phoneNumber;
      boolean hasMedia = this.hasMedia;
      int limit = this.limit;
      int offset = this.offset;
      RelationLoader relationLoader = this.relationLoader;
      Connection _connection2 = _connection;
      // A null connection fails here with NullPointerException before any statement is prepared.
      _connection2.getClass();
      // Prepared once and stepped through twice; the try/finally below closes it on every exit.
      SQLiteStatement _stmt = _connection2.prepare(sql);
      try {
         // List arguments fill positions 1 through bindArgs.size() in iteration order. With three
         // arguments they take 1, 2 and 3; timestamp then lands at 4 and offset at 18.
         int _argIndex = 1;
         for (Iterator<String> iterator = bindArgs.iterator(); iterator.hasNext();) {
            String item = iterator.next();
            _stmt.bindText(_argIndex++, item);
         }
         // Fixed parameters start right after the list arguments, and each offset below must match
         // the placeholder order in sql.
         _stmt.bindLong(argCount + 1, timestamp);
         _stmt.bindText(argCount + 2, ownerId);
         _stmt.bindText(argCount + 3, ownerId);
         _stmt.bindLong(argCount + 4, includeDeleted ? 1L : 0L);
         _stmt.bindLong(argCount + 5, includeHidden ? 1L : 0L);
         _stmt.bindText(argCount + 6, searchText);
         _stmt.bindText(argCount + 7, searchText);
         _stmt.bindLong(argCount + 8, onlyUnread ? 1L : 0L);
         _stmt.bindText(argCount + 9, phoneNumber);
         _stmt.bindText(argCount + 10, phoneNumber);
         _stmt.bindText(argCount + 11, phoneNumber);
         _stmt.bindLong(argCount + 12, timestamp);
         _stmt.bindLong(argCount + 13, hasMedia ? 1L : 0L);
         _stmt.bindLong(argCount + 14, limit);
         _stmt.bindLong(argCount + 15, offset);
         // Each column position is resolved by name once, before any row is read, so both passes
         // index rows only by number.
         int _columnIndexOfId = UiHelpers6.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfConversationId = UiHelpers6.getColumnIndexOrThrow(_stmt,
               "conversationId");
         int _columnIndexOfType = UiHelpers6.getColumnIndexOrThrow(_stmt, "type");
         int _columnIndexOfStatus = UiHelpers6.getColumnIndexOrThrow(_stmt, "status");
         int _columnIndexOfTo = UiHelpers6.getColumnIndexOrThrow(_stmt, "to");
         int _columnIndexOfFrom = UiHelpers6.getColumnIndexOrThrow(_stmt, "from");
         int _columnIndexOfDirection = UiHelpers6.getColumnIndexOrThrow(_stmt, "direction");
         int _columnIndexOfCreatedBy = UiHelpers6.getColumnIndexOrThrow(_stmt, "createdBy");
         int _columnIndexOfCreatedAt = UiHelpers6.getColumnIndexOrThrow(_stmt, "createdAt");
         int _columnIndexOfUpdatedAt = UiHelpers6.getColumnIndexOrThrow(_stmt, "updatedAt");
         int _columnIndexOfMeta = UiHelpers6.getColumnIndexOrThrow(_stmt, "meta");
         int _columnIndexOfBody = UiHelpers6.getColumnIndexOrThrow(_stmt, "body");
         int _columnIndexOfSentAt = UiHelpers6.getColumnIndexOrThrow(_stmt, "sentAt");
         int _columnIndexOfEnrichment = UiHelpers6.getColumnIndexOrThrow(_stmt, "enrichment");
         int _columnIndexOfCompletedAt = UiHelpers6.getColumnIndexOrThrow(_stmt, "completedAt");
         int _columnIndexOfTranscript = UiHelpers6.getColumnIndexOrThrow(_stmt, "transcript");
         int _columnIndexOfInitiatedAt = UiHelpers6.getColumnIndexOrThrow(_stmt, "initiatedAt");
         int _columnIndexOfAnsweredAt = UiHelpers6.getColumnIndexOrThrow(_stmt, "answeredAt");
         int _columnIndexOfAnsweredBy = UiHelpers6.getColumnIndexOrThrow(_stmt, "answeredBy");
         int _columnIndexOfDuration = UiHelpers6.getColumnIndexOrThrow(_stmt, "duration");
         int _columnIndexOfSummarizationStatus = UiHelpers6.getColumnIndexOrThrow(_stmt,
               "summarizationStatus");
         int _columnIndexOfRecordingStatus = UiHelpers6.getColumnIndexOrThrow(_stmt,
               "recordingStatus");
         int _columnIndexOfSid = UiHelpers6.getColumnIndexOrThrow(_stmt, "sid");
         int _columnIndexOfMedia = UiHelpers6.getColumnIndexOrThrow(_stmt, "media");
         int _columnIndexOfIsUnresponded = UiHelpers6.getColumnIndexOrThrow(_stmt,
               "isUnresponded");
         // Five key maps, each keyed by one column: call status and parent by id, from and to by
         // their own columns, conversation by conversationId. Keys start mapped to null. After the
         // loaders run, the second pass reads the related objects back by the same keys.
         IndexedMap _mapKeyCallStatus = new IndexedMap(0);
         IndexedMap _mapKeyFrom = new IndexedMap(0);
         IndexedMap _mapKeyTo = new IndexedMap(0);
         IndexedMap _mapKeyParent = new IndexedMap(0);
         IndexedMap _mapKeyConversation = new IndexedMap(0);
         // First pass collects the keys of the related rows, which are then loaded in bulk.
         while (_stmt.step()) {
            String _tmpKey = _stmt.getString(_columnIndexOfId);
            _mapKeyCallStatus.put(_tmpKey, null);
            String _tmpKey_1 = _stmt.getString(_columnIndexOfFrom);
            _mapKeyFrom.put(_tmpKey_1, null);
            String _tmpKey_2 = _stmt.getString(_columnIndexOfTo);
            _mapKeyTo.put(_tmpKey_2, null);
            String _tmpKey_3 = _stmt.getString(_columnIndexOfId);
            _mapKeyParent.put(_tmpKey_3, null);
            String _tmpKey_4 = _stmt.getString(_columnIndexOfConversationId);
            _mapKeyConversation.put(_tmpKey_4, null);
         }
         // Rewinds to the first row for the second pass. SQLite keeps bound parameters across a
         // reset, so the query repeats with the same filters.
         _stmt.reset();
         // Every map is loaded before the second pass, which only reads from them; from and to
         // share a loader but keep separate maps.
         relationLoader.loadActivityCallStatuses(_connection2, _mapKeyCallStatus);
         relationLoader.loadPhoneNumberUsersByPhoneNumberId(_connection2, _mapKeyFrom);
         relationLoader.loadPhoneNumberUsersByPhoneNumberId(_connection2, _mapKeyTo);
         relationLoader.loadParentActivities(_connection2, _mapKeyParent);
         relationLoader.loadConversations(_connection2, _mapKeyConversation);
         List<ActivityRecord> _result = new ArrayList<>();
         // Second pass: one ActivityRecord per row.
         while (_stmt.step()) {
            // Stored as an integer; any value that is nonzero after the cast to int, such as 1,
            // reads as true.
            final boolean isUnresponded = (int) _stmt.getLong(_columnIndexOfIsUnresponded) != 0;
            ActivityEntity activity;
            // id, conversationId, to, from, direction, createdAt and media are read without an
            // isNull check, so they are treated as always present. The other text columns become
            // null when the column is SQL NULL.
            final String _tmpId = _stmt.getString(_columnIndexOfId);
            final String _tmpConversationId;
            _tmpConversationId = _stmt.getString(_columnIndexOfConversationId);
            final String _tmpType;
            final String _tmp;
            if (_stmt.isNull(_columnIndexOfType)) {
               _tmp = null;
            } else {
               _tmp = _stmt.getString(_columnIndexOfType);
            }
            _tmpType = _tmp;
            final String _tmpStatus;
            final String _tmp_1;
            if (_stmt.isNull(_columnIndexOfStatus)) {
               _tmp_1 = null;
            } else {
               _tmp_1 = _stmt.getString(_columnIndexOfStatus);
            }
            _tmpStatus = _tmp_1;
            final String _tmpTo;
            _tmpTo = _stmt.getString(_columnIndexOfTo);
            final String _tmpFrom;
            _tmpFrom = _stmt.getString(_columnIndexOfFrom);
            final String _tmpDirection;
            final String _tmp_2;
            _tmp_2 = _stmt.getString(_columnIndexOfDirection);
            _tmpDirection = _tmp_2;
            final String _tmpCreatedBy;
            final String _tmp_3;
            if (_stmt.isNull(_columnIndexOfCreatedBy)) {
               _tmp_3 = null;
            } else {
               _tmp_3 = _stmt.getString(_columnIndexOfCreatedBy);
            }
            _tmpCreatedBy = _tmp_3;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _stmt.getString(_columnIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            final String _tmp_4;
            if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
               _tmp_4 = null;
            } else {
               _tmp_4 = _stmt.getString(_columnIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = _tmp_4;
            final String _tmpMeta;
            final String _tmp_5;
            if (_stmt.isNull(_columnIndexOfMeta)) {
               _tmp_5 = null;
            } else {
               _tmp_5 = _stmt.getString(_columnIndexOfMeta);
            }
            _tmpMeta = _tmp_5;
            final String _tmpBody;
            final String _tmp_6;
            if (_stmt.isNull(_columnIndexOfBody)) {
               _tmp_6 = null;
            } else {
               _tmp_6 = _stmt.getString(_columnIndexOfBody);
            }
            _tmpBody = _tmp_6;
            final String _tmpSentAt;
            final String _tmp_7;
            if (_stmt.isNull(_columnIndexOfSentAt)) {
               _tmp_7 = null;
            } else {
               _tmp_7 = _stmt.getString(_columnIndexOfSentAt);
            }
            _tmpSentAt = _tmp_7;
            final EnrichmentEntity _tmpEnrichment;
            final String _tmp_8;
            if (_stmt.isNull(_columnIndexOfEnrichment)) {
               _tmp_8 = null;
            } else {
               _tmp_8 = _stmt.getString(_columnIndexOfEnrichment);
            }
            // The converter object is only checked for null. Decoding goes through the static
            // EnrichmentCodec, which receives null when the column is NULL.
            relationLoader.getEnrichmentConverter().getClass();
            _tmpEnrichment = EnrichmentCodec.decodeEnrichment(_tmp_8);
            final String _tmpCompletedAt;
            final String _tmp_9;
            if (_stmt.isNull(_columnIndexOfCompletedAt)) {
               _tmp_9 = null;
            } else {
               _tmp_9 = _stmt.getString(_columnIndexOfCompletedAt);
            }
            _tmpCompletedAt = _tmp_9;
            final String _tmpTranscript;
            final String _tmp_10;
            if (_stmt.isNull(_columnIndexOfTranscript)) {
               _tmp_10 = null;
            } else {
               _tmp_10 = _stmt.getString(_columnIndexOfTranscript);
            }
            _tmpTranscript = _tmp_10;
            final String _tmpInitiatedAt;
            final String _tmp_11;
            if (_stmt.isNull(_columnIndexOfInitiatedAt)) {
               _tmp_11 = null;
            } else {
               _tmp_11 = _stmt.getString(_columnIndexOfInitiatedAt);
            }
            _tmpInitiatedAt = _tmp_11;
            final String _tmpAnsweredAt;
            final String _tmp_12;
            if (_stmt.isNull(_columnIndexOfAnsweredAt)) {
               _tmp_12 = null;
            } else {
               _tmp_12 = _stmt.getString(_columnIndexOfAnsweredAt);
            }
            _tmpAnsweredAt = _tmp_12;
            final String _tmpAnsweredBy;
            final String _tmp_13;
            if (_stmt.isNull(_columnIndexOfAnsweredBy)) {
               _tmp_13 = null;
            } else {
               _tmp_13 = _stmt.getString(_columnIndexOfAnsweredBy);
            }
            _tmpAnsweredBy = _tmp_13;
            final Integer _tmpDuration;
            // The only numeric entity column: NULL stays a null Integer, and a stored 90 becomes
            // Integer 90. A value outside int range would wrap on the cast.
            if (_stmt.isNull(_columnIndexOfDuration)) {
               _tmpDuration = null;
            } else {
               final int _tmp_14;
               _tmp_14 = (int) (_stmt.getLong(_columnIndexOfDuration));
               _tmpDuration = _tmp_14;
            }
            final String _tmpSummarizationStatus;
            final String _tmp_15;
            if (_stmt.isNull(_columnIndexOfSummarizationStatus)) {
               _tmp_15 = null;
            } else {
               _tmp_15 = _stmt.getString(_columnIndexOfSummarizationStatus);
            }
            _tmpSummarizationStatus = _tmp_15;
            final String _tmpRecordingStatus;
            final String _tmp_16;
            if (_stmt.isNull(_columnIndexOfRecordingStatus)) {
               _tmp_16 = null;
            } else {
               _tmp_16 = _stmt.getString(_columnIndexOfRecordingStatus);
            }
            _tmpRecordingStatus = _tmp_16;
            final String _tmpSid;
            final String _tmp_17;
            if (_stmt.isNull(_columnIndexOfSid)) {
               _tmp_17 = null;
            } else {
               _tmp_17 = _stmt.getString(_columnIndexOfSid);
            }
            _tmpSid = _tmp_17;
            final List<MediaItemEntity> _tmpMedia;
            final String _tmp_18;
            _tmp_18 = _stmt.getString(_columnIndexOfMedia);
            // Same pattern as enrichment: the converter is checked, and MediaListCodec decodes the
            // media text into the list of MediaItemEntity.
            relationLoader.getMediaConverter().getClass();
            _tmpMedia = MediaListCodec.decodeList(_tmp_18);
            // Takes all 24 entity columns in constructor order, so any change to the column set
            // must keep this argument order.
            activity = new ActivityEntity(_tmpId, _tmpConversationId, _tmpType, _tmpStatus, _tmpTo, _tmpFrom, _tmpDirection, _tmpCreatedBy, _tmpCreatedAt, _tmpUpdatedAt, _tmpMeta, _tmpBody, _tmpSentAt, _tmpEnrichment, _tmpCompletedAt, _tmpTranscript, _tmpInitiatedAt, _tmpAnsweredAt, _tmpAnsweredBy, _tmpDuration, _tmpSummarizationStatus, _tmpRecordingStatus, _tmpSid, _tmpMedia);
            ActivityCallStatusWithRelationsEntity _tmpCallStatus;
            final String _tmpKey_5;
            // Related objects are found by re-reading the current row's key columns and looking
            // them up in the loaded maps. id serves both the call status and the parent lookup.
            _tmpKey_5 = _stmt.getString(_columnIndexOfId);
            _tmpCallStatus = (ActivityCallStatusWithRelationsEntity) _mapKeyCallStatus.get(_tmpKey_5);
            PhoneNumberWithParticipantsEntity _tmpFromNumber;
            final String _tmpKey_6;
            _tmpKey_6 = _stmt.getString(_columnIndexOfFrom);
            _tmpFromNumber = (PhoneNumberWithParticipantsEntity) _mapKeyFrom.get(_tmpKey_6);
            PhoneNumberWithParticipantsEntity _tmpToNumber;
            final String _tmpKey_7;
            _tmpKey_7 = _stmt.getString(_columnIndexOfTo);
            _tmpToNumber = (PhoneNumberWithParticipantsEntity) _mapKeyTo.get(_tmpKey_7);
            ActivityAttachment _tmpParent;
            final String _tmpKey_8;
            _tmpKey_8 = _stmt.getString(_columnIndexOfId);
            _tmpParent = (ActivityAttachment) _mapKeyParent.get(_tmpKey_8);
            ConversationWithRelations _tmpConversation;
            final String _tmpKey_9;
            _tmpKey_9 = _stmt.getString(_columnIndexOfConversationId);
            _tmpConversation = (ConversationWithRelations) _mapKeyConversation.get(_tmpKey_9);
            // isUnresponded sits beside the entity, not inside it, together with the five
            // looked-up relations.
            final ActivityRecord _item = new ActivityRecord(activity, isUnresponded, _tmpCallStatus, _tmpFromNumber, _tmpToNumber, _tmpParent, _tmpConversation);
            _result.add(_item);
         }
         return _result;
      } finally {
         // Runs on return and on any exception from binding, the loaders or row decoding.
         _stmt.close();
      }
   }
}
