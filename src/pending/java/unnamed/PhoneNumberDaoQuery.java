/*
 * Maps database rows to phone number entities for one of three queries chosen by kind, as a
 * function called with a DbConnection. Kind 0 reads every PhoneNumber row into PhoneNumberEntity
 * objects in a single pass. Kind 1 reads the same table twice. The first pass gathers each row id
 * into two maps, the dao's relation loaders fill those maps, and the second pass builds
 * PhoneNumberWithUsersEntity objects that join each row with its user list and unread count. Any
 * other kind does the same two-pass load over UserPhoneNumber ordered by createdAt descending.
 * Every branch closes its statement in finally and returns a new ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.telmelia.storage.room.dao.PhoneNumberDao_Impl;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

// Row mapping for the phone number queries; kind selects which query runs.
public final class PhoneNumberDaoQuery implements Function1 {
    /**
     * Chooses the branch in invoke: 0 for plain PhoneNumber entities, 1 for PhoneNumber rows
     * joined with users and unread counts, and any other value for the UserPhoneNumber query.
     */
    public final int kind;
    /**
     * Supplies getHelper and the two relation loaders that the joined branches call between their
     * passes.
     */
    public final PhoneNumberDao_Impl dao;

    /**
     * Neither argument is checked; a kind other than 0 or 1 is not rejected and simply runs the
     * default branch.
     */
    public PhoneNumberDaoQuery(PhoneNumberDao_Impl phoneNumberdao, int kind) {
        this.kind = kind;
        this.dao = phoneNumberdao;
    }

    @Override
    public final Object invoke(Object __db) {
        int i = this.kind;
        PhoneNumberDao_Impl phoneNumberdao = this.dao;

        // Each branch repeats the full column mapping instead of sharing a helper, so a change to
        // a column has to be made in all three branches.
        switch (i) {
            case 0: {
                // all phone numbers
                final DbConnection connection = (DbConnection) __db;
                // There is no ORDER BY, so rows come back in whatever order the database returns
                // them, and _result keeps that order.
                final DbStatement _stmt = connection.prepare("SELECT * FROM PhoneNumber");
                ArrayList _result;
                // The try starts right after prepare, so the finally closes the statement on every
                // exit, including a missing column or a failed row read.
                try {
                    // Indexes are looked up once by name before stepping, so the loop then reads
                    // by position; getColumnIndexOrThrow makes a missing column fail here and not
                    // with a wrong value later.
                    final int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfSid = StatementUtil.getColumnIndexOrThrow(_stmt, "sid");
                    final int _columnIndexOfNumber = StatementUtil.getColumnIndexOrThrow(_stmt, "number");
                    final int _columnIndexOfName = StatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    final int _columnIndexOfSymbol = StatementUtil.getColumnIndexOrThrow(_stmt, "symbol");
                    final int _columnIndexOfRole = StatementUtil.getColumnIndexOrThrow(_stmt, "role");
                    final int _columnIndexOfDnd = StatementUtil.getColumnIndexOrThrow(_stmt, "dnd");
                    final int _columnIndexOfTimeout = StatementUtil.getColumnIndexOrThrow(_stmt, "timeout");
                    final int _columnIndexOfVoicemail = StatementUtil.getColumnIndexOrThrow(_stmt, "voicemail");
                    final int _columnIndexOfVoicemailId = StatementUtil.getColumnIndexOrThrow(_stmt, "voicemailId");
                    final int _columnIndexOfAwayVoicemailId = StatementUtil.getColumnIndexOrThrow(_stmt, "awayVoicemailId");
                    final int _columnIndexOfAvailabilityHours = StatementUtil.getColumnIndexOrThrow(_stmt, "availabilityHours");
                    final int _columnIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                    final int _columnIndexOfUpdatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
                    final int _columnIndexOfReleasedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "releasedAt");
                    final int _columnIndexOfMutedUntil = StatementUtil.getColumnIndexOrThrow(_stmt, "mutedUntil");
                    final int _columnIndexOfForward = StatementUtil.getColumnIndexOrThrow(_stmt, "forward");
                    final int _columnIndexOfOwnerId = StatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
                    final int _columnIndexOfGroupId = StatementUtil.getColumnIndexOrThrow(_stmt, "groupId");
                    final int _columnIndexOfDndMessageUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "dndMessageUrl");
                    final int _columnIndexOfVoicemailUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "voicemailUrl");
                    final int _columnIndexOfAwayVoicemailUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "awayVoicemailUrl");
                    final int _columnIndexOfColor = StatementUtil.getColumnIndexOrThrow(_stmt, "color");
                    final int _columnIndexOfAutoRecord = StatementUtil.getColumnIndexOrThrow(_stmt, "autoRecord");
                    final int _columnIndexOfIsCallTranscriptionEnabled = StatementUtil.getColumnIndexOrThrow(_stmt, "isCallTranscriptionEnabled");
                    // The list grows only as rows are stepped, so an empty table yields an empty
                    // list, never null.
                    _result = new ArrayList<>();
                    // step returns false once the rows run out, which ends the loop.
                    while (_stmt.step()) {
                        // id and number are read without an isNull check, so they are treated as
                        // required; every other text column turns SQL NULL into Java null.
                        String id = _stmt.getText(_columnIndexOfId);
                        String sid;
                        if (_stmt.isNull(_columnIndexOfSid)) {
                            sid = null;
                        } else {
                            sid = _stmt.getText(_columnIndexOfSid);
                        }
                        String number = _stmt.getText(_columnIndexOfNumber);
                        String name;
                        if (_stmt.isNull(_columnIndexOfName)) {
                            name = null;
                        } else {
                            name = _stmt.getText(_columnIndexOfName);
                        }
                        String symbol;
                        if (_stmt.isNull(_columnIndexOfSymbol)) {
                            symbol = null;
                        } else {
                            symbol = _stmt.getText(_columnIndexOfSymbol);
                        }
                        String role;
                        if (_stmt.isNull(_columnIndexOfRole)) {
                            role = null;
                        } else {
                            role = _stmt.getText(_columnIndexOfRole);
                        }
                        // dnd has three states: a NULL column gives null, 0 gives false and any
                        // other value gives true; for example a stored 2 is narrowed to int 2 and
                        // becomes true.
                        Number dndValue;
                        if (_stmt.isNull(_columnIndexOfDnd)) {
                            dndValue = null;
                        } else {
                            dndValue = (int) _stmt.getLong(_columnIndexOfDnd);
                        }
                        Boolean dnd;
                        if (dndValue == null) {
                            dnd = null;
                        } else {
                            dnd = dndValue.intValue() != 0;
                        }
                        // The stored long is narrowed to int, which keeps only its low 32 bits; a
                        // NULL column leaves timeout null.
                        Integer timeout;
                        if (_stmt.isNull(_columnIndexOfTimeout)) {
                            timeout = null;
                        } else {
                            timeout = (int) _stmt.getLong(_columnIndexOfTimeout);
                        }
                        // voicemail has no null check, so it is a required column and becomes a
                        // primitive boolean: 0 is false, any nonzero value such as 1 is true.
                        boolean voicemail = (int) _stmt.getLong(_columnIndexOfVoicemail) != 0;
                        String voicemailId;
                        if (_stmt.isNull(_columnIndexOfVoicemailId)) {
                            voicemailId = null;
                        } else {
                            voicemailId = _stmt.getText(_columnIndexOfVoicemailId);
                        }
                        String awayVoicemailId;
                        if (_stmt.isNull(_columnIndexOfAwayVoicemailId)) {
                            awayVoicemailId = null;
                        } else {
                            awayVoicemailId = _stmt.getText(_columnIndexOfAwayVoicemailId);
                        }
                        String availabilityHoursStr;
                        if (_stmt.isNull(_columnIndexOfAvailabilityHours)) {
                            availabilityHoursStr = null;
                        } else {
                            availabilityHoursStr = _stmt.getText(_columnIndexOfAvailabilityHours);
                        }
                        phoneNumberdao.getHelper();
                        // The availability text is passed to AvailabilityHoursConverter.parse even
                        // when it is null, so the converter decides what a missing value becomes.
                        AvailabilityHours availabilityHours = AvailabilityHoursConverter.parse(availabilityHoursStr);
                        String createdAt;
                        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                            createdAt = null;
                        } else {
                            createdAt = _stmt.getText(_columnIndexOfCreatedAt);
                        }
                        String updatedAt;
                        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                            updatedAt = null;
                        } else {
                            updatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
                        }
                        String releasedAt;
                        if (_stmt.isNull(_columnIndexOfReleasedAt)) {
                            releasedAt = null;
                        } else {
                            releasedAt = _stmt.getText(_columnIndexOfReleasedAt);
                        }
                        String mutedUntil;
                        if (_stmt.isNull(_columnIndexOfMutedUntil)) {
                            mutedUntil = null;
                        } else {
                            mutedUntil = _stmt.getText(_columnIndexOfMutedUntil);
                        }
                        String forward;
                        if (_stmt.isNull(_columnIndexOfForward)) {
                            forward = null;
                        } else {
                            forward = _stmt.getText(_columnIndexOfForward);
                        }
                        String ownerId;
                        if (_stmt.isNull(_columnIndexOfOwnerId)) {
                            ownerId = null;
                        } else {
                            ownerId = _stmt.getText(_columnIndexOfOwnerId);
                        }
                        String groupId;
                        if (_stmt.isNull(_columnIndexOfGroupId)) {
                            groupId = null;
                        } else {
                            groupId = _stmt.getText(_columnIndexOfGroupId);
                        }
                        String dndMessageUrl;
                        if (_stmt.isNull(_columnIndexOfDndMessageUrl)) {
                            dndMessageUrl = null;
                        } else {
                            dndMessageUrl = _stmt.getText(_columnIndexOfDndMessageUrl);
                        }
                        String voicemailUrl;
                        if (_stmt.isNull(_columnIndexOfVoicemailUrl)) {
                            voicemailUrl = null;
                        } else {
                            voicemailUrl = _stmt.getText(_columnIndexOfVoicemailUrl);
                        }
                        String awayVoicemailUrl;
                        if (_stmt.isNull(_columnIndexOfAwayVoicemailUrl)) {
                            awayVoicemailUrl = null;
                        } else {
                            awayVoicemailUrl = _stmt.getText(_columnIndexOfAwayVoicemailUrl);
                        }
                        String color;
                        if (_stmt.isNull(_columnIndexOfColor)) {
                            color = null;
                        } else {
                            color = _stmt.getText(_columnIndexOfColor);
                        }
                        // These two required flags are not passed to the entity one by one; they
                        // are folded into a single PhoneNumberAutoRecordSettings, which is why 25
                        // columns feed a 24-argument constructor.
                        boolean autoRecord = (int) _stmt.getLong(_columnIndexOfAutoRecord) != 0;
                        boolean isCallTranscriptionEnabled = (int) _stmt.getLong(_columnIndexOfIsCallTranscriptionEnabled) != 0;
                        PhoneNumberAutoRecordSettings autoRecordSettings =
                                new PhoneNumberAutoRecordSettings(autoRecord, isCallTranscriptionEnabled);
                        // Arguments are positional and must follow the PhoneNumberEntity
                        // constructor order exactly; swapping two neighbouring strings such as
                        // voicemailUrl and awayVoicemailUrl would still compile but store each
                        // value in the other field.
                        _result.add(new PhoneNumberEntity(id, sid, number, name, symbol, role, dnd,
                                timeout, voicemail, voicemailId, awayVoicemailId, availabilityHours,
                                createdAt, updatedAt, releasedAt, mutedUntil, forward, ownerId,
                                groupId, dndMessageUrl, voicemailUrl, awayVoicemailUrl, color, autoRecordSettings));
                    }
                } finally {
                    // Closing in finally releases the statement whether the loop finished or
                    // threw.
                    _stmt.close();
                }
                // Reached only when the loop completes; any exception propagates after the close,
                // and no list is returned.
                return _result;
            }
            // Same table as kind 0, but each row is also joined with its users and its unread
            // count through a read in two passes.
            case 1: {
                // all phone numbers with their users and unread counts
                final DbConnection connection = (DbConnection) __db;
                // The one statement is stepped twice: once to collect ids and once, after reset,
                // to build the results.
                final DbStatement _stmt = connection.prepare("SELECT * FROM PhoneNumber");
                ArrayList _result;
                try {
                    final int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfSid = StatementUtil.getColumnIndexOrThrow(_stmt, "sid");
                    final int _columnIndexOfNumber = StatementUtil.getColumnIndexOrThrow(_stmt, "number");
                    final int _columnIndexOfName = StatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    final int _columnIndexOfSymbol = StatementUtil.getColumnIndexOrThrow(_stmt, "symbol");
                    final int _columnIndexOfRole = StatementUtil.getColumnIndexOrThrow(_stmt, "role");
                    final int _columnIndexOfDnd = StatementUtil.getColumnIndexOrThrow(_stmt, "dnd");
                    final int _columnIndexOfTimeout = StatementUtil.getColumnIndexOrThrow(_stmt, "timeout");
                    final int _columnIndexOfVoicemail = StatementUtil.getColumnIndexOrThrow(_stmt, "voicemail");
                    final int _columnIndexOfVoicemailId = StatementUtil.getColumnIndexOrThrow(_stmt, "voicemailId");
                    final int _columnIndexOfAwayVoicemailId = StatementUtil.getColumnIndexOrThrow(_stmt, "awayVoicemailId");
                    final int _columnIndexOfAvailabilityHours = StatementUtil.getColumnIndexOrThrow(_stmt, "availabilityHours");
                    final int _columnIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                    final int _columnIndexOfUpdatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
                    final int _columnIndexOfReleasedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "releasedAt");
                    final int _columnIndexOfMutedUntil = StatementUtil.getColumnIndexOrThrow(_stmt, "mutedUntil");
                    final int _columnIndexOfForward = StatementUtil.getColumnIndexOrThrow(_stmt, "forward");
                    final int _columnIndexOfOwnerId = StatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
                    final int _columnIndexOfGroupId = StatementUtil.getColumnIndexOrThrow(_stmt, "groupId");
                    final int _columnIndexOfDndMessageUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "dndMessageUrl");
                    final int _columnIndexOfVoicemailUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "voicemailUrl");
                    final int _columnIndexOfAwayVoicemailUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "awayVoicemailUrl");
                    final int _columnIndexOfColor = StatementUtil.getColumnIndexOrThrow(_stmt, "color");
                    final int _columnIndexOfAutoRecord = StatementUtil.getColumnIndexOrThrow(_stmt, "autoRecord");
                    final int _columnIndexOfIsCallTranscriptionEnabled = StatementUtil.getColumnIndexOrThrow(_stmt, "isCallTranscriptionEnabled");
                    // Both maps are keyed by the id text of each row; the users map ends up with
                    // one list per id and the counts map with one entity or null per id.
                    BatchMap phoneNumberUsers = new BatchMap(0);
                    BatchMap phoneNumberUnreadCounts = new BatchMap(0);
                    // first pass: collect the ids whose relations get loaded
                    while (_stmt.step()) {
                        // The key is the raw id text, the same value the second pass looks up, so
                        // the lookups there find exactly the keys inserted here.
                        String key = _stmt.getText(_columnIndexOfId);
                        // The guard keeps the first list when an id repeats, so duplicate ids
                        // share one list and the list is not replaced.
                        if (!phoneNumberUsers.containsKey(key)) {
                            phoneNumberUsers.put(key, new ArrayList<>());
                        }
                        // A null placeholder marks the id for loading; a repeated id just writes
                        // null again.
                        phoneNumberUnreadCounts.put(_stmt.getText(_columnIndexOfId), null);
                    }
                    // Declared outside the row loop and cleared at the end of each row, so a row
                    // whose dnd column is NULL gets null and not the previous row's value.
                    Number dndValue = null;
                    // reset rewinds the statement to before the first row; without it the second
                    // loop would find no rows and return an empty list.
                    _stmt.reset();
                    // fill the users per phone number, then the unread counts per phone number
                    phoneNumberdao.loadPhoneNumberUsers(connection, phoneNumberUsers);
                    // Both loaders run between the passes on the same connection and fill the two
                    // maps in place, so their results are ready before any entity is built.
                    phoneNumberdao.loadUnreadCounts(connection, phoneNumberUnreadCounts);
                    // The result list is created only after both relations are loaded.
                    _result = new ArrayList<>();
                    // Second pass over the same rows, in the same order as the first.
                    while (_stmt.step()) {
                        // id is read again here, not reused from the first pass, and the same text
                        // is fetched twice more below for the two map lookups.
                        final String id = _stmt.getText(_columnIndexOfId);
                        final String sid;
                        if (_stmt.isNull(_columnIndexOfSid)) {
                            sid = null;
                        } else {
                            sid = _stmt.getText(_columnIndexOfSid);
                        }
                        final String number = _stmt.getText(_columnIndexOfNumber);
                        final String name;
                        if (_stmt.isNull(_columnIndexOfName)) {
                            name = null;
                        } else {
                            name = _stmt.getText(_columnIndexOfName);
                        }
                        final String symbol;
                        if (_stmt.isNull(_columnIndexOfSymbol)) {
                            symbol = null;
                        } else {
                            symbol = _stmt.getText(_columnIndexOfSymbol);
                        }
                        final String role;
                        if (_stmt.isNull(_columnIndexOfRole)) {
                            role = null;
                        } else {
                            role = _stmt.getText(_columnIndexOfRole);
                        }
                        // Only a non-NULL column assigns dndValue here; a NULL column relies on
                        // the clearing at the end of the previous row to leave it null.
                        if (!_stmt.isNull(_columnIndexOfDnd)) {
                            dndValue = (int) _stmt.getLong(_columnIndexOfDnd);
                        }
                        final Boolean dnd;
                        if (dndValue == null) {
                            dnd = null;
                        } else {
                            dnd = dndValue.intValue() != 0;
                        }
                        final Integer timeout;
                        if (_stmt.isNull(_columnIndexOfTimeout)) {
                            timeout = null;
                        } else {
                            timeout = (int) _stmt.getLong(_columnIndexOfTimeout);
                        }
                        // Same required boolean handling as kind 0: a primitive, no null check,
                        // and any nonzero value is true.
                        final boolean voicemail = (int) _stmt.getLong(_columnIndexOfVoicemail) != 0;
                        final String voicemailId;
                        if (_stmt.isNull(_columnIndexOfVoicemailId)) {
                            voicemailId = null;
                        } else {
                            voicemailId = _stmt.getText(_columnIndexOfVoicemailId);
                        }
                        final String awayVoicemailId;
                        if (_stmt.isNull(_columnIndexOfAwayVoicemailId)) {
                            awayVoicemailId = null;
                        } else {
                            awayVoicemailId = _stmt.getText(_columnIndexOfAwayVoicemailId);
                        }
                        final String availabilityHoursStr;
                        if (_stmt.isNull(_columnIndexOfAvailabilityHours)) {
                            availabilityHoursStr = null;
                        } else {
                            availabilityHoursStr = _stmt.getText(_columnIndexOfAvailabilityHours);
                        }
                        phoneNumberdao.getHelper();
                        // As in kind 0, the availability text, possibly null, is handed to the
                        // converter unchanged.
                        final AvailabilityHours availabilityHours = AvailabilityHoursConverter.parse(availabilityHoursStr);
                        final String createdAt;
                        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                            createdAt = null;
                        } else {
                            createdAt = _stmt.getText(_columnIndexOfCreatedAt);
                        }
                        final String updatedAt;
                        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                            updatedAt = null;
                        } else {
                            updatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
                        }
                        final String releasedAt;
                        if (_stmt.isNull(_columnIndexOfReleasedAt)) {
                            releasedAt = null;
                        } else {
                            releasedAt = _stmt.getText(_columnIndexOfReleasedAt);
                        }
                        final String mutedUntil;
                        if (_stmt.isNull(_columnIndexOfMutedUntil)) {
                            mutedUntil = null;
                        } else {
                            mutedUntil = _stmt.getText(_columnIndexOfMutedUntil);
                        }
                        final String forward;
                        if (_stmt.isNull(_columnIndexOfForward)) {
                            forward = null;
                        } else {
                            forward = _stmt.getText(_columnIndexOfForward);
                        }
                        final String ownerId;
                        if (_stmt.isNull(_columnIndexOfOwnerId)) {
                            ownerId = null;
                        } else {
                            ownerId = _stmt.getText(_columnIndexOfOwnerId);
                        }
                        final String groupId;
                        if (_stmt.isNull(_columnIndexOfGroupId)) {
                            groupId = null;
                        } else {
                            groupId = _stmt.getText(_columnIndexOfGroupId);
                        }
                        final String dndMessageUrl;
                        if (_stmt.isNull(_columnIndexOfDndMessageUrl)) {
                            dndMessageUrl = null;
                        } else {
                            dndMessageUrl = _stmt.getText(_columnIndexOfDndMessageUrl);
                        }
                        final String voicemailUrl;
                        if (_stmt.isNull(_columnIndexOfVoicemailUrl)) {
                            voicemailUrl = null;
                        } else {
                            voicemailUrl = _stmt.getText(_columnIndexOfVoicemailUrl);
                        }
                        final String awayVoicemailUrl;
                        if (_stmt.isNull(_columnIndexOfAwayVoicemailUrl)) {
                            awayVoicemailUrl = null;
                        } else {
                            awayVoicemailUrl = _stmt.getText(_columnIndexOfAwayVoicemailUrl);
                        }
                        final String color;
                        if (_stmt.isNull(_columnIndexOfColor)) {
                            color = null;
                        } else {
                            color = _stmt.getText(_columnIndexOfColor);
                        }
                        final boolean autoRecord = (int) _stmt.getLong(_columnIndexOfAutoRecord) != 0;
                        final boolean isCallTranscriptionEnabled = (int) _stmt.getLong(_columnIndexOfIsCallTranscriptionEnabled) != 0;
                        PhoneNumberAutoRecordSettings autoRecordSettings = new PhoneNumberAutoRecordSettings(autoRecord, isCallTranscriptionEnabled);
                        // Built exactly as in kind 0, then wrapped together with its relations
                        // below.
                        PhoneNumberEntity phoneNumberEntity = new PhoneNumberEntity(id, sid, number, name, symbol, role, dnd, timeout, voicemail, voicemailId, awayVoicemailId, availabilityHours, createdAt, updatedAt, releasedAt, mutedUntil, forward, ownerId, groupId, dndMessageUrl, voicemailUrl, awayVoicemailUrl, color, autoRecordSettings);
                        // getValue throws NoSuchElementException for an absent key, but every id
                        // stepped here was put into the map during the first pass, so the lookup
                        // finds a list, possibly empty.
                        final List __tmpPhoneNumberUsers = (List) MapsKt.getValue(phoneNumberUsers, _stmt.getText(_columnIndexOfId));
                        // get returns null when the loader left the placeholder in place, so the
                        // wrapper may carry a null unread count.
                        PhoneNumberUnreadCountEntity phoneNumberUnreadCountEntity = (PhoneNumberUnreadCountEntity) phoneNumberUnreadCounts.get(_stmt.getText(_columnIndexOfId));
                        // The wrapper receives the same list object that the loader filled in the
                        // map, so duplicate ids end up holding one shared list.
                        _result.add(new PhoneNumberWithUsersEntity(phoneNumberEntity, __tmpPhoneNumberUsers, phoneNumberUnreadCountEntity));
                        // Clearing here keeps each row's dnd independent of the row before it.
                        dndValue = null;
                    }
                } finally {
                    // The statement is closed once, after both passes.
                    _stmt.close();
                }
                // Holds one PhoneNumberWithUsersEntity per row, in the order the database returned
                // the rows.
                return _result;
            }
            // Runs for every kind other than 0 and 1.
            default: {
                // user phone numbers, newest first, with their users and unread counts
                final DbConnection connection = (DbConnection) __db;
                // Reads UserPhoneNumber instead of PhoneNumber, newest createdAt first; the
                // newlines and spaces around the SQL are only whitespace and do not change the
                // query.
                final DbStatement _stmt = connection.prepare("\n        SELECT * FROM UserPhoneNumber\n        ORDER BY createdAt DESC\n        ");
                ArrayList _result;
                try {
                    // The column names match those of the PhoneNumber branches, so these rows map
                    // onto the same PhoneNumberEntity.
                    final int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfSid = StatementUtil.getColumnIndexOrThrow(_stmt, "sid");
                    final int _columnIndexOfNumber = StatementUtil.getColumnIndexOrThrow(_stmt, "number");
                    final int _columnIndexOfName = StatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    final int _columnIndexOfSymbol = StatementUtil.getColumnIndexOrThrow(_stmt, "symbol");
                    final int _columnIndexOfRole = StatementUtil.getColumnIndexOrThrow(_stmt, "role");
                    final int _columnIndexOfDnd = StatementUtil.getColumnIndexOrThrow(_stmt, "dnd");
                    final int _columnIndexOfTimeout = StatementUtil.getColumnIndexOrThrow(_stmt, "timeout");
                    final int _columnIndexOfVoicemail = StatementUtil.getColumnIndexOrThrow(_stmt, "voicemail");
                    final int _columnIndexOfVoicemailId = StatementUtil.getColumnIndexOrThrow(_stmt, "voicemailId");
                    final int _columnIndexOfAwayVoicemailId = StatementUtil.getColumnIndexOrThrow(_stmt, "awayVoicemailId");
                    final int _columnIndexOfAvailabilityHours = StatementUtil.getColumnIndexOrThrow(_stmt, "availabilityHours");
                    final int _columnIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                    final int _columnIndexOfUpdatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
                    final int _columnIndexOfReleasedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "releasedAt");
                    final int _columnIndexOfMutedUntil = StatementUtil.getColumnIndexOrThrow(_stmt, "mutedUntil");
                    final int _columnIndexOfForward = StatementUtil.getColumnIndexOrThrow(_stmt, "forward");
                    final int _columnIndexOfOwnerId = StatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
                    final int _columnIndexOfGroupId = StatementUtil.getColumnIndexOrThrow(_stmt, "groupId");
                    final int _columnIndexOfDndMessageUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "dndMessageUrl");
                    final int _columnIndexOfVoicemailUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "voicemailUrl");
                    final int _columnIndexOfAwayVoicemailUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "awayVoicemailUrl");
                    final int _columnIndexOfColor = StatementUtil.getColumnIndexOrThrow(_stmt, "color");
                    final int _columnIndexOfAutoRecord = StatementUtil.getColumnIndexOrThrow(_stmt, "autoRecord");
                    final int _columnIndexOfIsCallTranscriptionEnabled = StatementUtil.getColumnIndexOrThrow(_stmt, "isCallTranscriptionEnabled");
                    // Same two maps as kind 1, keyed by the UserPhoneNumber id.
                    BatchMap phoneNumberUsers = new BatchMap(0);
                    BatchMap phoneNumberUnreadCounts = new BatchMap(0);
                    // first pass: collect the ids whose relations get loaded
                    while (_stmt.step()) {
                        // Ids are collected in createdAt order, but the map keys carry no order;
                        // the order of the result comes from the second pass.
                        String key = _stmt.getText(_columnIndexOfId);
                        if (!phoneNumberUsers.containsKey(key)) {
                            phoneNumberUsers.put(key, new ArrayList<>());
                        }
                        phoneNumberUnreadCounts.put(_stmt.getText(_columnIndexOfId), null);
                    }
                    // Rewinds before the loaders run, so the second pass starts again at the
                    // newest row.
                    _stmt.reset();
                    // fill the users per phone number, then the unread counts per phone number
                    phoneNumberdao.loadPhoneNumberUsers(connection, phoneNumberUsers);
                    // Both loaders have finished before the second pass starts, so every lookup
                    // below sees the filled maps.
                    phoneNumberdao.loadUnreadCounts(connection, phoneNumberUnreadCounts);
                    // Starts empty and gains one element per stepped row.
                    _result = new ArrayList<>();
                    // Second pass rebuilds each row and attaches its relations, appending in
                    // createdAt descending order.
                    while (_stmt.step()) {
                        final String id = _stmt.getText(_columnIndexOfId);
                        final String sid;
                        if (_stmt.isNull(_columnIndexOfSid)) {
                            sid = null;
                        } else {
                            sid = _stmt.getText(_columnIndexOfSid);
                        }
                        final String number = _stmt.getText(_columnIndexOfNumber);
                        final String name;
                        if (_stmt.isNull(_columnIndexOfName)) {
                            name = null;
                        } else {
                            name = _stmt.getText(_columnIndexOfName);
                        }
                        final String symbol;
                        if (_stmt.isNull(_columnIndexOfSymbol)) {
                            symbol = null;
                        } else {
                            symbol = _stmt.getText(_columnIndexOfSymbol);
                        }
                        final String role;
                        if (_stmt.isNull(_columnIndexOfRole)) {
                            role = null;
                        } else {
                            role = _stmt.getText(_columnIndexOfRole);
                        }
                        // dnd and dndValue are fresh finals for each row here, so unlike kind 1 no
                        // clearing is needed to keep rows independent.
                        final Boolean dnd;
                        final Number dndValue;
                        if (_stmt.isNull(_columnIndexOfDnd)) {
                            dndValue = null;
                        } else {
                            dndValue = (int) _stmt.getLong(_columnIndexOfDnd);
                        }
                        if (dndValue == null) {
                            dnd = null;
                        } else {
                            dnd = dndValue.intValue() != 0;
                        }
                        final Integer timeout;
                        if (_stmt.isNull(_columnIndexOfTimeout)) {
                            timeout = null;
                        } else {
                            timeout = (int) _stmt.getLong(_columnIndexOfTimeout);
                        }
                        // In this branch too, voicemail, autoRecord and isCallTranscriptionEnabled
                        // are the booleans read without a null check.
                        final boolean voicemail = (int) _stmt.getLong(_columnIndexOfVoicemail) != 0;
                        final String voicemailId;
                        if (_stmt.isNull(_columnIndexOfVoicemailId)) {
                            voicemailId = null;
                        } else {
                            voicemailId = _stmt.getText(_columnIndexOfVoicemailId);
                        }
                        final String awayVoicemailId;
                        if (_stmt.isNull(_columnIndexOfAwayVoicemailId)) {
                            awayVoicemailId = null;
                        } else {
                            awayVoicemailId = _stmt.getText(_columnIndexOfAwayVoicemailId);
                        }
                        final String availabilityHoursStr;
                        if (_stmt.isNull(_columnIndexOfAvailabilityHours)) {
                            availabilityHoursStr = null;
                        } else {
                            availabilityHoursStr = _stmt.getText(_columnIndexOfAvailabilityHours);
                        }
                        phoneNumberdao.getHelper();
                        final AvailabilityHours availabilityHours = AvailabilityHoursConverter.parse(availabilityHoursStr);
                        final String createdAt;
                        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                            createdAt = null;
                        } else {
                            createdAt = _stmt.getText(_columnIndexOfCreatedAt);
                        }
                        final String updatedAt;
                        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                            updatedAt = null;
                        } else {
                            updatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
                        }
                        final String releasedAt;
                        if (_stmt.isNull(_columnIndexOfReleasedAt)) {
                            releasedAt = null;
                        } else {
                            releasedAt = _stmt.getText(_columnIndexOfReleasedAt);
                        }
                        final String mutedUntil;
                        if (_stmt.isNull(_columnIndexOfMutedUntil)) {
                            mutedUntil = null;
                        } else {
                            mutedUntil = _stmt.getText(_columnIndexOfMutedUntil);
                        }
                        final String forward;
                        if (_stmt.isNull(_columnIndexOfForward)) {
                            forward = null;
                        } else {
                            forward = _stmt.getText(_columnIndexOfForward);
                        }
                        final String ownerId;
                        if (_stmt.isNull(_columnIndexOfOwnerId)) {
                            ownerId = null;
                        } else {
                            ownerId = _stmt.getText(_columnIndexOfOwnerId);
                        }
                        final String groupId;
                        if (_stmt.isNull(_columnIndexOfGroupId)) {
                            groupId = null;
                        } else {
                            groupId = _stmt.getText(_columnIndexOfGroupId);
                        }
                        final String dndMessageUrl;
                        if (_stmt.isNull(_columnIndexOfDndMessageUrl)) {
                            dndMessageUrl = null;
                        } else {
                            dndMessageUrl = _stmt.getText(_columnIndexOfDndMessageUrl);
                        }
                        final String voicemailUrl;
                        if (_stmt.isNull(_columnIndexOfVoicemailUrl)) {
                            voicemailUrl = null;
                        } else {
                            voicemailUrl = _stmt.getText(_columnIndexOfVoicemailUrl);
                        }
                        final String awayVoicemailUrl;
                        if (_stmt.isNull(_columnIndexOfAwayVoicemailUrl)) {
                            awayVoicemailUrl = null;
                        } else {
                            awayVoicemailUrl = _stmt.getText(_columnIndexOfAwayVoicemailUrl);
                        }
                        final String color;
                        if (_stmt.isNull(_columnIndexOfColor)) {
                            color = null;
                        } else {
                            color = _stmt.getText(_columnIndexOfColor);
                        }
                        final boolean autoRecord = (int) _stmt.getLong(_columnIndexOfAutoRecord) != 0;
                        final boolean isCallTranscriptionEnabled = (int) _stmt.getLong(_columnIndexOfIsCallTranscriptionEnabled) != 0;
                        PhoneNumberAutoRecordSettings autoRecordSettings = new PhoneNumberAutoRecordSettings(autoRecord, isCallTranscriptionEnabled);
                        PhoneNumberEntity phoneNumberEntity = new PhoneNumberEntity(id, sid, number, name, symbol, role, dnd, timeout, voicemail, voicemailId, awayVoicemailId, availabilityHours, createdAt, updatedAt, releasedAt, mutedUntil, forward, ownerId, groupId, dndMessageUrl, voicemailUrl, awayVoicemailUrl, color, autoRecordSettings);
                        // Same lookup as kind 1: the key was inserted in the first pass, so
                        // getValue returns a list and does not throw.
                        final List __tmpPhoneNumberUsers = (List) MapsKt.getValue(phoneNumberUsers, _stmt.getText(_columnIndexOfId));
                        // A count that the loader did not fill stays null in the wrapper.
                        PhoneNumberUnreadCountEntity phoneNumberUnreadCountEntity = (PhoneNumberUnreadCountEntity) phoneNumberUnreadCounts.get(_stmt.getText(_columnIndexOfId));
                        _result.add(new PhoneNumberWithUsersEntity(phoneNumberEntity, __tmpPhoneNumberUsers, phoneNumberUnreadCountEntity));
                    }
                } finally {
                    // Closed after both passes, and also on failure.
                    _stmt.close();
                }
                // One entry per UserPhoneNumber row, newest first.
                return _result;
            }
        }
    }
}
