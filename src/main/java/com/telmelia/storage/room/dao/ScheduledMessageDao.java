/*
 * Fills caller-supplied ArrayMaps with related rows read over Room's SQLite connection, and wraps
 * a suspending replace in a transaction. Each loader takes the map's keys and returns at once when
 * there are none. It hands more than 999 keys to RelationUtil.recursiveFetchArrayMap, and
 * otherwise binds all keys into one IN query and writes the results back into the same map.
 * loadMembers is the only loader that nests others: it reads the member rows twice on one
 * statement, calling loadPresences and loadPhoneNumbers between the passes so each member can be
 * paired with its presence and phone numbers. Keys are strings throughout, and values are either
 * single entities or lists that rows are appended to.
 */
package com.telmelia.storage.room.dao;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import unnamed.PhoneNumberEntity;
import unnamed.StringUtils;
import unnamed.LazyFactory;
import unnamed.ScheduledMessageRecipient;
import androidx.sqlite.SQLiteStatement;
import unnamed.AvailabilityHoursConverter;
import unnamed.MemberWithNumbers;
import unnamed.AvailabilityHoursEntity;
import unnamed.MemberWithPresenceEntity;
import unnamed.ScheduledMessageMediaEntity;
import unnamed.DaoInvoker;
import unnamed.PresenceEntity;
import unnamed.LruCache2;
import unnamed.MemberEntity;
import unnamed.StatementPreparer;
import unnamed.PhoneNumberAutoRecordSettings;

public final class ScheduledMessageDao {
    public final RoomDatabase database;
    public final LruCache2 memberMapper;
    public final LruCache2 presenceMapper;
    public final LruCache2 mediaMapper;
    /**
     * Holds the AvailabilityHoursConverter that loadPhoneNumbers uses for the availabilityHours
     * column; it is created only on the first getValue.
     */
    public final Lazy converterLazy;

    public ScheduledMessageDao(RoomDatabase database) {
        // Because this is lazy, the converter is built only once loadPhoneNumbers reaches a
        // matching row.
        this.converterLazy = LazyKt.lazy(new LazyFactory(database, 23));
        this.database = database;
        this.memberMapper = new LruCache2(8);
        this.presenceMapper = new LruCache2(9);
        this.mediaMapper = new LruCache2(10);
    }

    /**
     * Replaces the value under each key with a MemberWithPresenceEntity built from the Member row
     * whose id equals that key. Keys with no Member row keep whatever value they had, and the
     * caller's values are only used as keys, never read.
     */
    public final void loadMembers(SQLiteConnection database, ArrayMap members) {
        Set ids = members.keySet();
        Set array = ids;
        // An empty key set means no statement is prepared and the map is left as is; the other
        // loaders follow the same rule.
        if (array.isEmpty()) {
            return;
        }

        // Each key becomes one bound parameter. SQLite's classic limit is 999 bound parameters per
        // statement, so larger maps go to RelationUtil.recursiveFetchArrayMap with a callback to this DAO instead of one
        // query.
        int count = members.size();
        // Large key sets are loaded in chunks
        if (count > 999) {
            // Passes false, as loadPresences does, where each key holds one entity; the
            // list-valued loaders pass true. The return right after means the single query below
            // is never built for more than 999 keys.
            RelationUtil.recursiveFetchArrayMap(members, false, new DaoInvoker(this, database, 2));
            return;
        }
        // The SQL is completed with array.size() and the closing parenthesis, and the loop below
        // binds the keys to parameters 1 through size in key-set order; for keys "a", "b", "c"
        // that is a→1, b→2, c→3.
        SQLiteStatement appendThenCreate = StatementPreparer.appendThenCreate(StringUtils.newBuilder(
                "SELECT `id`,`orgId`,`role`,`title`,`email`,`firstName`,`lastName`,`pictureUrl`,`status`,`createdAt`,`updatedAt`,`directNumber`,`directNumberId` FROM `Member` WHERE `id` IN ("
        ), array.size(), ")", database);
        Iterator iterator = ids.iterator();
        int i = 1;
        while (iterator.hasNext()) {
            String id = (String) iterator.next();
            appendThenCreate.bindText(i, id);
            i++;
        }
        try {
            // Column 0 is `id`, so idIndex is expected to be 0; if the lookup fails the method
            // returns with members untouched, and the finally block still closes the statement.
            int idIndex = SQLiteStatementUtil.getColumnIndex(appendThenCreate, "id");
            if (idIndex == -1) {
                return;
            }
            // phones maps a member id to its presence and is filled by loadPresences;
            // phoneNumbers0 maps a member id to a list that loadPhoneNumbers appends to. Both use
            // the member's own id, because Presence is matched on userId and PhoneNumberUser on
            // its id column.
            ArrayMap phones = new ArrayMap(0);
            ArrayMap phoneNumbers0 = new ArrayMap(0);
            // First pass collects the keys of the related rows
            while (appendThenCreate.step()) {
                String key = appendThenCreate.getText(0);
                // Seeded with null so loadPresences sees the key; a member with no Presence row
                // keeps null here, and that null goes into MemberWithPresenceEntity.
                phones.put(key, (PresenceEntity) null);
                String key2 = appendThenCreate.getText(0);
                // Keeps an existing list if the same id comes back twice, so one member never ends
                // up with two separate lists.
                if (!phoneNumbers0.containsKey(key2)) {
                    ArrayList list = new ArrayList();
                    phoneNumbers0.put(key2, list);
                }
            }
            // The first pass used up the rows; reset rewinds the same statement, keeping its
            // bindings, so the second pass re-reads those rows after the related maps are filled.
            // Without it the second loop would see no rows.
            appendThenCreate.reset();
            // Both loads must finish before the second pass, since that pass reads phones and
            // phoneNumbers0 for every row.
            this.loadPresences(database, phones);
            this.loadPhoneNumbers(database, phoneNumbers0);
            while (appendThenCreate.step()) {
                String key3 = appendThenCreate.getText(idIndex);
                // Only rows whose id is one of the requested keys become objects.
                if (members.containsKey(key3)) {
                    String key4 = appendThenCreate.getText(0);
                    String orgId = appendThenCreate.isNull(1) ? null : appendThenCreate.getText(1);
                    String role = appendThenCreate.isNull(2) ? null : appendThenCreate.getText(2);
                    String title = appendThenCreate.isNull(3) ? null : appendThenCreate.getText(3);
                    String email = appendThenCreate.isNull(4) ? null : appendThenCreate.getText(4);
                    String firstName = appendThenCreate.isNull(5) ? null : appendThenCreate.getText(5);
                    String lastName = appendThenCreate.isNull(6) ? null : appendThenCreate.getText(6);
                    String pictureUrl = appendThenCreate.isNull(7) ? null : appendThenCreate.getText(7);
                    String status = appendThenCreate.isNull(8) ? null : appendThenCreate.getText(8);
                    String createdAt = appendThenCreate.isNull(9) ? null : appendThenCreate.getText(9);
                    String updatedAt = appendThenCreate.isNull(10) ? null : appendThenCreate.getText(10);
                    // directNumber, column 11, is read with no null check, unlike the columns
                    // around it.
                    String id2 = appendThenCreate.getText(11);
                    String directNumberId = appendThenCreate.isNull(12) ? null : appendThenCreate.getText(12);
                    MemberEntity member = new MemberEntity(
                            key4, orgId, role, title, email, firstName, lastName,
                            pictureUrl, status, createdAt, updatedAt, id2, directNumberId
                    );
                    // getValue throws on an absent key, but every id seen in the first pass was
                    // given a list, so the same rows find one here.
                    Object scheduledMessageDao1 = MapsKt.getValue(phoneNumbers0, appendThenCreate.getText(0));
                    List phoneNumberList = (List) scheduledMessageDao1;
                    MemberWithNumbers withNumbers = new MemberWithNumbers(member, phoneNumberList);
                    Object phoneEntity = phones.get(appendThenCreate.getText(0));
                    MemberWithPresenceEntity result = new MemberWithPresenceEntity(withNumbers, (PresenceEntity) phoneEntity);
                    // Overwrites the caller's value for this key with the assembled member.
                    members.put(key3, result);
                }
            }
        } finally {
            // Closes the statement on every exit, including the early return when the id column is
            // not found.
            appendThenCreate.close();
        }
    }

    /**
     * Appends to the list under each key every PhoneNumber linked to that key through
     * PhoneNumberUser. Keys with no links keep their list unchanged, which is an empty list when
     * the call comes from loadMembers.
     */
    public final void loadPhoneNumbers(SQLiteConnection database, ArrayMap members) {
        Set sids = members.keySet();
        Set array = sids;
        if (array.isEmpty()) {
            return;
        }
        int count = members.size();
        if (count > 999) {
            // Passes true, matching a map whose values are lists; the 999 split works as in
            // loadMembers.
            RelationUtil.recursiveFetchArrayMap(members, true, new DaoInvoker(this, database, 4));
            return;
        }
        // The join goes through PhoneNumberUser, so one key can yield several phone numbers and
        // one phone number can appear under several keys; the last selected column,
        // _junction.`id`, carries the key.
        SQLiteStatement appendThenCreate = StatementPreparer.appendThenCreate(StringUtils.newBuilder(
                "SELECT `PhoneNumber`.`id` AS `id`,`PhoneNumber`.`sid` AS `sid`,`PhoneNumber`.`number` AS `number`,`PhoneNumber`.`name` AS `name`,`PhoneNumber`.`symbol` AS `symbol`,`PhoneNumber`.`role` AS `role`,`PhoneNumber`.`dnd` AS `dnd`,`PhoneNumber`.`timeout` AS `timeout`,`PhoneNumber`.`voicemail` AS `voicemail`,`PhoneNumber`.`voicemailId` AS `voicemailId`,`PhoneNumber`.`awayVoicemailId` AS `awayVoicemailId`,`PhoneNumber`.`availabilityHours` AS `availabilityHours`,`PhoneNumber`.`createdAt` AS `createdAt`,`PhoneNumber`.`updatedAt` AS `updatedAt`,`PhoneNumber`.`releasedAt` AS `releasedAt`,`PhoneNumber`.`mutedUntil` AS `mutedUntil`,`PhoneNumber`.`forward` AS `forward`,`PhoneNumber`.`ownerId` AS `ownerId`,`PhoneNumber`.`groupId` AS `groupId`,`PhoneNumber`.`dndMessageUrl` AS `dndMessageUrl`,`PhoneNumber`.`voicemailUrl` AS `voicemailUrl`,`PhoneNumber`.`awayVoicemailUrl` AS `awayVoicemailUrl`,`PhoneNumber`.`color` AS `color`,`PhoneNumber`.`autoRecord` AS `autoRecord`,`PhoneNumber`.`isCallTranscriptionEnabled` AS `isCallTranscriptionEnabled`,_junction.`id` FROM `PhoneNumberUser` AS _junction INNER JOIN `PhoneNumber` ON (_junction.`phoneNumberId` = `PhoneNumber`.`id`) WHERE _junction.`id` IN ("
        ), array.size(), ")", database);
        Iterator iterator = sids.iterator();
        int i = 1;
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            appendThenCreate.bindText(i, key);
            i++;
        }
        try {
            while (appendThenCreate.step()) {
                // Column 25 is _junction.`id`, the key this row belongs to; rows whose key has no
                // list in the map are skipped.
                String key2 = appendThenCreate.getText(25);
                List list = (List) members.get(key2);
                if (list != null) {
                    String key3 = appendThenCreate.getText(0);
                    String sid = appendThenCreate.isNull(1) ? null : appendThenCreate.getText(1);
                    String phoneNumberString = appendThenCreate.getText(2);
                    String name = appendThenCreate.isNull(3) ? null : appendThenCreate.getText(3);
                    String symbol = appendThenCreate.isNull(4) ? null : appendThenCreate.getText(4);
                    String role = appendThenCreate.isNull(5) ? null : appendThenCreate.getText(5);
                    // dnd is nullable: NULL stays null, 0 becomes false and any other value true;
                    // a stored 1, for example, gives Boolean.TRUE.
                    Integer dnd = appendThenCreate.isNull(6) ? null : (int) appendThenCreate.getLong(6);
                    Boolean isDnd = dnd != null ? Boolean.valueOf(dnd != 0) : null;
                    Integer timeout = appendThenCreate.isNull(7) ? null : (int) appendThenCreate.getLong(7);
                    // voicemail, autoRecord and isCallTranscriptionEnabled are read with no null
                    // check and are false only for 0.
                    boolean voicemail = (int) appendThenCreate.getLong(8) != 0;
                    String voicemailId = appendThenCreate.isNull(9) ? null : appendThenCreate.getText(9);
                    String awayVoicemailId = appendThenCreate.isNull(10) ? null : appendThenCreate.getText(10);
                    String appended1 = appendThenCreate.isNull(11) ? null : appendThenCreate.getText(11);
                    ((AvailabilityHoursConverter) this.converterLazy.getValue()).getClass();
                    AvailabilityHoursEntity parsed = AvailabilityHoursConverter.parse(appended1);
                    // Columns 12 to 22 are createdAt, updatedAt, releasedAt, mutedUntil, forward,
                    // ownerId, groupId, dndMessageUrl, voicemailUrl, awayVoicemailUrl and color,
                    // passed to the constructor in that order.
                    String phoneNumberEntity = appendThenCreate.isNull(12) ? null : appendThenCreate.getText(12);
                    String phoneNumberEntity2 = appendThenCreate.isNull(13) ? null : appendThenCreate.getText(13);
                    String phoneNumberEntity3 = appendThenCreate.isNull(14) ? null : appendThenCreate.getText(14);
                    String phoneNumberEntity4 = appendThenCreate.isNull(15) ? null : appendThenCreate.getText(15);
                    String phoneNumberEntity5 = appendThenCreate.isNull(16) ? null : appendThenCreate.getText(16);
                    String phoneNumberEntity6 = appendThenCreate.isNull(17) ? null : appendThenCreate.getText(17);
                    String phoneNumberEntity7 = appendThenCreate.isNull(18) ? null : appendThenCreate.getText(18);
                    String phoneNumberEntity8 = appendThenCreate.isNull(19) ? null : appendThenCreate.getText(19);
                    String phoneNumberEntity9 = appendThenCreate.isNull(20) ? null : appendThenCreate.getText(20);
                    String phoneNumberEntity10 = appendThenCreate.isNull(21) ? null : appendThenCreate.getText(21);
                    String phoneNumberEntity11 = appendThenCreate.isNull(22) ? null : appendThenCreate.getText(22);
                    boolean autoRecord = (int) appendThenCreate.getLong(23) != 0;
                    boolean isCallTranscriptionEnabled = (int) appendThenCreate.getLong(24) != 0;
                    // The last two flags go into one settings object instead of being passed as
                    // separate constructor arguments.
                    PhoneNumberAutoRecordSettings autoRecordSettings = new PhoneNumberAutoRecordSettings(autoRecord, isCallTranscriptionEnabled);
                    PhoneNumberEntity phoneNumberEntity12 = new PhoneNumberEntity(
                            key3, sid, phoneNumberString, name, symbol, role, isDnd, timeout,
                            voicemail, voicemailId, awayVoicemailId, parsed, phoneNumberEntity,
                            phoneNumberEntity2, phoneNumberEntity3, phoneNumberEntity4, phoneNumberEntity5,
                            phoneNumberEntity6, phoneNumberEntity7, phoneNumberEntity8, phoneNumberEntity9,
                            phoneNumberEntity10, phoneNumberEntity11, autoRecordSettings
                    );
                    // Appending rather than replacing lets one key collect all of its phone
                    // numbers across rows.
                    list.add(phoneNumberEntity12);
                }
            }
        } finally {
            appendThenCreate.close();
        }
    }

    /**
     * Replaces the value under each userId key with the PresenceEntity read from Presence; keys
     * with no row keep their old value, which loadMembers seeds as null.
     */
    public final void loadPresences(SQLiteConnection database, ArrayMap presences) {
        Set userIds = presences.keySet();
        Set array = userIds;
        if (array.isEmpty()) {
            return;
        }
        int count = presences.size();
        if (count > 999) {
            RelationUtil.recursiveFetchArrayMap(presences, false, new DaoInvoker(this, database, 0));
            return;
        }
        SQLiteStatement appendThenCreate = StatementPreparer.appendThenCreate(StringUtils.newBuilder(
                "SELECT `userId`,`status`,`since`,`awayUntil`,`symbol`,`text`,`snoozed`,`snoozedUntil`,`offlineUntil`,`onCall`,`onCallSid`,`onCallSince`,`onCallLastChecked` FROM `Presence` WHERE `userId` IN ("
        ), array.size(), ")", database);
        Iterator iterator = userIds.iterator();
        int i = 1;
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            appendThenCreate.bindText(i, key);
            i++;
        }
        try {
            // userId is column 0; a failed lookup returns without touching the map.
            int index = SQLiteStatementUtil.getColumnIndex(appendThenCreate, "userId");
            if (index == -1) {
                return;
            }
            while (appendThenCreate.step()) {
                String userId0 = appendThenCreate.getText(index);
                if (presences.containsKey(userId0)) {
                    String userId = appendThenCreate.getText(0);
                    String status = appendThenCreate.isNull(1) ? null : appendThenCreate.getText(1);
                    String since = appendThenCreate.isNull(2) ? null : appendThenCreate.getText(2);
                    String awayUntil = appendThenCreate.isNull(3) ? null : appendThenCreate.getText(3);
                    String symbol = appendThenCreate.isNull(4) ? null : appendThenCreate.getText(4);
                    String text = appendThenCreate.isNull(5) ? null : appendThenCreate.getText(5);
                    // snoozed and onCall are nullable flags: NULL stays null, 0 is false and
                    // anything else is true.
                    Integer snoozed = appendThenCreate.isNull(6) ? null : (int) appendThenCreate.getLong(6);
                    Boolean isSnoozed = snoozed != null ? Boolean.valueOf(snoozed != 0) : null;
                    // Column 7 is snoozedUntil, passed in that position to the constructor.
                    String updatedAt2 = appendThenCreate.isNull(7) ? null : appendThenCreate.getText(7);
                    String offlineUntil = appendThenCreate.isNull(8) ? null : appendThenCreate.getText(8);
                    Integer onCall = appendThenCreate.isNull(9) ? null : (int) appendThenCreate.getLong(9);
                    Boolean isOnCall = onCall != null ? Boolean.valueOf(onCall != 0) : null;
                    String onCallSid = appendThenCreate.isNull(10) ? null : appendThenCreate.getText(10);
                    String onCallSince = appendThenCreate.isNull(11) ? null : appendThenCreate.getText(11);
                    String onCallLastChecked = appendThenCreate.isNull(12) ? null : appendThenCreate.getText(12);
                    PresenceEntity presence = new PresenceEntity(
                            userId, status, since, awayUntil, symbol, text, isSnoozed, updatedAt2,
                            offlineUntil, isOnCall, onCallSid, onCallSince, onCallLastChecked
                    );
                    // put keeps one presence per key; if two rows matched the same userId, the
                    // later row would replace the earlier one.
                    presences.put(userId0, presence);
                }
            }
        } finally {
            appendThenCreate.close();
        }
    }

    /**
     * Appends a ScheduledMessageMediaEntity to the list under each messageId key for every
     * matching media row; keys with no media keep their list as given.
     */
    public final void loadScheduledMessageMedia(SQLiteConnection database, ArrayMap media) {
        Set messageIds = media.keySet();
        Set array = messageIds;
        if (array.isEmpty()) {
            return;
        }
        int count = media.size();
        if (count > 999) {
            RelationUtil.recursiveFetchArrayMap(media, true, new DaoInvoker(this, database, 1));
            return;
        }
        SQLiteStatement appendThenCreate = StatementPreparer.appendThenCreate(StringUtils.newBuilder(
                "SELECT `id`,`messageId`,`name`,`type`,`url` FROM `scheduled_message_media` WHERE `messageId` IN ("
        ), array.size(), ")", database);
        Iterator iterator = messageIds.iterator();
        int i = 1;
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            appendThenCreate.bindText(i, key);
            i++;
        }
        try {
            int index = SQLiteStatementUtil.getColumnIndex(appendThenCreate, "messageId");
            if (index == -1) {
                return;
            }
            while (appendThenCreate.step()) {
                String key2 = appendThenCreate.getText(index);
                List list = (List) media.get(key2);
                if (list != null) {
                    String key3 = appendThenCreate.getText(0);
                    // messageId and url are read with no null check, while name and type may be
                    // null.
                    Object messageId = appendThenCreate.getText(1);
                    String name = appendThenCreate.isNull(2) ? null : appendThenCreate.getText(2);
                    String type = appendThenCreate.isNull(3) ? null : appendThenCreate.getText(3);
                    String url = appendThenCreate.getText(4);
                    ScheduledMessageMediaEntity messageMedia = new ScheduledMessageMediaEntity(key3, (String) messageId, name, type, url);
                    list.add(messageMedia);
                }
            }
        } finally {
            appendThenCreate.close();
        }
    }

    /**
     * Appends one ScheduledMessageRecipient, built from phoneNumber and messageId, to the list
     * under each messageId key for every matching row of scheduled_message_to.
     */
    public final void loadScheduledMessageRecipients(SQLiteConnection database, ArrayMap recipients) {
        Set messageIds = recipients.keySet();
        Set array = messageIds;
        if (array.isEmpty()) {
            return;
        }
        int count = recipients.size();
        if (count > 999) {
            RelationUtil.recursiveFetchArrayMap(recipients, true, new DaoInvoker(this, database, 3));
            return;
        }
        SQLiteStatement appendThenCreate = StatementPreparer.appendThenCreate(StringUtils.newBuilder(
                "SELECT `phoneNumber`,`messageId` FROM `scheduled_message_to` WHERE `messageId` IN ("
        ), array.size(), ")", database);
        Iterator iterator = messageIds.iterator();
        int i = 1;
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            appendThenCreate.bindText(i, key);
            i++;
        }
        try {
            // messageId is column 1 here, so index is expected to be 1; it only picks the target
            // list, while the recipient itself reads columns 0 and 1 directly.
            int index = SQLiteStatementUtil.getColumnIndex(appendThenCreate, "messageId");
            if (index == -1) {
                return;
            }
            while (appendThenCreate.step()) {
                String key2 = appendThenCreate.getText(index);
                List list = (List) recipients.get(key2);
                if (list != null) {
                    String key3 = appendThenCreate.getText(0);
                    String key4 = appendThenCreate.getText(1);
                    ScheduledMessageRecipient recipient = new ScheduledMessageRecipient(key3, key4);
                    list.add(recipient);
                }
            }
        } finally {
            appendThenCreate.close();
        }
    }

    /**
     * Runs the replace block in a transaction (DBUtil.performInTransactionSuspending) on this database. A suspension marker
     * is passed back unchanged so the caller suspends. A result that arrives at once is dropped
     * and Unit is returned.
     */
    public final Object replaceAll(String userId0, List list, List list2, List list3, Continuation continuation) {
        ScheduledMessageDao_Impl$replaceAll$2 block = new ScheduledMessageDao_Impl$replaceAll$2(this, userId0, list, list2, list3, null);
        Object result = DBUtil.performInTransactionSuspending(this.database, block, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
