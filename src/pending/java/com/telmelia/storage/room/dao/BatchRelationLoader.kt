/*
 * Reads rows related to a set of keys from SQLite and writes the built objects back into maps the
 * caller supplies; it also updates participant hold flags and inserts a call with its
 * participants. Each load method uses its map's keys as the lookup values, binds them into one IN
 * query, and either replaces one value per key or appends to the list already stored under that
 * key. Loaders with nested relations step their statement twice. The first pass gathers child keys
 * into side maps, child loaders fill those maps, and a second pass over the reset statement
 * assembles the parents. Only keys already present in a map ever receive results, so the caller
 * decides the key set up front and reads the same map back afterwards.
 */
package com.telmelia.storage.room.dao

import unnamed.AccountDirectNumberEntity
import unnamed.AccountEntity
import unnamed.AccountPhoneNumberSettingsEntity
import unnamed.AccountPhoneNumberSettingsWithUsers
import unnamed.AccountWithRelations
import unnamed.AccountWorkScheduleItemEntity
import unnamed.ActiveContactItemView
import unnamed.ArrayMap2
import unnamed.AvailabilityHoursConverter
import unnamed.AvailabilityHoursEntity
import unnamed.BatchStatementWriter
import unnamed.CallParticipantEntity
import unnamed.CallParticipantForwardInfo
import unnamed.CallParticipantRecordingInfo
import unnamed.CallParticipantWithRelations
import unnamed.CallRoomEntity
import unnamed.ChunkLoader
import unnamed.Connection
import unnamed.ContactEntity
import unnamed.ContactModel
import unnamed.ContactNoteEntity
import unnamed.ContactNoteMediaEntity
import unnamed.ContactNoteReactionEntity
import unnamed.ContactNoteWithRelations
import unnamed.ContactWithRelations
import unnamed.ConversationMember
import unnamed.EnrichmentConverter
import unnamed.EnrichmentEntity
import unnamed.MemberEntity
import unnamed.MemberWithPresenceEntity
import unnamed.MultiEntityInsertionAdapter
import unnamed.NotificationsSettingsEntity
import unnamed.ParticipantHoldUpdater
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberOrderEntity
import unnamed.PhoneNumberUnreadCountEntity
import unnamed.PhoneNumberUser
import unnamed.PhoneNumberWithUsersEntity
import unnamed.PhoneSettingsEntity
import unnamed.PinnedConversationEntity
import unnamed.PreferencesEntity
import unnamed.PresenceEntity
import unnamed.QueryStatements
import unnamed.RelationFetcher
import androidx.sqlite.SQLiteStatement as SqlStatement
import unnamed.StringBuilders
import unnamed.StringListConverter
import unnamed.UiHelpers6
import unnamed.UniqueIdGenerator

// Loads related rows for call, account, contact and member relations, keyed by the given maps.
// Key sets above 999 entries are handed to RelationFetcher, which loads them in chunks.
class BatchRelationLoader(val __db: androidx.room.d) {
    /**
     * Created on first access. loadPhoneNumbers and loadPhoneNumbersByUser each pass the nullable
     * availabilityHours text to parse. Kotlin's default lazy is synchronized, so two threads
     * reaching it first at the same time still share one instance.
     */
    val __converter: Lazy<AvailabilityHoursConverter> = lazy {
        AvailabilityHoursConverter()
    }
    /**
     * Used by loadActiveContacts for sharedWith and by loadPreferences for reactionEmojis. Both
     * turn one text column into a List<String> through decodeStringList, and it is built only when
     * one of them first reads a row.
     */
    val __converter_1: Lazy<StringListConverter> = lazy {
        StringListConverter()
    }
    /**
     * Read only by loadContactNotes, which decodes each note's enrichment text, possibly null,
     * into an EnrichmentEntity. It stays unbuilt until a note row is actually stepped.
     */
    val __converter_2: Lazy<EnrichmentConverter> = lazy {
        EnrichmentConverter()
    }
    /**
     * updateCall sends the CallRoomEntity through this adapter and then the participant list
     * through insertAdapter_1, so the two adapters are used together and always in that order.
     */
    val insertAdapter: MultiEntityInsertionAdapter = MultiEntityInsertionAdapter(24)
    val insertAdapter_1: MultiEntityInsertionAdapter = MultiEntityInsertionAdapter(25)
    val deleteAdapter: BatchStatementWriter = BatchStatementWriter(4)

    /**
     * Builds one UPDATE whose IN list is sized to ids, so a single statement covers every id. The
     * resulting onHold value is read back by loadCallParticipants as a nullable boolean column.
     */
    suspend fun setOnHold(ids: List<String>, onHold: Boolean) {
        val stringBuilder: StringBuilder = StringBuilders.newBuilder("UPDATE CallParticipant SET onHold = ? WHERE id in (")
        val _argCount: Int = ids.size
        // The id count and the builder go to appendPlaceholders before the closing parenthesis is
        // added. ParticipantHoldUpdater later receives this same ids list, so the statement text
        // and the values bound to it come from one list and must stay the same size.
        UniqueIdGenerator.appendPlaceholders(_argCount, stringBuilder)
        val _sql: String = stringBuilder.append(")").toString()
        // ParticipantHoldUpdater gets 1 as its first argument here and 0 in setOnSelfHold. Apart
        // from that and the column named in the SQL, the two methods are identical, and both hand
        // __db, the updater and the literals false and true to androidx.room.util.a.f.
        androidx.room.util.a.f(__db, ParticipantHoldUpdater(1, _sql, ids, onHold), false, true)
    }

    /**
     * Like setOnHold, but writes onSelfHold, so a participant's onHold column is left as it was.
     * loadCallParticipants reads onHold and onSelfHold back as two separate nullable flags.
     */
    suspend fun setOnSelfHold(ids: List<String>, onSelfHold: Boolean) {
        val stringBuilder: StringBuilder = StringBuilders.newBuilder("UPDATE CallParticipant SET onSelfHold = ? WHERE id in (")
        val _argCount: Int = ids.size
        UniqueIdGenerator.appendPlaceholders(_argCount, stringBuilder)
        val _sql: String = stringBuilder.append(")").toString()
        androidx.room.util.a.f(__db, ParticipantHoldUpdater(0, _sql, ids, onSelfHold), false, true)
    }

    /**
     * Fills one PhoneNumberUnreadCountEntity per phoneNumberId key. A key with no row keeps the
     * value the caller stored, and loadPhoneNumbers seeds those values with null. Because the map
     * is both the input key set and the output, the caller reads results from the same map after
     * the call returns.
     */
    fun loadUnreadCounts(connection: Connection,
            map: ArrayMap2<String, PhoneNumberUnreadCountEntity?>) {
        // An empty map returns before any statement is prepared, so nothing is opened and there is
        // nothing to close.
        if (map.isEmpty()) {
            return
        }
        // More than 999 keys would need more than 999 bound parameters, the long-standing SQLite
        // default limit. The whole map goes instead to RelationFetcher.fetchInChunks, together
        // with a ChunkLoader built from this instance and the connection. The flag is false, as it
        // is for every single-value map in this class; list-valued maps pass true.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, false, ChunkLoader(this, connection,
                    10))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `phoneNumberId`,`count` FROM `PhoneNumberUnreadCount` WHERE `phoneNumberId` IN (")
        val _inputSize: Int = map.size
        // The binding loop below numbers parameters from 1 in the map's key iteration order. The
        // prepared text therefore needs exactly map.size placeholders. One more would leave a
        // parameter unbound, and one fewer would make the last bindText index fall outside the
        // statement.
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            // For this SELECT the name lookup comes back as 0. A result of -1 returns at once with
            // the map untouched, and because that return sits inside the try, the finally block
            // still closes the statement.
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "phoneNumberId")
            if (_stmtIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getString(_stmtIndex)
                // Only keys already in the map are written, so the map never gains entries during
                // the call and its size stays what the caller gave.
                if (!map.containsKey(_tmpKey)) {
                    continue
                }
                val _tmpPhoneNumberId: String
                _tmpPhoneNumberId = _stmt.getString(0)
                val _tmpCount: Int
                // count is read as a 64-bit integer and narrowed with toInt, which keeps the low
                // 32 bits. A stored 5 stays 5, and 4294967301 (2^32 + 5) also becomes 5.
                _tmpCount = _stmt.getLong(1).toInt()
                val _value: PhoneNumberUnreadCountEntity
                _value = PhoneNumberUnreadCountEntity(_tmpPhoneNumberId, _tmpCount)
                // If two rows shared a phoneNumberId, the later one stepped would replace the
                // earlier one here, so each key holds exactly one entity.
                map[_tmpKey] = _value
            }
        } finally {
            // Closing in finally releases the statement on a normal finish, on the early return
            // and on any exception thrown while stepping or building entities.
            _stmt.close()
        }
    }

    /**
     * Appends PhoneNumberUser rows to the list stored under their phoneNumberId. Rows are only
     * added, so anything already in a list stays, and a key with no users keeps its list as given;
     * when called from loadPhoneNumbers that list is empty.
     */
    fun loadPhoneNumberUsers(connection: Connection,
            map: ArrayMap2<String, MutableList<PhoneNumberUser>>) {
        if (map.isEmpty()) {
            return
        }
        // Over 999 keys goes through RelationFetcher.fetchInChunks. Here the flag is true,
        // matching every other list-valued map in this class.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, true, ChunkLoader(this, connection,
                    9))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `userEntityId`,`id`,`phoneNumberId`,`email`,`groupId`,`role`,`firstName`,`lastName` FROM `PhoneNumberUser` WHERE `phoneNumberId` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            // The key column is looked up by name, giving index 2 for this SELECT. A result of -1
            // leaves every list unchanged.
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "phoneNumberId")
            if (_stmtIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key: String = _stmt.getString(_stmtIndex)
                // A null lookup means the row's key is not in the map. Otherwise the list is the
                // caller's own object, so additions show up wherever it is already held, such as
                // in _collectionPhoneNumberUser inside loadPhoneNumbers.
                val _list: MutableList<PhoneNumberUser>? = map[_key]
                if (_list == null) {
                    continue
                }
                val _item: PhoneNumberUser
                val _tmpUserEntityId: String
                _tmpUserEntityId = _stmt.getString(0)
                val _tmpId: String
                _tmpId = _stmt.getString(1)
                val _tmpPhoneNumberId: String
                _tmpPhoneNumberId = _stmt.getString(2)
                val _tmpEmail: String
                _tmpEmail = _stmt.getString(3)
                // groupId is the only column here that goes through isNull. The other seven are
                // read straight with getString.
                val _tmpGroupId: String?
                if (_stmt.isNull(4)) {
                    _tmpGroupId = null
                } else {
                    _tmpGroupId = _stmt.getString(4)
                }
                val _tmpRole: String
                _tmpRole = _stmt.getString(5)
                val _tmpFirstName: String
                _tmpFirstName = _stmt.getString(6)
                val _tmpLastName: String
                _tmpLastName = _stmt.getString(7)
                _item =
                        PhoneNumberUser(_tmpUserEntityId, _tmpId, _tmpPhoneNumberId, _tmpEmail, _tmpGroupId, _tmpRole, _tmpFirstName, _tmpLastName)
                // The query has no ORDER BY, so users are appended in whatever order SQLite
                // returns the rows.
                _list.add(_item)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Looks up phone numbers by their `number` text, not by id, and stores a
     * PhoneNumberWithUsersEntity holding the entity, its users and its unread count. Users and
     * unread counts are keyed by the row's id, so the query is stepped twice: once to collect ids,
     * then again after the two child loaders have filled the side maps. loadCallParticipants calls
     * this method three times with separate maps.
     */
    fun loadPhoneNumbers(connection: Connection,
            map: ArrayMap2<String, PhoneNumberWithUsersEntity?>) {
        if (map.isEmpty()) {
            return
        }
        // With more than 999 numbers, the map is handed to RelationFetcher.fetchInChunks with the
        // single-value flag false, and nothing below runs for this call.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, false, ChunkLoader(this, connection,
                    2))
            return
        }
        // The column order in this SELECT fixes the indexes read below: id is 0, number 2,
        // availabilityHours 11, autoRecord 23 and isCallTranscriptionEnabled 24. Inserting or
        // moving a column means renumbering every getString, getLong and isNull call after it.
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `id`,`sid`,`number`,`name`,`symbol`,`role`,`dnd`,`timeout`,`voicemail`,`voicemailId`,`awayVoicemailId`,`availabilityHours`,`createdAt`,`updatedAt`,`releasedAt`,`mutedUntil`,`forward`,`ownerId`,`groupId`,`dndMessageUrl`,`voicemailUrl`,`awayVoicemailUrl`,`color`,`autoRecord`,`isCallTranscriptionEnabled` FROM `PhoneNumber` WHERE `number` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            // The outer key is found by name and comes back as 2 for this SELECT. The child maps
            // are keyed by the fixed index 0 instead, so results are stored under the number but
            // related rows are gathered by id.
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "number")
            if (_stmtIndex == -1) {
                return
            }
            // Both side maps start empty, are keyed by PhoneNumber id and live only for this call.
            // The child loaders write into them before the second pass reads them.
            val _collectionPhoneNumberUser: ArrayMap2<String, MutableList<PhoneNumberUser>> = ArrayMap2(0)
            val _collectionPhoneNumberUnreadCount: ArrayMap2<String, PhoneNumberUnreadCountEntity?> = ArrayMap2(0)
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getString(0)
                // The containsKey guard keeps the first list when several rows share an id. Each
                // id gets exactly one list, which the getValue lookup in the second pass depends
                // on.
                if (!_collectionPhoneNumberUser.containsKey(_tmpKey)) {
                    _collectionPhoneNumberUser[_tmpKey] = mutableListOf()
                }
                val _tmpKey_1: String = _stmt.getString(0)
                // Seeding with null means an id that has no PhoneNumberUnreadCount row still ends
                // up as a key with a null value, so the later plain lookup returns null for it.
                if (!_collectionPhoneNumberUnreadCount.containsKey(_tmpKey_1)) {
                    _collectionPhoneNumberUnreadCount[_tmpKey_1] = null
                }
            }
            // reset rewinds the statement to before its first row. As with sqlite3_reset, the
            // bound parameters stay, so the second loop steps the same rows without rebinding. The
            // child loaders prepare their own statements on the same connection.
            _stmt.reset()
            // Both children finish before any result is built, so each PhoneNumberWithUsersEntity
            // gets lists and counts that are already complete. When there are more than 999 ids,
            // each child splits them into chunks on its own.
            loadPhoneNumberUsers(connection, _collectionPhoneNumberUser)
            loadUnreadCounts(connection, _collectionPhoneNumberUnreadCount)
            while (_stmt.step()) {
                val _tmpKey_2: String = _stmt.getString(_stmtIndex)
                // The first pass collected ids from every returned row, but results are written
                // only for number keys the caller asked for.
                if (!map.containsKey(_tmpKey_2)) {
                    continue
                }
                val _tmpPhoneNumberEntity: PhoneNumberEntity?
                val _tmpId: String
                _tmpId = _stmt.getString(0)
                val _tmpSid: String?
                if (_stmt.isNull(1)) {
                    _tmpSid = null
                } else {
                    _tmpSid = _stmt.getString(1)
                }
                val _tmpNumber: String
                _tmpNumber = _stmt.getString(2)
                val _tmpName: String?
                if (_stmt.isNull(3)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.getString(3)
                }
                val _tmpSymbol: String?
                if (_stmt.isNull(4)) {
                    _tmpSymbol = null
                } else {
                    _tmpSymbol = _stmt.getString(4)
                }
                val _tmpRole: String?
                if (_stmt.isNull(5)) {
                    _tmpRole = null
                } else {
                    _tmpRole = _stmt.getString(5)
                }
                val _tmpDnd: Boolean?
                val _tmp: Int?
                if (_stmt.isNull(6)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(6).toInt()
                }
                // dnd has three states. NULL stays null, 0 becomes false and any other integer
                // becomes true; for example, a stored 2 gives true.
                _tmpDnd = _tmp?.let { it != 0 }
                val _tmpTimeout: Int?
                if (_stmt.isNull(7)) {
                    _tmpTimeout = null
                } else {
                    _tmpTimeout = _stmt.getLong(7).toInt()
                }
                val _tmpVoicemail: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(8).toInt()
                // voicemail has no null branch. The column is read as an integer and any non-zero
                // value is true, so the entity always gets a concrete boolean here.
                _tmpVoicemail = _tmp_1 != 0
                val _tmpVoicemailId: String?
                if (_stmt.isNull(9)) {
                    _tmpVoicemailId = null
                } else {
                    _tmpVoicemailId = _stmt.getString(9)
                }
                val _tmpAwayVoicemailId: String?
                if (_stmt.isNull(10)) {
                    _tmpAwayVoicemailId = null
                } else {
                    _tmpAwayVoicemailId = _stmt.getString(10)
                }
                val _tmp_2: String?
                if (_stmt.isNull(11)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getString(11)
                }
                val _tmpAvailabilityHours: AvailabilityHoursEntity?
                _tmpAvailabilityHours = __converter.value.parse(_tmp_2)
                val _tmpCreatedAt: String?
                if (_stmt.isNull(12)) {
                    _tmpCreatedAt = null
                } else {
                    _tmpCreatedAt = _stmt.getString(12)
                }
                val _tmpUpdatedAt: String?
                if (_stmt.isNull(13)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = _stmt.getString(13)
                }
                val _tmpReleasedAt: String?
                if (_stmt.isNull(14)) {
                    _tmpReleasedAt = null
                } else {
                    _tmpReleasedAt = _stmt.getString(14)
                }
                val _tmpMutedUntil: String?
                if (_stmt.isNull(15)) {
                    _tmpMutedUntil = null
                } else {
                    _tmpMutedUntil = _stmt.getString(15)
                }
                val _tmpForward: String?
                if (_stmt.isNull(16)) {
                    _tmpForward = null
                } else {
                    _tmpForward = _stmt.getString(16)
                }
                val _tmpOwnerId: String?
                if (_stmt.isNull(17)) {
                    _tmpOwnerId = null
                } else {
                    _tmpOwnerId = _stmt.getString(17)
                }
                val _tmpGroupId: String?
                if (_stmt.isNull(18)) {
                    _tmpGroupId = null
                } else {
                    _tmpGroupId = _stmt.getString(18)
                }
                val _tmpDndMessageUrl: String?
                if (_stmt.isNull(19)) {
                    _tmpDndMessageUrl = null
                } else {
                    _tmpDndMessageUrl = _stmt.getString(19)
                }
                val _tmpVoicemailUrl: String?
                if (_stmt.isNull(20)) {
                    _tmpVoicemailUrl = null
                } else {
                    _tmpVoicemailUrl = _stmt.getString(20)
                }
                val _tmpAwayVoicemailUrl: String?
                if (_stmt.isNull(21)) {
                    _tmpAwayVoicemailUrl = null
                } else {
                    _tmpAwayVoicemailUrl = _stmt.getString(21)
                }
                val _tmpColor: String?
                if (_stmt.isNull(22)) {
                    _tmpColor = null
                } else {
                    _tmpColor = _stmt.getString(22)
                }
                val _tmpAutoRecord: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(23).toInt()
                _tmpAutoRecord = _tmp_3 != 0
                val _tmpIsCallTranscriptionEnabled: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(24).toInt()
                _tmpIsCallTranscriptionEnabled = _tmp_4 != 0
                val _tmpSettings: PhoneSettingsEntity
                // autoRecord and isCallTranscriptionEnabled are combined into one
                // PhoneSettingsEntity, which becomes the last argument of PhoneNumberEntity
                // instead of two separate flags.
                _tmpSettings = PhoneSettingsEntity(_tmpAutoRecord, _tmpIsCallTranscriptionEnabled)
                _tmpPhoneNumberEntity =
                        PhoneNumberEntity(_tmpId, _tmpSid, _tmpNumber, _tmpName, _tmpSymbol, _tmpRole, _tmpDnd, _tmpTimeout, _tmpVoicemail, _tmpVoicemailId, _tmpAwayVoicemailId, _tmpAvailabilityHours, _tmpCreatedAt, _tmpUpdatedAt, _tmpReleasedAt, _tmpMutedUntil, _tmpForward, _tmpOwnerId, _tmpGroupId, _tmpDndMessageUrl, _tmpVoicemailUrl, _tmpAwayVoicemailUrl, _tmpColor, _tmpSettings)
                val _tmpUsers: MutableList<PhoneNumberUser>
                val _tmpKey_3: String = _stmt.getString(0)
                // getValue throws NoSuchElementException for a missing key. The first pass put
                // every returned row's id into this map, so the lookup succeeds as long as both
                // passes see the same rows.
                _tmpUsers = _collectionPhoneNumberUser.getValue(_tmpKey_3)
                val _tmpUnreadCount: PhoneNumberUnreadCountEntity?
                val _tmpKey_4: String = _stmt.getString(0)
                // Plain indexing returns null for an id that has no unread count row, because the
                // first pass stored null and loadUnreadCounts overwrote only the ids it found.
                _tmpUnreadCount = _collectionPhoneNumberUnreadCount[_tmpKey_4]
                val _value: PhoneNumberWithUsersEntity
                _value = PhoneNumberWithUsersEntity(_tmpPhoneNumberEntity, _tmpUsers, _tmpUnreadCount)
                // The result is stored under the number text from the outer key column. Two
                // PhoneNumber rows with the same number therefore leave only the later one stepped
                // in the map.
                map[_tmpKey_2] = _value
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Groups phone_number_order rows by userId into the caller's lists; loadAccounts passes
     * account ids as these keys. Each entry carries a position, but the query has no ORDER BY, so
     * list order follows SQLite's row order and sorting by position is left to whoever reads the
     * list.
     */
    fun loadPhoneNumberOrder(connection: Connection,
            map: ArrayMap2<String, MutableList<PhoneNumberOrderEntity>>) {
        if (map.isEmpty()) {
            return
        }
        // More than 999 user ids goes to RelationFetcher.fetchInChunks with true, the flag used
        // here for list-valued maps.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, true, ChunkLoader(this, connection,
                    7))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `phoneNumberId`,`userId`,`position` FROM `phone_number_order` WHERE `userId` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            // The name lookup gives 1 for userId in this SELECT. Grouping uses userId, even though
            // each entry also records its phoneNumberId.
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "userId")
            if (_stmtIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key: String = _stmt.getString(_stmtIndex)
                val _list: MutableList<PhoneNumberOrderEntity>? = map[_key]
                if (_list == null) {
                    continue
                }
                val _item: PhoneNumberOrderEntity
                val _tmpPhoneNumberId: String
                _tmpPhoneNumberId = _stmt.getString(0)
                val _tmpUserId: String
                _tmpUserId = _stmt.getString(1)
                val _tmpPosition: Int
                // position is narrowed from a 64-bit value with toInt, which keeps the low 32
                // bits. Values inside the Int range, such as 0 to 2147483647, come through
                // unchanged.
                _tmpPosition = _stmt.getLong(2).toInt()
                _item = PhoneNumberOrderEntity(_tmpPhoneNumberId, _tmpUserId, _tmpPosition)
                _list.add(_item)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Builds AccountWithRelations for each account id key, with six relations keyed by that same
     * id: direct numbers, per-number settings, number order, preferences, notification settings
     * and work schedule items. List relations start as empty lists and single ones as null, so an
     * account with no related rows still gets empty lists and null settings. Keys with no Account
     * row keep whatever value the caller stored.
     */
    fun loadAccounts(connection: Connection,
            map: ArrayMap2<String, AccountWithRelations?>) {
        if (map.isEmpty()) {
            return
        }
        // Over 999 account ids goes through RelationFetcher.fetchInChunks with false, so the six
        // relation loads below are reached per chunk rather than here.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, false, ChunkLoader(this, connection,
                    3))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `id`,`email`,`firstName`,`lastName`,`pictureUrl`,`verifiedPhoneNumber`,`blocked`,`createdAt`,`updatedAt` FROM `Account` WHERE `id` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            // The outer key column and the child key column are both `id` at index 0 in this
            // SELECT, so the two lookups read the same value for every row.
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "id")
            if (_stmtIndex == -1) {
                return
            }
            val _collectionDirectNumbers: ArrayMap2<String, MutableList<AccountDirectNumberEntity>> = ArrayMap2(0)
            val _collectionPhoneNumberSettings: ArrayMap2<String, MutableList<AccountPhoneNumberSettingsWithUsers>> = ArrayMap2(0)
            val _collectionPhoneNumbersOrder: ArrayMap2<String, MutableList<PhoneNumberOrderEntity>> = ArrayMap2(0)
            val _collectionPreferences: ArrayMap2<String, PreferencesEntity?> = ArrayMap2(0)
            val _collectionNotificationsSettings: ArrayMap2<String, NotificationsSettingsEntity?> = ArrayMap2(0)
            val _collectionWorkScheduleItems: ArrayMap2<String, MutableList<AccountWorkScheduleItemEntity>> = ArrayMap2(0)
            // All six side maps take the same account id. The containsKey guards keep the first
            // list when an id repeats, so each id maps to one list per relation.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getString(0)
                if (!_collectionDirectNumbers.containsKey(_tmpKey)) {
                    _collectionDirectNumbers[_tmpKey] = mutableListOf()
                }
                val _tmpKey_1: String = _stmt.getString(0)
                if (!_collectionPhoneNumberSettings.containsKey(_tmpKey_1)) {
                    _collectionPhoneNumberSettings[_tmpKey_1] = mutableListOf()
                }
                val _tmpKey_2: String = _stmt.getString(0)
                if (!_collectionPhoneNumbersOrder.containsKey(_tmpKey_2)) {
                    _collectionPhoneNumbersOrder[_tmpKey_2] = mutableListOf()
                }
                val _tmpKey_3: String = _stmt.getString(0)
                if (!_collectionPreferences.containsKey(_tmpKey_3)) {
                    _collectionPreferences[_tmpKey_3] = null
                }
                val _tmpKey_4: String = _stmt.getString(0)
                if (!_collectionNotificationsSettings.containsKey(_tmpKey_4)) {
                    _collectionNotificationsSettings[_tmpKey_4] = null
                }
                val _tmpKey_5: String = _stmt.getString(0)
                if (!_collectionWorkScheduleItems.containsKey(_tmpKey_5)) {
                    _collectionWorkScheduleItems[_tmpKey_5] = mutableListOf()
                }
            }
            // Rewinds the statement with its bindings kept, so the second pass below steps the
            // same account rows that the first pass used to seed the six maps.
            _stmt.reset()
            // None of these six loads reads another's map, so their order does not change the
            // result. All of them must finish before the second pass, and loadPhoneNumberSettings
            // cascades into loadPinnedConversations on its own.
            loadDirectNumbers(connection, _collectionDirectNumbers)
            loadPhoneNumberSettings(connection, _collectionPhoneNumberSettings)
            loadPhoneNumberOrder(connection, _collectionPhoneNumbersOrder)
            loadPreferences(connection, _collectionPreferences)
            loadNotificationSettings(connection, _collectionNotificationsSettings)
            loadWorkScheduleItems(connection, _collectionWorkScheduleItems)
            while (_stmt.step()) {
                val _tmpKey_6: String = _stmt.getString(_stmtIndex)
                // Rows are built only for ids the caller asked for. Every id was already used to
                // seed the side maps in the first pass.
                if (!map.containsKey(_tmpKey_6)) {
                    continue
                }
                val _tmpAccountEntity: AccountEntity?
                val _tmpId: String
                _tmpId = _stmt.getString(0)
                val _tmpEmail: String?
                if (_stmt.isNull(1)) {
                    _tmpEmail = null
                } else {
                    _tmpEmail = _stmt.getString(1)
                }
                val _tmpFirstName: String?
                if (_stmt.isNull(2)) {
                    _tmpFirstName = null
                } else {
                    _tmpFirstName = _stmt.getString(2)
                }
                val _tmpLastName: String?
                if (_stmt.isNull(3)) {
                    _tmpLastName = null
                } else {
                    _tmpLastName = _stmt.getString(3)
                }
                val _tmpPictureUrl: String?
                if (_stmt.isNull(4)) {
                    _tmpPictureUrl = null
                } else {
                    _tmpPictureUrl = _stmt.getString(4)
                }
                val _tmpVerifiedPhoneNumber: String?
                if (_stmt.isNull(5)) {
                    _tmpVerifiedPhoneNumber = null
                } else {
                    _tmpVerifiedPhoneNumber = _stmt.getString(5)
                }
                val _tmpBlocked: Boolean?
                val _tmp: Int?
                if (_stmt.isNull(6)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(6).toInt()
                }
                // blocked has three states. NULL stays null, 0 is false and any other integer, for
                // example 1, is true.
                _tmpBlocked = _tmp?.let { it != 0 }
                val _tmpCreatedAt: String?
                if (_stmt.isNull(7)) {
                    _tmpCreatedAt = null
                } else {
                    _tmpCreatedAt = _stmt.getString(7)
                }
                val _tmpUpdatedAt: String?
                if (_stmt.isNull(8)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = _stmt.getString(8)
                }
                _tmpAccountEntity = AccountEntity(_tmpId, _tmpEmail, _tmpFirstName, _tmpLastName, _tmpPictureUrl, _tmpVerifiedPhoneNumber, _tmpBlocked, _tmpCreatedAt, _tmpUpdatedAt)
                val _tmpDirectNumbersCollection: MutableList<AccountDirectNumberEntity>
                val _tmpKey_7: String = _stmt.getString(0)
                // The first pass seeded a list for every returned id, so getValue cannot miss
                // here. The same applies to the settings, order and work schedule lookups below.
                _tmpDirectNumbersCollection = _collectionDirectNumbers.getValue(_tmpKey_7)
                val _tmpSettingsCollection: MutableList<AccountPhoneNumberSettingsWithUsers>
                val _tmpKey_8: String = _stmt.getString(0)
                _tmpSettingsCollection = _collectionPhoneNumberSettings.getValue(_tmpKey_8)
                val _tmpPhoneNumbersOrderCollection: MutableList<PhoneNumberOrderEntity>
                val _tmpKey_9: String = _stmt.getString(0)
                _tmpPhoneNumbersOrderCollection = _collectionPhoneNumbersOrder.getValue(_tmpKey_9)
                val _tmpPreferences: PreferencesEntity?
                val _tmpKey_10: String = _stmt.getString(0)
                // Preferences and notification settings use plain indexing, so an account with no
                // row in those tables gets null rather than an exception.
                _tmpPreferences = _collectionPreferences[_tmpKey_10]
                val _tmpNotificationSettings: NotificationsSettingsEntity?
                val _tmpKey_11: String = _stmt.getString(0)
                _tmpNotificationSettings = _collectionNotificationsSettings[_tmpKey_11]
                val _tmpWorkSchedule: MutableList<AccountWorkScheduleItemEntity>
                val _tmpKey_12: String = _stmt.getString(0)
                _tmpWorkSchedule = _collectionWorkScheduleItems.getValue(_tmpKey_12)
                val _value: AccountWithRelations
                _value =
                        AccountWithRelations(_tmpAccountEntity, _tmpDirectNumbersCollection, _tmpSettingsCollection, _tmpPhoneNumbersOrderCollection, _tmpPreferences, _tmpNotificationSettings, _tmpWorkSchedule)
                // Each requested account id gets one AccountWithRelations. The lists inside it are
                // the same objects the child loaders filled, not copies.
                map[_tmpKey_6] = _value
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Maps phone numbers to a ContactModel by joining contact_phone_number with ActiveContact. The
     * key is the junction's phoneNumber, not a contact id. A number linked to several contacts
     * keeps only the contact from the last row stepped, and a contact linked to several requested
     * numbers is built once per number.
     */
    fun loadActiveContacts(connection: Connection,
            map: ArrayMap2<String, ContactModel?>) {
        if (map.isEmpty()) {
            return
        }
        // More than 999 phone numbers goes to RelationFetcher.fetchInChunks with false, since each
        // number maps to at most one ContactModel here.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, false, ChunkLoader(this, connection,
                    0))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `ActiveContact`.`id` AS `id`,`ActiveContact`.`userId` AS `userId`,`ActiveContact`.`firstName` AS `firstName`,`ActiveContact`.`lastName` AS `lastName`,`ActiveContact`.`pictureUrl` AS `pictureUrl`,`ActiveContact`.`company` AS `company`,`ActiveContact`.`location` AS `location`,`ActiveContact`.`role` AS `role`,`ActiveContact`.`source` AS `source`,`ActiveContact`.`sourceName` AS `sourceName`,`ActiveContact`.`sourceUrl` AS `sourceUrl`,`ActiveContact`.`sourceIconUrl` AS `sourceIconUrl`,`ActiveContact`.`updatedAt` AS `updatedAt`,`ActiveContact`.`deletedAt` AS `deletedAt`,`ActiveContact`.`orgId` AS `orgId`,`ActiveContact`.`meta` AS `meta`,`ActiveContact`.`sharedWith` AS `sharedWith`,`ActiveContact`.`lastSyncedWithNewSyncParadigm` AS `lastSyncedWithNewSyncParadigm`,`ActiveContact`.`fromPublicApi` AS `fromPublicApi`,`ActiveContact`.`isEditable` AS `isEditable`,_junction.`phoneNumber` FROM `contact_phone_number` AS _junction INNER JOIN `ActiveContact` ON (_junction.`contactId` = `ActiveContact`.`id`) WHERE _junction.`phoneNumber` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            // The junction's phoneNumber is the last selected column.
            val _stmtIndex: Int = 20
            // Notes and items are keyed by the contact id at column 0. A contact reached through
            // two numbers gets one list per relation, and both ContactModels built for it share
            // those list objects.
            val _collectionContactNotes: ArrayMap2<String, MutableList<ContactNoteWithRelations>> = ArrayMap2(0)
            val _collectionContactItems: ArrayMap2<String, MutableList<ActiveContactItemView>> = ArrayMap2(0)
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getString(0)
                if (!_collectionContactNotes.containsKey(_tmpKey)) {
                    _collectionContactNotes[_tmpKey] = mutableListOf()
                }
                val _tmpKey_1: String = _stmt.getString(0)
                if (!_collectionContactItems.containsKey(_tmpKey_1)) {
                    _collectionContactItems[_tmpKey_1] = mutableListOf()
                }
            }
            // Rewinding keeps the bound phone numbers, so the second pass steps the same joined
            // rows whose contact ids seeded the two side maps.
            _stmt.reset()
            // Notes are loaded before items, but the two loads share no map, so their order does
            // not matter. Both must complete before any ContactModel is assembled.
            loadContactNotes(connection, _collectionContactNotes)
            loadContactItems(connection, _collectionContactItems)
            while (_stmt.step()) {
                val _tmpKey_2: String = _stmt.getString(_stmtIndex)
                // Junction rows come back only for bound numbers, and this check limits writes to
                // keys already in the map.
                if (!map.containsKey(_tmpKey_2)) {
                    continue
                }
                val _tmpContactEntity: ContactEntity?
                val _tmpId: String
                _tmpId = _stmt.getString(0)
                val _tmpUserId: String?
                if (_stmt.isNull(1)) {
                    _tmpUserId = null
                } else {
                    _tmpUserId = _stmt.getString(1)
                }
                val _tmpFirstName: String?
                if (_stmt.isNull(2)) {
                    _tmpFirstName = null
                } else {
                    _tmpFirstName = _stmt.getString(2)
                }
                val _tmpLastName: String?
                if (_stmt.isNull(3)) {
                    _tmpLastName = null
                } else {
                    _tmpLastName = _stmt.getString(3)
                }
                val _tmpPictureUrl: String?
                if (_stmt.isNull(4)) {
                    _tmpPictureUrl = null
                } else {
                    _tmpPictureUrl = _stmt.getString(4)
                }
                val _tmpCompany: String?
                if (_stmt.isNull(5)) {
                    _tmpCompany = null
                } else {
                    _tmpCompany = _stmt.getString(5)
                }
                val _tmpLocation: String?
                if (_stmt.isNull(6)) {
                    _tmpLocation = null
                } else {
                    _tmpLocation = _stmt.getString(6)
                }
                val _tmpRole: String?
                if (_stmt.isNull(7)) {
                    _tmpRole = null
                } else {
                    _tmpRole = _stmt.getString(7)
                }
                val _tmpSource: String?
                if (_stmt.isNull(8)) {
                    _tmpSource = null
                } else {
                    _tmpSource = _stmt.getString(8)
                }
                val _tmpSourceName: String?
                if (_stmt.isNull(9)) {
                    _tmpSourceName = null
                } else {
                    _tmpSourceName = _stmt.getString(9)
                }
                val _tmpSourceUrl: String?
                if (_stmt.isNull(10)) {
                    _tmpSourceUrl = null
                } else {
                    _tmpSourceUrl = _stmt.getString(10)
                }
                val _tmpSourceIconUrl: String?
                if (_stmt.isNull(11)) {
                    _tmpSourceIconUrl = null
                } else {
                    _tmpSourceIconUrl = _stmt.getString(11)
                }
                val _tmpUpdatedAt: String?
                if (_stmt.isNull(12)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = _stmt.getString(12)
                }
                val _tmpDeletedAt: String?
                if (_stmt.isNull(13)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = _stmt.getString(13)
                }
                val _tmpOrgId: String?
                if (_stmt.isNull(14)) {
                    _tmpOrgId = null
                } else {
                    _tmpOrgId = _stmt.getString(14)
                }
                val _tmpMeta: String?
                if (_stmt.isNull(15)) {
                    _tmpMeta = null
                } else {
                    _tmpMeta = _stmt.getString(15)
                }
                val _tmp: String?
                if (_stmt.isNull(16)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getString(16)
                }
                val _tmpSharedWith: List<String>
                // decodeStringList is called even when sharedWith is NULL, so the converter
                // decides what a null column becomes. The resulting field type is a non-null
                // List<String>.
                _tmpSharedWith = __converter_1.value.decodeStringList(_tmp)
                val _tmpLastSyncedWithNewSyncParadigm: Long?
                if (_stmt.isNull(17)) {
                    _tmpLastSyncedWithNewSyncParadigm = null
                } else {
                    // lastSyncedWithNewSyncParadigm is kept as a full 64-bit Long, unlike the
                    // integer columns this class narrows with toInt.
                    _tmpLastSyncedWithNewSyncParadigm = _stmt.getLong(17)
                }
                val _tmpFromPublicApi: Boolean?
                val _tmp_1: Int?
                if (_stmt.isNull(18)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(18).toInt()
                }
                // fromPublicApi and isEditable below have three states: NULL gives null, 0 gives
                // false, any other integer gives true.
                _tmpFromPublicApi = _tmp_1?.let { it != 0 }
                val _tmpIsEditable: Boolean?
                val _tmp_2: Int?
                if (_stmt.isNull(19)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(19).toInt()
                }
                _tmpIsEditable = _tmp_2?.let { it != 0 }
                // The argument order here does not follow the SELECT. The two flags and
                // lastSyncedWithNewSyncParadigm come first, then id through sharedWith, so a
                // change must follow ContactEntity's parameter order rather than the column
                // indexes.
                _tmpContactEntity =
                        ContactEntity(_tmpFromPublicApi, _tmpIsEditable, _tmpLastSyncedWithNewSyncParadigm, _tmpId, _tmpUserId, _tmpFirstName, _tmpLastName, _tmpPictureUrl, _tmpCompany, _tmpLocation, _tmpRole, _tmpSource, _tmpSourceName, _tmpSourceUrl, _tmpSourceIconUrl, _tmpUpdatedAt, _tmpDeletedAt, _tmpOrgId, _tmpMeta, _tmpSharedWith)
                val _tmpNotesCollection: MutableList<ContactNoteWithRelations>
                val _tmpKey_3: String = _stmt.getString(0)
                _tmpNotesCollection = _collectionContactNotes.getValue(_tmpKey_3)
                val _tmpItemsCollection: MutableList<ActiveContactItemView>
                val _tmpKey_4: String = _stmt.getString(0)
                _tmpItemsCollection = _collectionContactItems.getValue(_tmpKey_4)
                val _relationEntity: ContactWithRelations
                _relationEntity =
                        ContactWithRelations(_tmpContactEntity, _tmpNotesCollection, _tmpItemsCollection)
                val _value: ContactModel
                // The notes and items lists go into ContactWithRelations, which is then wrapped in
                // ContactModel. That wrapper is the value type this map holds.
                _value = ContactModel(_relationEntity)
                // If several contacts share one number, each later row overwrites this key, so the
                // result depends on SQLite's row order.
                map[_tmpKey_2] = _value
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends participants to the list for their roomId, each with up to six relations: the phone
     * number and contact matched by identifier, the member and account matched by userId, and two
     * phone numbers matched by forwardedVia and forwardeeVia. Through those loaders and their own
     * cascades, one call can reach every other load method in this class.
     */
    fun loadCallParticipants(connection: Connection,
            map: ArrayMap2<String, MutableList<CallParticipantWithRelations>>) {
        if (map.isEmpty()) {
            return
        }
        // More than 999 room ids goes to RelationFetcher.fetchInChunks with true, the flag used
        // here for list-valued maps.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, true, ChunkLoader(this, connection,
                    19))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `id`,`roomId`,`identifier`,`userId`,`status`,`isMuted`,`mutedBySelfHold`,`onHold`,`onSelfHold`,`isSpeaking`,`removedAt`,`forwardedVia`,`forwardeeVia`,`fromParticipantId`,`type`,`message`,`via`,`recordingStartTime`,`recordingStatus`,`duration`,`conversationId` FROM `CallParticipant` WHERE `roomId` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            // The name lookup gives 1 for roomId in this SELECT. Relation keys are read from fixed
            // indexes instead: 2 for identifier, 3 for userId, 11 and 12 for the forwarding
            // columns.
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "roomId")
            if (_stmtIndex == -1) {
                return
            }
            // Every value type here is nullable and seeded with null, so any relation without a
            // matching row stays null in the participant built below.
            val _collectionPhoneNumber: ArrayMap2<String, PhoneNumberWithUsersEntity?> = ArrayMap2(0)
            val _collectionMember: ArrayMap2<String, MemberWithPresenceEntity?> = ArrayMap2(0)
            val _collectionAccount: ArrayMap2<String, AccountWithRelations?> = ArrayMap2(0)
            val _collectionContact: ArrayMap2<String, ContactModel?> = ArrayMap2(0)
            val _collectionForwardedVia: ArrayMap2<String, PhoneNumberWithUsersEntity?> = ArrayMap2(0)
            val _collectionForwardeeVia: ArrayMap2<String, PhoneNumberWithUsersEntity?> = ArrayMap2(0)
            while (_stmt.step()) {
                // identifier seeds both the phone-number map and the contact map. Plain assignment
                // is used instead of containsKey because writing null over null changes nothing,
                // and repeated identifiers collapse into one key.
                _collectionPhoneNumber[_stmt.getString(2)] = null
                val _tmpKey: String?
                if (_stmt.isNull(3)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getString(3)
                }
                // A NULL userId adds no key, so participants without a user skip the member and
                // account queries, and both of those relations end up null.
                if (_tmpKey != null) {
                    _collectionMember[_tmpKey] = null
                }
                val _tmpKey_1: String?
                if (_stmt.isNull(3)) {
                    _tmpKey_1 = null
                } else {
                    _tmpKey_1 = _stmt.getString(3)
                }
                if (_tmpKey_1 != null) {
                    _collectionAccount[_tmpKey_1] = null
                }
                _collectionContact[_stmt.getString(2)] = null
                val _tmpKey_2: String?
                if (_stmt.isNull(11)) {
                    _tmpKey_2 = null
                } else {
                    _tmpKey_2 = _stmt.getString(11)
                }
                if (_tmpKey_2 != null) {
                    // forwardedVia and forwardeeVia go into separate maps. The same number can
                    // therefore appear in both, and it is then queried once for each map.
                    _collectionForwardedVia[_tmpKey_2] = null
                }
                val _tmpKey_3: String?
                if (_stmt.isNull(12)) {
                    _tmpKey_3 = null
                } else {
                    _tmpKey_3 = _stmt.getString(12)
                }
                if (_tmpKey_3 != null) {
                    _collectionForwardeeVia[_tmpKey_3] = null
                }
            }
            // The rewind keeps the bound room ids, so the second pass walks the same participant
            // rows whose keys seeded the six maps.
            _stmt.reset()
            // The three phone-number maps are loaded separately. A number that is both an
            // identifier and a forwardedVia value is queried twice and yields two distinct
            // PhoneNumberWithUsersEntity objects.
            loadPhoneNumbers(connection, _collectionPhoneNumber)
            // Members and accounts share the same userId keys but read different tables, so a user
            // may resolve to a member, an account, both or neither.
            loadMembers(connection, _collectionMember)
            loadAccounts(connection, _collectionAccount)
            loadActiveContacts(connection, _collectionContact)
            loadPhoneNumbers(connection, _collectionForwardedVia)
            loadPhoneNumbers(connection, _collectionForwardeeVia)
            while (_stmt.step()) {
                val _key: String = _stmt.getString(_stmtIndex)
                val _list: MutableList<CallParticipantWithRelations>? = map[_key]
                if (_list == null) {
                    continue
                }
                val _tmpId: String
                _tmpId = _stmt.getString(0)
                val _tmpRoomId: String
                _tmpRoomId = _stmt.getString(1)
                val _tmpIdentifier: String
                _tmpIdentifier = _stmt.getString(2)
                val _tmpUserId: String?
                if (_stmt.isNull(3)) {
                    _tmpUserId = null
                } else {
                    _tmpUserId = _stmt.getString(3)
                }
                val _tmpStatus: String?
                if (_stmt.isNull(4)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _stmt.getString(4)
                }
                val _tmpIsMuted: Boolean?
                val _tmp: Int?
                if (_stmt.isNull(5)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(5).toInt()
                }
                // All five flags below follow the same rule: NULL gives null, 0 gives false and
                // any other integer gives true.
                _tmpIsMuted = _tmp?.let { it != 0 }
                val _tmpMutedBySelfHold: Boolean?
                val _tmp_1: Int?
                if (_stmt.isNull(6)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(6).toInt()
                }
                _tmpMutedBySelfHold = _tmp_1?.let { it != 0 }
                val _tmpOnHold: Boolean?
                val _tmp_2: Int?
                if (_stmt.isNull(7)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(7).toInt()
                }
                _tmpOnHold = _tmp_2?.let { it != 0 }
                val _tmpOnSelfHold: Boolean?
                val _tmp_3: Int?
                if (_stmt.isNull(8)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getLong(8).toInt()
                }
                _tmpOnSelfHold = _tmp_3?.let { it != 0 }
                val _tmpIsSpeaking: Boolean?
                val _tmp_4: Int?
                if (_stmt.isNull(9)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getLong(9).toInt()
                }
                _tmpIsSpeaking = _tmp_4?.let { it != 0 }
                val _tmpRemovedAt: String?
                if (_stmt.isNull(10)) {
                    _tmpRemovedAt = null
                } else {
                    _tmpRemovedAt = _stmt.getString(10)
                }
                val _tmpForwardedVia: String?
                if (_stmt.isNull(11)) {
                    _tmpForwardedVia = null
                } else {
                    _tmpForwardedVia = _stmt.getString(11)
                }
                val _tmpForwardeeVia: String?
                if (_stmt.isNull(12)) {
                    _tmpForwardeeVia = null
                } else {
                    _tmpForwardeeVia = _stmt.getString(12)
                }
                // The embedded objects are null only when all of their columns are null.
                val _tmpForwardInfo: CallParticipantForwardInfo?
                if (_stmt.isNull(13) && _stmt.isNull(14) && _stmt.isNull(15) && _stmt.isNull(16)) {
                    _tmpForwardInfo = null
                } else {
                    val _tmpFromParticipantId: String
                    _tmpFromParticipantId = _stmt.getString(13)
                    val _tmpType: String?
                    if (_stmt.isNull(14)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getString(14)
                    }
                    val _tmpMessage: String?
                    if (_stmt.isNull(15)) {
                        _tmpMessage = null
                    } else {
                        _tmpMessage = _stmt.getString(15)
                    }
                    val _tmpVia: String?
                    if (_stmt.isNull(16)) {
                        _tmpVia = null
                    } else {
                        _tmpVia = _stmt.getString(16)
                    }
                    _tmpForwardInfo = CallParticipantForwardInfo(_tmpFromParticipantId, _tmpType, _tmpMessage, _tmpVia)
                }
                // Example: a row with only recordingStatus set gives a
                // CallParticipantRecordingInfo holding that status and three nulls, while four
                // NULL columns give null.
                val _tmpRecordingInfo: CallParticipantRecordingInfo?
                if (_stmt.isNull(17) && _stmt.isNull(18) && _stmt.isNull(19) && _stmt.isNull(20)) {
                    _tmpRecordingInfo = null
                } else {
                    val _tmpRecordingStartTime: String?
                    if (_stmt.isNull(17)) {
                        _tmpRecordingStartTime = null
                    } else {
                        _tmpRecordingStartTime = _stmt.getString(17)
                    }
                    val _tmpRecordingStatus: String?
                    if (_stmt.isNull(18)) {
                        _tmpRecordingStatus = null
                    } else {
                        _tmpRecordingStatus = _stmt.getString(18)
                    }
                    val _tmpDuration: String?
                    if (_stmt.isNull(19)) {
                        _tmpDuration = null
                    } else {
                        _tmpDuration = _stmt.getString(19)
                    }
                    val _tmpConversationId: String?
                    if (_stmt.isNull(20)) {
                        _tmpConversationId = null
                    } else {
                        _tmpConversationId = _stmt.getString(20)
                    }
                    _tmpRecordingInfo = CallParticipantRecordingInfo(_tmpRecordingStartTime, _tmpRecordingStatus, _tmpDuration, _tmpConversationId)
                }
                val _tmpParticipant: CallParticipantEntity
                // forwardedVia and forwardeeVia are stored in the entity as raw text, and resolved
                // separately into phone number objects further down.
                _tmpParticipant =
                        CallParticipantEntity(_tmpId, _tmpRoomId, _tmpIdentifier, _tmpUserId, _tmpStatus, _tmpIsMuted, _tmpMutedBySelfHold, _tmpOnHold, _tmpOnSelfHold, _tmpIsSpeaking, _tmpRemovedAt, _tmpForwardedVia, _tmpForwardeeVia, _tmpForwardInfo, _tmpRecordingInfo)
                // identifier is read again from column 2 and used as a number key. A participant
                // whose identifier matches no PhoneNumber.number gets null.
                val _tmpPhoneNumber: PhoneNumberWithUsersEntity? = _collectionPhoneNumber[_stmt.getString(2)]
                val _tmpKey_4: String?
                if (_stmt.isNull(3)) {
                    _tmpKey_4 = null
                } else {
                    _tmpKey_4 = _stmt.getString(3)
                }
                // Each lookup re-reads userId from column 3 rather than reusing the earlier value.
                // A NULL userId skips the map and gives null.
                val _tmpMember: MemberWithPresenceEntity? = if (_tmpKey_4 != null) _collectionMember[_tmpKey_4] else null
                val _tmpKey_5: String?
                if (_stmt.isNull(3)) {
                    _tmpKey_5 = null
                } else {
                    _tmpKey_5 = _stmt.getString(3)
                }
                val _tmpAccount: AccountWithRelations? = if (_tmpKey_5 != null) _collectionAccount[_tmpKey_5] else null
                // The contact is found through the same identifier used for the phone number, via
                // the junction's phoneNumber in loadActiveContacts.
                val _tmpContact: ContactModel? = _collectionContact[_stmt.getString(2)]
                val _tmpKey_6: String?
                if (_stmt.isNull(11)) {
                    _tmpKey_6 = null
                } else {
                    _tmpKey_6 = _stmt.getString(11)
                }
                // Each forwarding column resolves only through its own map. A NULL column gives
                // null without a lookup.
                val _tmpForwardedViaPhoneNumber: PhoneNumberWithUsersEntity? = if (_tmpKey_6 != null) _collectionForwardedVia[_tmpKey_6] else null
                val _tmpKey_7: String?
                if (_stmt.isNull(12)) {
                    _tmpKey_7 = null
                } else {
                    _tmpKey_7 = _stmt.getString(12)
                }
                val _tmpForwardeeViaPhoneNumber: PhoneNumberWithUsersEntity? = if (_tmpKey_7 != null) _collectionForwardeeVia[_tmpKey_7] else null
                // Participants are appended in SQLite's row order, with no ORDER BY, and each one
                // carries its six resolved relations.
                _list.add(
                        CallParticipantWithRelations(_tmpParticipant, _tmpPhoneNumber, _tmpMember, _tmpAccount, _tmpContact, _tmpForwardedViaPhoneNumber, _tmpForwardeeViaPhoneNumber))
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Builds MemberWithPresenceEntity for each member id: a ConversationMember holding the Member
     * row and its phone numbers, paired with the Presence row for the same id. Presence is read
     * from Presence by userId, and phone numbers through the PhoneNumberUser junction by its id;
     * both are matched against the member id.
     */
    fun loadMembers(connection: Connection, map: ArrayMap2<String, MemberWithPresenceEntity?>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size > 999) {
            // More than 999 member ids goes to RelationFetcher.fetchInChunks with false, so
            // presence and phone number loads then happen per chunk.
            RelationFetcher.fetchInChunks(map, false, ChunkLoader(this, connection,
                    1))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `id`,`orgId`,`role`,`title`,`email`,`firstName`,`lastName`,`pictureUrl`,`status`,`createdAt`,`updatedAt`,`directNumber`,`directNumberId` FROM `Member` WHERE `id` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "id")
            if (_stmtIndex == -1) {
                return
            }
            // Presence is single-valued and seeded with null, while direct numbers are list-valued
            // and seeded with empty lists. Both are keyed by the member id at column 0.
            val _collectionPresence: ArrayMap2<String, PresenceEntity?> = ArrayMap2(0)
            val _collectionDirectNumbers: ArrayMap2<String, MutableList<PhoneNumberEntity>> = ArrayMap2(0)
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getString(0)
                if (!_collectionPresence.containsKey(_tmpKey)) {
                    _collectionPresence[_tmpKey] = null
                }
                val _tmpKey_1: String = _stmt.getString(0)
                if (!_collectionDirectNumbers.containsKey(_tmpKey_1)) {
                    _collectionDirectNumbers[_tmpKey_1] = mutableListOf()
                }
            }
            // Rewinding keeps the bound member ids, so the second pass reuses the rows whose ids
            // just seeded both maps.
            _stmt.reset()
            loadPresence(connection, _collectionPresence)
            loadPhoneNumbersByUser(connection, _collectionDirectNumbers)
            while (_stmt.step()) {
                val _tmpKey_2: String = _stmt.getString(_stmtIndex)
                if (!map.containsKey(_tmpKey_2)) {
                    continue
                }
                val _tmpMemberWithPresence: MemberWithPresenceEntity?
                val _tmpMemberEntity: MemberEntity?
                val _tmpId: String
                _tmpId = _stmt.getString(0)
                val _tmpOrgId: String?
                if (_stmt.isNull(1)) {
                    _tmpOrgId = null
                } else {
                    _tmpOrgId = _stmt.getString(1)
                }
                val _tmpRole: String?
                if (_stmt.isNull(2)) {
                    _tmpRole = null
                } else {
                    _tmpRole = _stmt.getString(2)
                }
                val _tmpTitle: String?
                if (_stmt.isNull(3)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _stmt.getString(3)
                }
                val _tmpEmail: String?
                if (_stmt.isNull(4)) {
                    _tmpEmail = null
                } else {
                    _tmpEmail = _stmt.getString(4)
                }
                val _tmpFirstName: String?
                if (_stmt.isNull(5)) {
                    _tmpFirstName = null
                } else {
                    _tmpFirstName = _stmt.getString(5)
                }
                val _tmpLastName: String?
                if (_stmt.isNull(6)) {
                    _tmpLastName = null
                } else {
                    _tmpLastName = _stmt.getString(6)
                }
                val _tmpPictureUrl: String?
                if (_stmt.isNull(7)) {
                    _tmpPictureUrl = null
                } else {
                    _tmpPictureUrl = _stmt.getString(7)
                }
                val _tmpStatus: String?
                if (_stmt.isNull(8)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _stmt.getString(8)
                }
                val _tmpCreatedAt: String?
                if (_stmt.isNull(9)) {
                    _tmpCreatedAt = null
                } else {
                    _tmpCreatedAt = _stmt.getString(9)
                }
                val _tmpUpdatedAt: String?
                if (_stmt.isNull(10)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = _stmt.getString(10)
                }
                // directNumber is read without an isNull check and goes into MemberEntity as
                // non-null text, while directNumberId is nullable.
                val _tmpDirectNumber: String
                _tmpDirectNumber = _stmt.getString(11)
                val _tmpDirectNumberId: String?
                if (_stmt.isNull(12)) {
                    _tmpDirectNumberId = null
                } else {
                    _tmpDirectNumberId = _stmt.getString(12)
                }
                _tmpMemberEntity =
                        MemberEntity(_tmpId, _tmpOrgId, _tmpRole, _tmpTitle, _tmpEmail, _tmpFirstName, _tmpLastName, _tmpPictureUrl, _tmpStatus, _tmpCreatedAt, _tmpUpdatedAt, _tmpDirectNumber, _tmpDirectNumberId)
                val _tmpPhoneNumbersCollection: MutableList<PhoneNumberEntity>
                val _tmpKey_3: String = _stmt.getString(0)
                // The list comes from loadPhoneNumbersByUser and is never missing, because the
                // first pass seeded every returned id. It may be empty.
                _tmpPhoneNumbersCollection = _collectionDirectNumbers.getValue(_tmpKey_3)
                val _relationEntity: ConversationMember
                _relationEntity = ConversationMember(_tmpMemberEntity, _tmpPhoneNumbersCollection)
                val _tmpPresence: PresenceEntity?
                val _tmpKey_4: String = _stmt.getString(0)
                // Plain indexing gives null for a member with no Presence row, since loadPresence
                // overwrote only the ids it found.
                _tmpPresence = _collectionPresence[_tmpKey_4]
                _tmpMemberWithPresence = MemberWithPresenceEntity(_relationEntity, _tmpPresence)
                // One MemberWithPresenceEntity is stored per requested id, and a later row with
                // the same id would overwrite it.
                map[_tmpKey_2] = _tmpMemberWithPresence
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Joins PhoneNumberUser to PhoneNumber and appends full PhoneNumberEntity objects to the list
     * for the junction's id. loadMembers supplies member ids as these keys. Unlike
     * loadPhoneNumbers it loads no users or unread counts, so a single pass is enough and no reset
     * is needed.
     */
    fun loadPhoneNumbersByUser(connection: Connection,
            map: ArrayMap2<String, MutableList<PhoneNumberEntity>>) {
        if (map.isEmpty()) {
            return
        }
        // More than 999 keys goes through RelationFetcher.fetchInChunks with true, since each key
        // collects a list of phone numbers.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, true, ChunkLoader(this, connection,
                    4))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `PhoneNumber`.`id` AS `id`,`PhoneNumber`.`sid` AS `sid`,`PhoneNumber`.`number` AS `number`,`PhoneNumber`.`name` AS `name`,`PhoneNumber`.`symbol` AS `symbol`,`PhoneNumber`.`role` AS `role`,`PhoneNumber`.`dnd` AS `dnd`,`PhoneNumber`.`timeout` AS `timeout`,`PhoneNumber`.`voicemail` AS `voicemail`,`PhoneNumber`.`voicemailId` AS `voicemailId`,`PhoneNumber`.`awayVoicemailId` AS `awayVoicemailId`,`PhoneNumber`.`availabilityHours` AS `availabilityHours`,`PhoneNumber`.`createdAt` AS `createdAt`,`PhoneNumber`.`updatedAt` AS `updatedAt`,`PhoneNumber`.`releasedAt` AS `releasedAt`,`PhoneNumber`.`mutedUntil` AS `mutedUntil`,`PhoneNumber`.`forward` AS `forward`,`PhoneNumber`.`ownerId` AS `ownerId`,`PhoneNumber`.`groupId` AS `groupId`,`PhoneNumber`.`dndMessageUrl` AS `dndMessageUrl`,`PhoneNumber`.`voicemailUrl` AS `voicemailUrl`,`PhoneNumber`.`awayVoicemailUrl` AS `awayVoicemailUrl`,`PhoneNumber`.`color` AS `color`,`PhoneNumber`.`autoRecord` AS `autoRecord`,`PhoneNumber`.`isCallTranscriptionEnabled` AS `isCallTranscriptionEnabled`,_junction.`id` FROM `PhoneNumberUser` AS _junction INNER JOIN `PhoneNumber` ON (_junction.`phoneNumberId` = `PhoneNumber`.`id`) WHERE _junction.`id` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            // There is no indexOfColumn check here: the key index is fixed at 25, right after the
            // 25 PhoneNumber columns numbered 0 to 24. Adding a PhoneNumber column to the SELECT
            // would shift it.
            while (_stmt.step()) {
                // The junction's id is the last selected column.
                val _key: String = _stmt.getString(25)
                val _list: MutableList<PhoneNumberEntity>? = map[_key]
                if (_list == null) {
                    continue
                }
                val _tmpPhoneNumberEntity: PhoneNumberEntity
                val _tmpId: String
                _tmpId = _stmt.getString(0)
                val _tmpSid: String?
                if (_stmt.isNull(1)) {
                    _tmpSid = null
                } else {
                    _tmpSid = _stmt.getString(1)
                }
                val _tmpNumber: String
                _tmpNumber = _stmt.getString(2)
                val _tmpName: String?
                if (_stmt.isNull(3)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.getString(3)
                }
                val _tmpSymbol: String?
                if (_stmt.isNull(4)) {
                    _tmpSymbol = null
                } else {
                    _tmpSymbol = _stmt.getString(4)
                }
                val _tmpRole: String?
                if (_stmt.isNull(5)) {
                    _tmpRole = null
                } else {
                    _tmpRole = _stmt.getString(5)
                }
                val _tmpDnd: Boolean?
                val _tmp: Int?
                if (_stmt.isNull(6)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(6).toInt()
                }
                _tmpDnd = _tmp?.let { it != 0 }
                val _tmpTimeout: Int?
                if (_stmt.isNull(7)) {
                    _tmpTimeout = null
                } else {
                    _tmpTimeout = _stmt.getLong(7).toInt()
                }
                val _tmpVoicemail: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(8).toInt()
                _tmpVoicemail = _tmp_1 != 0
                val _tmpVoicemailId: String?
                if (_stmt.isNull(9)) {
                    _tmpVoicemailId = null
                } else {
                    _tmpVoicemailId = _stmt.getString(9)
                }
                val _tmpAwayVoicemailId: String?
                if (_stmt.isNull(10)) {
                    _tmpAwayVoicemailId = null
                } else {
                    _tmpAwayVoicemailId = _stmt.getString(10)
                }
                val _tmp_2: String?
                if (_stmt.isNull(11)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getString(11)
                }
                val _tmpAvailabilityHours: AvailabilityHoursEntity?
                _tmpAvailabilityHours = __converter.value.parse(_tmp_2)
                val _tmpCreatedAt: String?
                if (_stmt.isNull(12)) {
                    _tmpCreatedAt = null
                } else {
                    _tmpCreatedAt = _stmt.getString(12)
                }
                val _tmpUpdatedAt: String?
                if (_stmt.isNull(13)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = _stmt.getString(13)
                }
                val _tmpReleasedAt: String?
                if (_stmt.isNull(14)) {
                    _tmpReleasedAt = null
                } else {
                    _tmpReleasedAt = _stmt.getString(14)
                }
                val _tmpMutedUntil: String?
                if (_stmt.isNull(15)) {
                    _tmpMutedUntil = null
                } else {
                    _tmpMutedUntil = _stmt.getString(15)
                }
                val _tmpForward: String?
                if (_stmt.isNull(16)) {
                    _tmpForward = null
                } else {
                    _tmpForward = _stmt.getString(16)
                }
                val _tmpOwnerId: String?
                if (_stmt.isNull(17)) {
                    _tmpOwnerId = null
                } else {
                    _tmpOwnerId = _stmt.getString(17)
                }
                val _tmpGroupId: String?
                if (_stmt.isNull(18)) {
                    _tmpGroupId = null
                } else {
                    _tmpGroupId = _stmt.getString(18)
                }
                val _tmpDndMessageUrl: String?
                if (_stmt.isNull(19)) {
                    _tmpDndMessageUrl = null
                } else {
                    _tmpDndMessageUrl = _stmt.getString(19)
                }
                val _tmpVoicemailUrl: String?
                if (_stmt.isNull(20)) {
                    _tmpVoicemailUrl = null
                } else {
                    _tmpVoicemailUrl = _stmt.getString(20)
                }
                val _tmpAwayVoicemailUrl: String?
                if (_stmt.isNull(21)) {
                    _tmpAwayVoicemailUrl = null
                } else {
                    _tmpAwayVoicemailUrl = _stmt.getString(21)
                }
                val _tmpColor: String?
                if (_stmt.isNull(22)) {
                    _tmpColor = null
                } else {
                    _tmpColor = _stmt.getString(22)
                }
                val _tmpAutoRecord: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(23).toInt()
                _tmpAutoRecord = _tmp_3 != 0
                val _tmpIsCallTranscriptionEnabled: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(24).toInt()
                _tmpIsCallTranscriptionEnabled = _tmp_4 != 0
                val _tmpSettings: PhoneSettingsEntity
                _tmpSettings = PhoneSettingsEntity(_tmpAutoRecord, _tmpIsCallTranscriptionEnabled)
                _tmpPhoneNumberEntity =
                        PhoneNumberEntity(_tmpId, _tmpSid, _tmpNumber, _tmpName, _tmpSymbol, _tmpRole, _tmpDnd, _tmpTimeout, _tmpVoicemail, _tmpVoicemailId, _tmpAwayVoicemailId, _tmpAvailabilityHours, _tmpCreatedAt, _tmpUpdatedAt, _tmpReleasedAt, _tmpMutedUntil, _tmpForward, _tmpOwnerId, _tmpGroupId, _tmpDndMessageUrl, _tmpVoicemailUrl, _tmpAwayVoicemailUrl, _tmpColor, _tmpSettings)
                // Each row builds a new PhoneNumberEntity, so the same number reached under two
                // keys gives two separate objects.
                _list.add(_tmpPhoneNumberEntity)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Stores one PresenceEntity per userId key. A key with no Presence row keeps the caller's
     * value, which loadMembers seeds with null.
     */
    fun loadPresence(connection: Connection,
            map: ArrayMap2<String, PresenceEntity?>) {
        if (map.isEmpty()) {
            return
        }
        // More than 999 user ids goes through RelationFetcher.fetchInChunks with false.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, false, ChunkLoader(this, connection,
                    8))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `userId`,`status`,`since`,`awayUntil`,`symbol`,`text`,`snoozed`,`snoozedUntil`,`offlineUntil`,`onCall`,`onCallSid`,`onCallSince`,`onCallLastChecked` FROM `Presence` WHERE `userId` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            // The name lookup gives 0 for userId here. A -1 result leaves the map unchanged and
            // still closes the statement in finally.
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "userId")
            if (_stmtIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getString(_stmtIndex)
                if (!map.containsKey(_tmpKey)) {
                    continue
                }
                val _value: PresenceEntity
                val _tmpUserId: String
                _tmpUserId = _stmt.getString(0)
                val _tmpStatus: String?
                if (_stmt.isNull(1)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _stmt.getString(1)
                }
                val _tmpSince: String?
                if (_stmt.isNull(2)) {
                    _tmpSince = null
                } else {
                    _tmpSince = _stmt.getString(2)
                }
                val _tmpAwayUntil: String?
                if (_stmt.isNull(3)) {
                    _tmpAwayUntil = null
                } else {
                    _tmpAwayUntil = _stmt.getString(3)
                }
                val _tmpSymbol: String?
                if (_stmt.isNull(4)) {
                    _tmpSymbol = null
                } else {
                    _tmpSymbol = _stmt.getString(4)
                }
                val _tmpText: String?
                if (_stmt.isNull(5)) {
                    _tmpText = null
                } else {
                    _tmpText = _stmt.getString(5)
                }
                val _tmpSnoozed: Boolean?
                val _tmp: Int?
                if (_stmt.isNull(6)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(6).toInt()
                }
                // snoozed and onCall have three states: NULL stays null, 0 is false and any other
                // integer is true.
                _tmpSnoozed = _tmp?.let { it != 0 }
                val _tmpSnoozedUntil: String?
                if (_stmt.isNull(7)) {
                    _tmpSnoozedUntil = null
                } else {
                    _tmpSnoozedUntil = _stmt.getString(7)
                }
                val _tmpOfflineUntil: String?
                if (_stmt.isNull(8)) {
                    _tmpOfflineUntil = null
                } else {
                    _tmpOfflineUntil = _stmt.getString(8)
                }
                val _tmpOnCall: Boolean?
                val _tmp_1: Int?
                if (_stmt.isNull(9)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(9).toInt()
                }
                _tmpOnCall = _tmp_1?.let { it != 0 }
                val _tmpOnCallSid: String?
                if (_stmt.isNull(10)) {
                    _tmpOnCallSid = null
                } else {
                    _tmpOnCallSid = _stmt.getString(10)
                }
                val _tmpOnCallSince: String?
                if (_stmt.isNull(11)) {
                    _tmpOnCallSince = null
                } else {
                    _tmpOnCallSince = _stmt.getString(11)
                }
                val _tmpOnCallLastChecked: String?
                if (_stmt.isNull(12)) {
                    _tmpOnCallLastChecked = null
                } else {
                    _tmpOnCallLastChecked = _stmt.getString(12)
                }
                _value =
                        PresenceEntity(_tmpUserId, _tmpStatus, _tmpSince, _tmpAwayUntil, _tmpSymbol, _tmpText, _tmpSnoozed, _tmpSnoozedUntil, _tmpOfflineUntil, _tmpOnCall, _tmpOnCallSid, _tmpOnCallSince, _tmpOnCallLastChecked)
                // The entity is stored under the same userId it was found by, replacing the null
                // placed there by the caller.
                map[_tmpKey] = _value
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends account_direct_number rows to the list under their userId; loadAccounts uses it with
     * account ids. Every column is read with getString, and none goes through isNull.
     */
    fun loadDirectNumbers(connection: Connection,
            map: ArrayMap2<String, MutableList<AccountDirectNumberEntity>>) {
        if (map.isEmpty()) {
            return
        }
        // More than 999 user ids goes to RelationFetcher.fetchInChunks with true, the list-valued
        // flag.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, true, ChunkLoader(this, connection,
                    13))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `id`,`userId`,`orgId`,`number`,`createdAt`,`updatedAt` FROM `account_direct_number` WHERE `userId` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "userId")
            if (_stmtIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key: String = _stmt.getString(_stmtIndex)
                val _list: MutableList<AccountDirectNumberEntity>? = map[_key]
                if (_list == null) {
                    continue
                }
                val _item: AccountDirectNumberEntity
                val _tmpId: String
                _tmpId = _stmt.getString(0)
                val _tmpUserId: String
                _tmpUserId = _stmt.getString(1)
                val _tmpOrgId: String
                _tmpOrgId = _stmt.getString(2)
                val _tmpNumber: String
                _tmpNumber = _stmt.getString(3)
                val _tmpCreatedAt: String
                _tmpCreatedAt = _stmt.getString(4)
                val _tmpUpdatedAt: String
                _tmpUpdatedAt = _stmt.getString(5)
                _item =
                        AccountDirectNumberEntity(_tmpId, _tmpUserId, _tmpOrgId, _tmpNumber, _tmpCreatedAt, _tmpUpdatedAt)
                // The query has no ORDER BY, so direct numbers appear in SQLite's row order.
                _list.add(_item)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Stores one NotificationsSettingsEntity per userId key. A user with no row keeps the caller's
     * value, which loadAccounts seeds with null.
     */
    fun loadNotificationSettings(connection: Connection,
            map: ArrayMap2<String, NotificationsSettingsEntity?>) {
        if (map.isEmpty()) {
            return
        }
        // More than 999 user ids goes through RelationFetcher.fetchInChunks with false.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, false, ChunkLoader(this, connection,
                    12))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `userId`,`includeMessagePreview`,`playNotificationSounds`,`snoozedDeliveryMethod`,`workScheduleEnabled`,`workScheduleTimezone` FROM `account_settings_notifications` WHERE `userId` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "userId")
            if (_stmtIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getString(_stmtIndex)
                if (!map.containsKey(_tmpKey)) {
                    continue
                }
                val _value: NotificationsSettingsEntity
                val _tmpUserId: String
                _tmpUserId = _stmt.getString(0)
                val _tmpIncludeMessagePreview: Boolean?
                val _tmp: Int?
                if (_stmt.isNull(1)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(1).toInt()
                }
                // Example: includeMessagePreview stored as 0 gives false, 1 gives true and NULL
                // gives null. playNotificationSounds and workScheduleEnabled follow the same rule.
                _tmpIncludeMessagePreview = _tmp?.let { it != 0 }
                val _tmpPlayNotificationSounds: Boolean?
                val _tmp_1: Int?
                if (_stmt.isNull(2)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(2).toInt()
                }
                _tmpPlayNotificationSounds = _tmp_1?.let { it != 0 }
                val _tmpSnoozedDeliveryMethod: String?
                if (_stmt.isNull(3)) {
                    _tmpSnoozedDeliveryMethod = null
                } else {
                    _tmpSnoozedDeliveryMethod = _stmt.getString(3)
                }
                val _tmpWorkScheduleEnabled: Boolean?
                val _tmp_2: Int?
                if (_stmt.isNull(4)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(4).toInt()
                }
                _tmpWorkScheduleEnabled = _tmp_2?.let { it != 0 }
                val _tmpWorkScheduleTimezone: String?
                if (_stmt.isNull(5)) {
                    _tmpWorkScheduleTimezone = null
                } else {
                    _tmpWorkScheduleTimezone = _stmt.getString(5)
                }
                _value =
                        NotificationsSettingsEntity(_tmpUserId, _tmpIncludeMessagePreview, _tmpPlayNotificationSounds, _tmpSnoozedDeliveryMethod, _tmpWorkScheduleEnabled, _tmpWorkScheduleTimezone)
                // A later row with the same userId would overwrite this value.
                map[_tmpKey] = _value
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends work schedule rows to the list for their userId. start and end stay text and may
     * each be null, and items are kept in SQLite's row order.
     */
    fun loadWorkScheduleItems(connection: Connection,
            map: ArrayMap2<String, MutableList<AccountWorkScheduleItemEntity>>) {
        if (map.isEmpty()) {
            return
        }
        // More than 999 user ids goes through RelationFetcher.fetchInChunks with true.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, true, ChunkLoader(this, connection,
                    14))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `id`,`userId`,`start`,`end` FROM `account_settings_notifications_work_schedule_items` WHERE `userId` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "userId")
            if (_stmtIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key: String = _stmt.getString(_stmtIndex)
                val _list: MutableList<AccountWorkScheduleItemEntity>? = map[_key]
                if (_list == null) {
                    continue
                }
                val _item: AccountWorkScheduleItemEntity
                val _tmpId: String
                _tmpId = _stmt.getString(0)
                val _tmpUserId: String
                _tmpUserId = _stmt.getString(1)
                val _tmpStart: String?
                if (_stmt.isNull(2)) {
                    _tmpStart = null
                } else {
                    _tmpStart = _stmt.getString(2)
                }
                val _tmpEnd: String?
                if (_stmt.isNull(3)) {
                    _tmpEnd = null
                } else {
                    _tmpEnd = _stmt.getString(3)
                }
                _item =
                        AccountWorkScheduleItemEntity(_tmpId, _tmpUserId, _tmpStart, _tmpEnd)
                _list.add(_item)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends per-user phone number settings, each paired with the pinned conversations for its
     * phoneNumberId. The outer key is userId, while pinned conversations are keyed by
     * phoneNumberId at index 0, so the two passes group by different columns.
     */
    fun loadPhoneNumberSettings(connection: Connection,
            map: ArrayMap2<String, MutableList<AccountPhoneNumberSettingsWithUsers>>) {
        if (map.isEmpty()) {
            return
        }
        // More than 999 user ids goes to RelationFetcher.fetchInChunks with true, so pinned
        // conversations are then loaded per chunk.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, true, ChunkLoader(this, connection,
                    11))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `phoneNumberId`,`userId`,`ringtone` FROM `account_settings_phone_number` WHERE `userId` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "userId")
            if (_stmtIndex == -1) {
                return
            }
            // Keyed by phoneNumberId, so two users' settings for the same number share one
            // pinned-conversation list object, and a change made through one shows in the other.
            val _collectionPinnedConversations: ArrayMap2<String, MutableList<PinnedConversationEntity>> = ArrayMap2(0)
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getString(0)
                if (!_collectionPinnedConversations.containsKey(_tmpKey)) {
                    _collectionPinnedConversations[_tmpKey] = mutableListOf()
                }
            }
            // Rewinding keeps the bound user ids, so the second pass walks the rows whose
            // phoneNumberId values seeded the pinned map.
            _stmt.reset()
            loadPinnedConversations(connection, _collectionPinnedConversations)
            while (_stmt.step()) {
                val _key: String = _stmt.getString(_stmtIndex)
                val _list: MutableList<AccountPhoneNumberSettingsWithUsers>? = map[_key]
                if (_list == null) {
                    continue
                }
                val _item: AccountPhoneNumberSettingsWithUsers
                val _tmpAccountPhoneNumberSettingsEntity: AccountPhoneNumberSettingsEntity
                val _tmpPhoneNumberId: String
                _tmpPhoneNumberId = _stmt.getString(0)
                val _tmpUserId: String
                _tmpUserId = _stmt.getString(1)
                val _tmpRingtone: String?
                if (_stmt.isNull(2)) {
                    _tmpRingtone = null
                } else {
                    _tmpRingtone = _stmt.getString(2)
                }
                _tmpAccountPhoneNumberSettingsEntity =
                        AccountPhoneNumberSettingsEntity(_tmpPhoneNumberId, _tmpUserId, _tmpRingtone)
                val _tmpPinnedConversations: MutableList<PinnedConversationEntity>
                val _tmpKey_1: String = _stmt.getString(0)
                // getValue cannot miss, because the first pass seeded a list for every returned
                // phoneNumberId.
                _tmpPinnedConversations = _collectionPinnedConversations.getValue(_tmpKey_1)
                _item =
                        AccountPhoneNumberSettingsWithUsers(_tmpAccountPhoneNumberSettingsEntity, _tmpPinnedConversations)
                _list.add(_item)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends pinned conversations to the list under their phoneNumberId. Each carries a position,
     * but rows are added in SQLite's row order, so sorting is left to the reader.
     */
    fun loadPinnedConversations(connection: Connection,
            map: ArrayMap2<String, MutableList<PinnedConversationEntity>>) {
        if (map.isEmpty()) {
            return
        }
        // More than 999 phone number ids goes through RelationFetcher.fetchInChunks with true.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, true, ChunkLoader(this, connection,
                    18))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `phoneNumberId`,`conversationId`,`position` FROM `account_settings_pinned_conversation` WHERE `phoneNumberId` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "phoneNumberId")
            if (_stmtIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key: String = _stmt.getString(_stmtIndex)
                val _list: MutableList<PinnedConversationEntity>? = map[_key]
                if (_list == null) {
                    continue
                }
                val _item: PinnedConversationEntity
                val _tmpPhoneNumberId: String
                _tmpPhoneNumberId = _stmt.getString(0)
                val _tmpConversationId: String
                _tmpConversationId = _stmt.getString(1)
                val _tmpPosition: Int
                // position is narrowed with toInt, keeping the low 32 bits of the stored integer.
                _tmpPosition = _stmt.getLong(2).toInt()
                _item =
                        PinnedConversationEntity(_tmpPhoneNumberId, _tmpConversationId, _tmpPosition)
                _list.add(_item)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Stores one PreferencesEntity per userId key. A user without a row keeps the caller's value,
     * which loadAccounts seeds with null.
     */
    fun loadPreferences(connection: Connection,
            map: ArrayMap2<String, PreferencesEntity?>) {
        if (map.isEmpty()) {
            return
        }
        // More than 999 user ids goes through RelationFetcher.fetchInChunks with false.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, false, ChunkLoader(this, connection,
                    5))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `userId`,`theme`,`defaultSkinTone`,`reactionEmojis`,`detectNumberFromClipboardEnabled` FROM `account_settings_preferences` WHERE `userId` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "userId")
            if (_stmtIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getString(_stmtIndex)
                if (!map.containsKey(_tmpKey)) {
                    continue
                }
                val _value: PreferencesEntity
                val _tmpUserId: String
                _tmpUserId = _stmt.getString(0)
                val _tmpTheme: String?
                if (_stmt.isNull(1)) {
                    _tmpTheme = null
                } else {
                    _tmpTheme = _stmt.getString(1)
                }
                val _tmpDefaultSkinTone: String?
                if (_stmt.isNull(2)) {
                    _tmpDefaultSkinTone = null
                } else {
                    _tmpDefaultSkinTone = _stmt.getString(2)
                }
                val _tmp: String?
                _tmp = _stmt.getString(3)
                val _tmpReactionEmojis: List<String>
                // reactionEmojis is decoded into a List<String> by the same converter that
                // loadActiveContacts uses for sharedWith.
                _tmpReactionEmojis = __converter_1.value.decodeStringList(_tmp)
                val _tmpDetectNumberFromClipboardEnabled: Boolean?
                val _tmp_1: Int?
                if (_stmt.isNull(4)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(4).toInt()
                }
                // detectNumberFromClipboardEnabled has three states: NULL gives null, 0 gives
                // false and any other integer gives true.
                _tmpDetectNumberFromClipboardEnabled = _tmp_1?.let { it != 0 }
                _value =
                        PreferencesEntity(_tmpUserId, _tmpTheme, _tmpDefaultSkinTone, _tmpReactionEmojis, _tmpDetectNumberFromClipboardEnabled)
                map[_tmpKey] = _value
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads contact_note_active by contactId and appends ContactNoteWithRelations to each
     * contact's list, attaching media and reactions that are loaded by note id. loadActiveContacts
     * seeds the keys with contact ids.
     */
    fun loadContactNotes(connection: Connection,
            map: ArrayMap2<String, MutableList<ContactNoteWithRelations>>) {
        if (map.isEmpty()) {
            return
        }
        // More than 999 contact ids goes to RelationFetcher.fetchInChunks with true, so media and
        // reactions are then loaded per chunk.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, true, ChunkLoader(this, connection,
                    6))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `id`,`contactId`,`userId`,`text`,`enrichment`,`private`,`createdAt`,`updatedAt`,`deletedAt` FROM `contact_note_active` WHERE `contactId` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "contactId")
            if (_stmtIndex == -1) {
                return
            }
            // Both side maps are keyed by note id at column 0. The outer map uses contactId, so
            // the two passes group by different columns.
            val _collectionAttachments: ArrayMap2<String, MutableList<ContactNoteMediaEntity>> = ArrayMap2(0)
            val _collectionReactions: ArrayMap2<String, MutableList<ContactNoteReactionEntity>> = ArrayMap2(0)
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getString(0)
                if (!_collectionAttachments.containsKey(_tmpKey)) {
                    _collectionAttachments[_tmpKey] = mutableListOf()
                }
                val _tmpKey_1: String = _stmt.getString(0)
                if (!_collectionReactions.containsKey(_tmpKey_1)) {
                    _collectionReactions[_tmpKey_1] = mutableListOf()
                }
            }
            // Rewinding keeps the bound contact ids, so the second pass sees the same notes whose
            // ids seeded both maps.
            _stmt.reset()
            loadNoteMedia(connection, _collectionAttachments)
            loadNoteReactions(connection, _collectionReactions)
            while (_stmt.step()) {
                val _key: String = _stmt.getString(_stmtIndex)
                val _list: MutableList<ContactNoteWithRelations>? = map[_key]
                if (_list == null) {
                    continue
                }
                val _item: ContactNoteWithRelations
                val _tmpContactNoteEntity: ContactNoteEntity
                val _tmpId: String
                _tmpId = _stmt.getString(0)
                val _tmpContactId: String
                _tmpContactId = _stmt.getString(1)
                val _tmpUserId: String
                _tmpUserId = _stmt.getString(2)
                val _tmpText: String
                _tmpText = _stmt.getString(3)
                val _tmp: String?
                if (_stmt.isNull(4)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getString(4)
                }
                val _tmpEnrichment: EnrichmentEntity?
                _tmpEnrichment = __converter_2.value.decode(_tmp)
                val _tmpIsPrivate: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(5).toInt()
                // private has no null branch. Any non-zero integer marks the note private, and 0
                // marks it not private.
                _tmpIsPrivate = _tmp_1 != 0
                val _tmpCreatedAt: String?
                if (_stmt.isNull(6)) {
                    _tmpCreatedAt = null
                } else {
                    _tmpCreatedAt = _stmt.getString(6)
                }
                val _tmpUpdatedAt: String?
                if (_stmt.isNull(7)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = _stmt.getString(7)
                }
                val _tmpDeletedAt: String?
                if (_stmt.isNull(8)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = _stmt.getString(8)
                }
                _tmpContactNoteEntity =
                        ContactNoteEntity(_tmpId, _tmpContactId, _tmpUserId, _tmpText, _tmpEnrichment, _tmpIsPrivate, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt)
                val _tmpAttachmentsCollection: MutableList<ContactNoteMediaEntity>
                val _tmpKey_2: String = _stmt.getString(0)
                // The first pass seeded every returned note id, so this getValue and the reactions
                // lookup below cannot miss.
                _tmpAttachmentsCollection = _collectionAttachments.getValue(_tmpKey_2)
                val _tmpReactionsCollection: MutableList<ContactNoteReactionEntity>
                val _tmpKey_3: String = _stmt.getString(0)
                _tmpReactionsCollection = _collectionReactions.getValue(_tmpKey_3)
                _item =
                        ContactNoteWithRelations(_tmpContactNoteEntity, _tmpAttachmentsCollection, _tmpReactionsCollection)
                _list.add(_item)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends contact_item_active rows to the list under their contactId. name and type are read
     * as non-null text, the other five text columns may be null, and items keep SQLite's row
     * order.
     */
    fun loadContactItems(connection: Connection,
            map: ArrayMap2<String, MutableList<ActiveContactItemView>>) {
        if (map.isEmpty()) {
            return
        }
        // More than 999 contact ids goes through RelationFetcher.fetchInChunks with true.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, true, ChunkLoader(this, connection,
                    15))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `id`,`contactId`,`createdAt`,`deletedAt`,`updatedAt`,`name`,`templateKey`,`type`,`value` FROM `contact_item_active` WHERE `contactId` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "contactId")
            if (_stmtIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key: String = _stmt.getString(_stmtIndex)
                val _list: MutableList<ActiveContactItemView>? = map[_key]
                if (_list == null) {
                    continue
                }
                val _item: ActiveContactItemView
                val _tmpId: String
                _tmpId = _stmt.getString(0)
                val _tmpContactId: String
                _tmpContactId = _stmt.getString(1)
                val _tmpCreatedAt: String?
                if (_stmt.isNull(2)) {
                    _tmpCreatedAt = null
                } else {
                    _tmpCreatedAt = _stmt.getString(2)
                }
                val _tmpDeletedAt: String?
                if (_stmt.isNull(3)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = _stmt.getString(3)
                }
                val _tmpUpdatedAt: String?
                if (_stmt.isNull(4)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = _stmt.getString(4)
                }
                val _tmpName: String
                _tmpName = _stmt.getString(5)
                val _tmpTemplateKey: String?
                if (_stmt.isNull(6)) {
                    _tmpTemplateKey = null
                } else {
                    _tmpTemplateKey = _stmt.getString(6)
                }
                val _tmpType: String
                _tmpType = _stmt.getString(7)
                val _tmpValue: String?
                if (_stmt.isNull(8)) {
                    _tmpValue = null
                } else {
                    _tmpValue = _stmt.getString(8)
                }
                _item =
                        ActiveContactItemView(_tmpId, _tmpContactId, _tmpCreatedAt, _tmpDeletedAt, _tmpUpdatedAt, _tmpName, _tmpTemplateKey, _tmpType, _tmpValue)
                _list.add(_item)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends contact_note_media rows to the list under their noteId, reading all five columns as
     * non-null text.
     */
    fun loadNoteMedia(connection: Connection,
            map: ArrayMap2<String, MutableList<ContactNoteMediaEntity>>) {
        if (map.isEmpty()) {
            return
        }
        // More than 999 note ids goes through RelationFetcher.fetchInChunks with true.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, true, ChunkLoader(this, connection,
                    17))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `id`,`noteId`,`name`,`type`,`url` FROM `contact_note_media` WHERE `noteId` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "noteId")
            if (_stmtIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key: String = _stmt.getString(_stmtIndex)
                val _list: MutableList<ContactNoteMediaEntity>? = map[_key]
                if (_list == null) {
                    continue
                }
                val _item: ContactNoteMediaEntity
                val _tmpId: String
                _tmpId = _stmt.getString(0)
                val _tmpNoteId: String
                _tmpNoteId = _stmt.getString(1)
                val _tmpName: String
                _tmpName = _stmt.getString(2)
                val _tmpType: String
                _tmpType = _stmt.getString(3)
                val _tmpUrl: String
                _tmpUrl = _stmt.getString(4)
                _item = ContactNoteMediaEntity(_tmpId, _tmpNoteId, _tmpName, _tmpType, _tmpUrl)
                _list.add(_item)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends contact_note_reaction rows to the list under their noteId. contactId is stored on
     * each reaction but plays no part in grouping.
     */
    fun loadNoteReactions(connection: Connection,
            map: ArrayMap2<String, MutableList<ContactNoteReactionEntity>>) {
        if (map.isEmpty()) {
            return
        }
        // More than 999 note ids goes through RelationFetcher.fetchInChunks with true.
        if (map.size > 999) {
            RelationFetcher.fetchInChunks(map, true, ChunkLoader(this, connection,
                    16))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT `id`,`noteId`,`contactId`,`userId`,`body`,`createdAt`,`updatedAt` FROM `contact_note_reaction` WHERE `noteId` IN (")
        val _inputSize: Int = map.size
        val _stmt: SqlStatement = QueryStatements.prepare(_stringBuilder, _inputSize, ")", connection)
        var _argIndex: Int = 1
        for (_mapKey: String in map.keys) {
            _stmt.bindText(_argIndex, _mapKey)
            _argIndex++
        }
        try {
            val _stmtIndex: Int = UiHelpers6.indexOfColumn(_stmt, "noteId")
            if (_stmtIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key: String = _stmt.getString(_stmtIndex)
                val _list: MutableList<ContactNoteReactionEntity>? = map[_key]
                if (_list == null) {
                    continue
                }
                val _item: ContactNoteReactionEntity
                val _tmpId: String
                _tmpId = _stmt.getString(0)
                val _tmpNoteId: String
                _tmpNoteId = _stmt.getString(1)
                val _tmpContactId: String
                _tmpContactId = _stmt.getString(2)
                val _tmpUserId: String
                _tmpUserId = _stmt.getString(3)
                val _tmpBody: String
                _tmpBody = _stmt.getString(4)
                val _tmpCreatedAt: String
                _tmpCreatedAt = _stmt.getString(5)
                val _tmpUpdatedAt: String
                _tmpUpdatedAt = _stmt.getString(6)
                _item =
                        ContactNoteReactionEntity(_tmpId, _tmpNoteId, _tmpContactId, _tmpUserId, _tmpBody, _tmpCreatedAt, _tmpUpdatedAt)
                _list.add(_item)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Inserts the room row through insertAdapter and then the participants through
     * insertAdapter_1, both inside the block passed with __db to androidx.room.util.a.e. The
     * participants are read back later by loadCallParticipants through their roomId.
     */
    suspend fun updateCall(call: CallRoomEntity, participants: List<CallParticipantEntity>) {
        androidx.room.util.a.e(__db) {
            insertAdapter.insert(__db, call)
            insertAdapter_1.insert(__db, participants)
        }
    }
}
