/*
 * Fills relation maps that the caller supplies, for Room-style relation loading over one SQLite
 * connection. loadPhoneNumbersForUsers joins PhoneNumberUser to PhoneNumber and appends each
 * matching phone number to the list stored under its user id. loadPresences reads Presence rows
 * and replaces each requested user id's map value with a PresenceEntity. Both methods return early
 * on an empty key set and recurse through BatchChunker when there are more than 999 keys. They
 * rethrow any failure unchecked through sneakyThrow. replaceAll runs a member-replacement block
 * inside a suspending transaction.
 */
package com.telmelia.storage.room.dao;

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$insertMembers$$inlined$measureDbQuery$default$1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import unnamed.PhoneNumberEntity;
import unnamed.CodeHelpers;
import unnamed.ServiceLocator;
import unnamed.ArrayMapKeySet;
import androidx.sqlite.SQLiteStatement;
import unnamed.IndexedMap;
import unnamed.AvailabilityHoursConverter;
import unnamed.AvailabilityHoursEntity;
import unnamed.PresenceEntity;
import unnamed.LruCache2;
import unnamed.MiscUtils2;
import unnamed.UiHelpers6;
import unnamed.ArrayMap2;
import unnamed.PhoneSettingsEntity;
import androidx.sqlite.SQLiteConnection;
import unnamed.BatchChunker;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneNumberPresenceDao {
  // Created on the first getValue call, which loadPhoneNumbersForUsers makes for each matched row,
  // so reads that match nothing never create it.
  public final Lazy converters;

  public final androidx.room.d __db;

  public final LruCache2 phoneNumberRelation;

  public final LruCache2 presenceRelation;

  public PhoneNumberPresenceDao(androidx.room.d __db) {
    this.converters = LazyKt.lazy(new ServiceLocator(__db, 20));
    this.__db = __db;
    this.phoneNumberRelation = new LruCache2(0);
    this.presenceRelation = new LruCache2(1);
  }

  // The caller must put an existing List under every user-id key; rows whose user id maps to null
  // are skipped rather than given a new list.
  public final void loadPhoneNumbersForUsers(final SQLiteConnection _connection, final IndexedMap _map) {
    try {
      final ArrayMapKeySet _keySet = (ArrayMapKeySet) _map.keySet();
      final ArrayMap2 _keyMap = _keySet.map;
      // With no keys there is nothing to bind, so no statement is prepared.
      if (_keyMap.isEmpty()) {
        return;
      }
      // Larger key sets are loaded in chunks to stay within the bind-argument limit of one query.
      if (_map.size > 999) {
        BatchChunker.fetchInBatches(_map, true, (it) -> {
          this.loadPhoneNumbersForUsers(_connection, (IndexedMap) it);
          return Unit.INSTANCE;
        });
        return;
      }
      // The text prefix, the key count and the closing parenthesis go to prepareInQuery; the loop
      // below binds exactly that many arguments, from index 1 up to the key count.
      final SQLiteStatement _stmt = MiscUtils2.prepareInQuery(CodeHelpers.newBuilder("SELECT `PhoneNumber`.`id` AS `id`,`PhoneNumber`.`sid` AS `sid`,`PhoneNumber`.`number` AS `number`,`PhoneNumber`.`name` AS `name`,`PhoneNumber`.`symbol` AS `symbol`,`PhoneNumber`.`role` AS `role`,`PhoneNumber`.`dnd` AS `dnd`,`PhoneNumber`.`timeout` AS `timeout`,`PhoneNumber`.`voicemail` AS `voicemail`,`PhoneNumber`.`voicemailId` AS `voicemailId`,`PhoneNumber`.`awayVoicemailId` AS `awayVoicemailId`,`PhoneNumber`.`availabilityHours` AS `availabilityHours`,`PhoneNumber`.`createdAt` AS `createdAt`,`PhoneNumber`.`updatedAt` AS `updatedAt`,`PhoneNumber`.`releasedAt` AS `releasedAt`,`PhoneNumber`.`mutedUntil` AS `mutedUntil`,`PhoneNumber`.`forward` AS `forward`,`PhoneNumber`.`ownerId` AS `ownerId`,`PhoneNumber`.`groupId` AS `groupId`,`PhoneNumber`.`dndMessageUrl` AS `dndMessageUrl`,`PhoneNumber`.`voicemailUrl` AS `voicemailUrl`,`PhoneNumber`.`awayVoicemailUrl` AS `awayVoicemailUrl`,`PhoneNumber`.`color` AS `color`,`PhoneNumber`.`autoRecord` AS `autoRecord`,`PhoneNumber`.`isCallTranscriptionEnabled` AS `isCallTranscriptionEnabled`,_junction.`id` FROM `PhoneNumberUser` AS _junction INNER JOIN `PhoneNumber` ON (_junction.`phoneNumberId` = `PhoneNumber`.`id`) WHERE _junction.`id` IN ("),
          _keyMap.size, ")", _connection);
      // SQLite bind indexes start at 1, and every key is cast to String, so a key of any other
      // type fails here and reaches the catch below.
      int _argIndex = 1;
      for (Object _item : _keySet) {
        _stmt.bindText(_argIndex, (String) _item);
        _argIndex++;
      }
      try {
        while (_stmt.step()) {
          // Column 25 is _junction.id, the last selected column, and holds the user id that
          // chooses the target list; columns 0–24 follow the PhoneNumber select order, so editing
          // the SELECT list means renumbering every index here.
          final List _tmpRelation = (List) _map.get(_stmt.getText(25));
          if (_tmpRelation != null) {
            final String _tmpId;
            _tmpId = _stmt.getText(0);
            final String _tmpSid;
            if (_stmt.isNull(1)) {
              _tmpSid = null;
            } else {
              _tmpSid = _stmt.getText(1);
            }
            final String _tmpNumber;
            _tmpNumber = _stmt.getText(2);
            final String _tmpName;
            if (_stmt.isNull(3)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(3);
            }
            final String _tmpSymbol;
            if (_stmt.isNull(4)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _stmt.getText(4);
            }
            final String _tmpRole;
            if (_stmt.isNull(5)) {
              _tmpRole = null;
            } else {
              _tmpRole = _stmt.getText(5);
            }
            final Integer _tmpDnd;
            if (_stmt.isNull(6)) {
              _tmpDnd = null;
            } else {
              // dnd is nullable in storage and becomes a three-state Boolean: NULL gives null, 0
              // gives false, and any other value, such as 2, gives true.
              _tmpDnd = (int) (_stmt.getLong(6));
            }
            final Boolean _tmpDnd_1;
            final Integer _tmp;
            if (_tmpDnd != null) {
              _tmp = _tmpDnd;
              _tmpDnd_1 = _tmp != 0;
            } else {
              _tmpDnd_1 = null;
            }
            final Integer _tmpTimeout;
            if (_stmt.isNull(7)) {
              _tmpTimeout = null;
            } else {
              _tmpTimeout = (int) (_stmt.getLong(7));
            }
            final boolean _tmpVoicemail;
            // Unlike dnd, voicemail is read without a null check and becomes a plain boolean that
            // is true for any non-zero value.
            _tmpVoicemail = (int) (_stmt.getLong(8)) != 0;
            final String _tmpVoicemailId;
            if (_stmt.isNull(9)) {
              _tmpVoicemailId = null;
            } else {
              _tmpVoicemailId = _stmt.getText(9);
            }
            final String _tmpAwayVoicemailId;
            if (_stmt.isNull(10)) {
              _tmpAwayVoicemailId = null;
            } else {
              _tmpAwayVoicemailId = _stmt.getText(10);
            }
            final String _tmpAvailabilityHours;
            if (_stmt.isNull(11)) {
              _tmpAvailabilityHours = null;
            } else {
              _tmpAvailabilityHours = _stmt.getText(11);
            }
            // Makes sure the lazily created converter is initialized.
            ((AvailabilityHoursConverter) converters.getValue()).getClass();
            // parse is called even when the stored text is null, so it receives null in that case.
            final AvailabilityHoursEntity _tmpAvailabilityHoursEntity = AvailabilityHoursConverter.parse(_tmpAvailabilityHours);
            final String _tmpCreatedAt;
            if (_stmt.isNull(12)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _stmt.getText(12);
            }
            final String _tmpUpdatedAt;
            if (_stmt.isNull(13)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _stmt.getText(13);
            }
            final String _tmpReleasedAt;
            if (_stmt.isNull(14)) {
              _tmpReleasedAt = null;
            } else {
              _tmpReleasedAt = _stmt.getText(14);
            }
            final String _tmpMutedUntil;
            if (_stmt.isNull(15)) {
              _tmpMutedUntil = null;
            } else {
              _tmpMutedUntil = _stmt.getText(15);
            }
            final String _tmpForward;
            if (_stmt.isNull(16)) {
              _tmpForward = null;
            } else {
              _tmpForward = _stmt.getText(16);
            }
            final String _tmpOwnerId;
            if (_stmt.isNull(17)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _stmt.getText(17);
            }
            final String _tmpGroupId;
            if (_stmt.isNull(18)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _stmt.getText(18);
            }
            final String _tmpDndMessageUrl;
            if (_stmt.isNull(19)) {
              _tmpDndMessageUrl = null;
            } else {
              _tmpDndMessageUrl = _stmt.getText(19);
            }
            final String _tmpVoicemailUrl;
            if (_stmt.isNull(20)) {
              _tmpVoicemailUrl = null;
            } else {
              _tmpVoicemailUrl = _stmt.getText(20);
            }
            final String _tmpAwayVoicemailUrl;
            if (_stmt.isNull(21)) {
              _tmpAwayVoicemailUrl = null;
            } else {
              _tmpAwayVoicemailUrl = _stmt.getText(21);
            }
            final String _tmpColor;
            if (_stmt.isNull(22)) {
              _tmpColor = null;
            } else {
              _tmpColor = _stmt.getText(22);
            }
            final boolean _tmpAutoRecord;
            _tmpAutoRecord = (int) (_stmt.getLong(23)) != 0;
            final boolean _tmpIsCallTranscriptionEnabled;
            _tmpIsCallTranscriptionEnabled = (int) (_stmt.getLong(24)) != 0;
            // The last two integer columns are grouped into a nested settings object instead of
            // being passed to the entity one by one.
            final PhoneSettingsEntity _tmpPhoneSettings = new PhoneSettingsEntity(_tmpAutoRecord, _tmpIsCallTranscriptionEnabled);
            final PhoneNumberEntity _item_1 = new PhoneNumberEntity(_tmpId,_tmpSid,_tmpNumber,_tmpName,_tmpSymbol,_tmpRole,_tmpDnd_1,_tmpTimeout,_tmpVoicemail,_tmpVoicemailId,_tmpAwayVoicemailId,_tmpAvailabilityHoursEntity,_tmpCreatedAt,_tmpUpdatedAt,_tmpReleasedAt,_tmpMutedUntil,_tmpForward,_tmpOwnerId,_tmpGroupId,_tmpDndMessageUrl,_tmpVoicemailUrl,_tmpAwayVoicemailUrl,_tmpColor,_tmpPhoneSettings);
            // A user linked to several phone numbers gets one list entry per joined row, in the
            // order SQLite returns the rows.
            _tmpRelation.add(_item_1);
          }
        }
      } finally {
        // Runs after the last row or after an exception, so the statement never outlives this
        // call.
        _stmt.close();
      }
    } catch (Throwable _thrown) {
      // Checked exceptions from the statement calls pass through unchanged and undeclared.
      throw sneakyThrow(_thrown);
    }
  }

  // Keys that have no Presence row keep whatever value the caller stored; only user ids found in
  // the table are overwritten.
  public final void loadPresences(final SQLiteConnection _connection, final IndexedMap _map) {
    try {
      final ArrayMapKeySet _keySet = (ArrayMapKeySet) _map.keySet();
      final ArrayMap2 _keyMap = _keySet.map;
      if (_keyMap.isEmpty()) {
        return;
      }
      // Larger key sets are loaded in chunks to stay within the bind-argument limit of one query.
      if (_map.size > 999) {
        BatchChunker.fetchInBatches(_map, false, (it) -> {
          this.loadPresences(_connection, (IndexedMap) it);
          return Unit.INSTANCE;
        });
        return;
      }
      final SQLiteStatement _stmt = MiscUtils2.prepareInQuery(CodeHelpers.newBuilder("SELECT `userId`,`status`,`since`,`awayUntil`,`symbol`,`text`,`snoozed`,`snoozedUntil`,`offlineUntil`,`onCall`,`onCallSid`,`onCallSince`,`onCallLastChecked` FROM `Presence` WHERE `userId` IN ("),
          _keyMap.size, ")", _connection);
      int _argIndex = 1;
      for (Object _item : _keySet) {
        _stmt.bindText(_argIndex, (String) _item);
        _argIndex++;
      }
      try {
        // Unlike the phone-number query, the key column is found by name; if it is missing (-1)
        // the method returns with the map untouched, and the finally block still closes the
        // statement.
        final int _itemKeyIndex = UiHelpers6.indexOfColumn(_stmt, "userId");
        if (_itemKeyIndex == -1) {
          return;
        }
        while (_stmt.step()) {
          final String _key = _stmt.getText(_itemKeyIndex);
          // Skips any returned row whose user id was not one of the requested keys.
          if (_map.containsKey(_key)) {
            final String _tmpUserId;
            _tmpUserId = _stmt.getText(0);
            final String _tmpStatus;
            if (_stmt.isNull(1)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _stmt.getText(1);
            }
            final String _tmpSince;
            if (_stmt.isNull(2)) {
              _tmpSince = null;
            } else {
              _tmpSince = _stmt.getText(2);
            }
            final String _tmpAwayUntil;
            if (_stmt.isNull(3)) {
              _tmpAwayUntil = null;
            } else {
              _tmpAwayUntil = _stmt.getText(3);
            }
            final String _tmpSymbol;
            if (_stmt.isNull(4)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _stmt.getText(4);
            }
            final String _tmpText;
            if (_stmt.isNull(5)) {
              _tmpText = null;
            } else {
              _tmpText = _stmt.getText(5);
            }
            final Integer _tmpSnoozed;
            if (_stmt.isNull(6)) {
              _tmpSnoozed = null;
            } else {
              _tmpSnoozed = (int) (_stmt.getLong(6));
            }
            final Boolean _tmpSnoozed_1;
            final Integer _tmp_1;
            if (_tmpSnoozed != null) {
              _tmp_1 = _tmpSnoozed;
              // Same three-state mapping as dnd: NULL gives null, 0 gives false, 1 gives true.
              _tmpSnoozed_1 = _tmp_1 != 0;
            } else {
              _tmpSnoozed_1 = null;
            }
            final String _tmpSnoozedUntil;
            if (_stmt.isNull(7)) {
              _tmpSnoozedUntil = null;
            } else {
              _tmpSnoozedUntil = _stmt.getText(7);
            }
            final String _tmpOfflineUntil;
            if (_stmt.isNull(8)) {
              _tmpOfflineUntil = null;
            } else {
              _tmpOfflineUntil = _stmt.getText(8);
            }
            final Integer _tmpOnCall;
            if (_stmt.isNull(9)) {
              _tmpOnCall = null;
            } else {
              _tmpOnCall = (int) (_stmt.getLong(9));
            }
            final Boolean _tmpOnCall_1;
            final Integer _tmp_3;
            // onCall uses the same NULL/0/non-zero mapping into null, false or true.
            if (_tmpOnCall != null) {
              _tmp_3 = _tmpOnCall;
              _tmpOnCall_1 = _tmp_3 != 0;
            } else {
              _tmpOnCall_1 = null;
            }
            final String _tmpOnCallSid;
            if (_stmt.isNull(10)) {
              _tmpOnCallSid = null;
            } else {
              _tmpOnCallSid = _stmt.getText(10);
            }
            final String _tmpOnCallSince;
            if (_stmt.isNull(11)) {
              _tmpOnCallSince = null;
            } else {
              _tmpOnCallSince = _stmt.getText(11);
            }
            final String _tmpOnCallLastChecked;
            if (_stmt.isNull(12)) {
              _tmpOnCallLastChecked = null;
            } else {
              _tmpOnCallLastChecked = _stmt.getText(12);
            }
            final PresenceEntity _value = new PresenceEntity(_tmpUserId,_tmpStatus,_tmpSince,_tmpAwayUntil,_tmpSymbol,_tmpText,_tmpSnoozed_1,_tmpSnoozedUntil,_tmpOfflineUntil,_tmpOnCall_1,_tmpOnCallSid,_tmpOnCallSince,_tmpOnCallLastChecked);
            // put replaces the existing value, so if several rows share a user id the last row
            // read wins.
            _map.put(_key, _value);
          }
        }
      } finally {
        _stmt.close();
      }
    } catch (Throwable _thrown) {
      throw sneakyThrow(_thrown);
    }
  }

  public final Object replaceAll(final ArrayList basicContacts, final ArrayList blockedContacts,
      final AccountLocalDataSourceImpl$insertMembers$$inlined$measureDbQuery$default$1 $completion) {
    // Both contact lists go to the block unchanged; the trailing null is the block's own
    // continuation, which the transaction supplies when it runs the block.
    final MemberDao_Impl$replaceAll$2 _block = new MemberDao_Impl$replaceAll$2(this, basicContacts, blockedContacts, null);
    final Object _result = androidx.room.util.DBUtil.performInTransactionSuspending(__db, _block, $completion);
    // A suspended transaction returns the marker so the caller resumes later; otherwise completion
    // is reported as Unit.
    if (_result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  // Rethrows any throwable without declaring it, as the Kotlin callers expect.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast checks nothing and the original throwable is thrown; the
    // RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
    // compiler knows the branch ends.
    throw (T) thrown;
  }
}
