/*
 * Reads and writes the organisation's members through Room's connection API. Each observe method
 * builds a Flow with FlowUtil.createFlow, which reruns its query whenever one of the listed tables
 * changes. The list and single-member reads go through queryMembersWithPresence. It reads the
 * Member rows, then fills in each member's phone numbers and Presence row with batched IN queries
 * on the same connection. Writes run through DBUtil.performSuspending inside a transaction and use
 * the two INSERT OR REPLACE adapters built in the constructor, so a reader sees all of a write's
 * rows or none of them.
 */
package com.telmelia.storage.room.dao;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertAdapter;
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

import unnamed.ConversationMember;
import unnamed.MemberEntity;
import unnamed.MemberPhoneNumberEntity;
import unnamed.MemberWithPresenceEntity;
import unnamed.PresenceEntity;

public final class MemberDao_Impl implements MemberDao {

    /** The tables a member read with its relations depends on. */
    private static final String[] MEMBER_WITH_PRESENCE_TABLES = new String[]{"Presence", "member_phone_number", "Member"};

    /**
     * Every Flow and transaction below uses this database: Room opens connections from it and
     * tracks table changes on it for the observe methods.
     */
    public final RoomDatabase database;
    /**
     * Both adapters use INSERT OR REPLACE, so inserting a member or number whose key is already
     * stored replaces that row instead of failing.
     */
    public final EntityInsertAdapter<MemberEntity> memberAdapter;
    public final EntityInsertAdapter<MemberPhoneNumberEntity> memberPhoneNumberAdapter;

    public MemberDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        this.memberAdapter = new EntityInsertAdapter<MemberEntity>() {
            @Override
            protected String createQuery() {
                // The thirteen placeholders follow this column order, and bind must keep it: id is
                // 1, directNumber is 12 and directNumberId is 13.
                return "INSERT OR REPLACE INTO `Member` (`id`,`orgId`,`role`,`title`,`email`,`firstName`,`lastName`,`pictureUrl`,`status`,`createdAt`,`updatedAt`,`directNumber`,`directNumberId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, MemberEntity entity) {
                // id and directNumber are bound with bindText directly. Every other column goes
                // through bindNullableText, which stores SQL NULL when the getter returns null.
                statement.bindText(1, entity.getId());
                bindNullableText(statement, 2, entity.getOrgId());
                bindNullableText(statement, 3, entity.getRole());
                bindNullableText(statement, 4, entity.getTitle());
                bindNullableText(statement, 5, entity.getEmail());
                bindNullableText(statement, 6, entity.getFirstName());
                bindNullableText(statement, 7, entity.getLastName());
                bindNullableText(statement, 8, entity.getPictureUrl());
                bindNullableText(statement, 9, entity.getStatus());
                bindNullableText(statement, 10, entity.getCreatedAt());
                bindNullableText(statement, 11, entity.getUpdatedAt());
                statement.bindText(12, entity.getDirectNumber());
                bindNullableText(statement, 13, entity.getDirectNumberId());
            }
        };
        this.memberPhoneNumberAdapter = new EntityInsertAdapter<MemberPhoneNumberEntity>() {
            @Override
            protected String createQuery() {
                // The two placeholders are memberId and then phoneNumber, and both are bound as
                // text with no null handling.
                return "INSERT OR REPLACE INTO `member_phone_number` (`memberId`,`phoneNumber`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, MemberPhoneNumberEntity entity) {
                statement.bindText(1, entity.getMemberId());
                statement.bindText(2, entity.getPhoneNumber());
            }
        };
    }

    /**
     * Chooses bindNull for a null value and bindText otherwise, so a member without a title, for
     * example, gets NULL at index 4.
     */
    private static void bindNullableText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /**
     * SQL NULL becomes Java null instead of being read as text.
     */
    private static String nullableText(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    /**
     * SQLite stores these flags as integers: NULL gives null, 0 gives false, and any other value,
     * for example 1, gives true.
     */
    private static Boolean nullableBoolean(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getLong(index) != 0;
    }

    /** Reads the current row as a member; the columns are looked up by name. */
    private static MemberEntity readMember(SQLiteStatement statement) {
        // Looking columns up by name lets one reader serve SELECT *, m.* and the queries that add
        // a fullName column after the table's columns. getColumnIndexOrThrow throws if a column is
        // missing from the result.
        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        return new MemberEntity(
                statement.getText(idIndex),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgId")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstName")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastName")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pictureUrl")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt")),
                statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "directNumber")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "directNumberId")));
    }

    /** Fills each member id's slot with its Presence row; ids without one keep null. */
    public final void fetchPresenceRelationship(SQLiteConnection connection, ArrayMap<String, PresenceEntity> map) {
        Set<String> keys = map.keySet();
        // With no keys, the IN list would have no placeholders, so the method returns before
        // preparing any statement.
        if (keys.isEmpty()) {
            return;
        }
        // Above 999 ids, RelationUtil.recursiveFetchArrayMap splits the map into batches and
        // passes each one back to this method, so every IN list stays at 999 placeholders or
        // fewer. For example, 2,500 members need three queries. The false argument marks each
        // value as a single row rather than a list.
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, false, batch -> {
                fetchPresenceRelationship(connection, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        // The order of the select list fixes the indices read below: userId is 0, and the two
        // boolean columns are snoozed at 6 and onCall at 9.
        StringBuilder sql = new StringBuilder("SELECT `userId`,`status`,`since`,`awayUntil`,`symbol`,`text`,`snoozed`,`snoozedUntil`,`offlineUntil`,`onCall`,`onCallSid`,`onCallSince`,`onCallLastChecked` FROM `Presence` WHERE `userId` IN (");
        StringUtil.appendPlaceholders(sql, keys.size());
        sql.append(")");
        SQLiteStatement statement = connection.prepare(sql.toString());
        try {
            Iterator<String> iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                // Placeholders are numbered from 1 in the key set's iteration order. Rows come
                // back in any order and are matched by userId instead.
                statement.bindText(i, iterator.next());
                i++;
            }
            while (statement.step()) {
                String userId = statement.getText(0);
                // Only ids the caller registered are filled. The new entity replaces the null
                // placeholder, so a member without a Presence row keeps null.
                if (map.containsKey(userId)) {
                    map.put(userId, new PresenceEntity(
                            userId,
                            nullableText(statement, 1),
                            nullableText(statement, 2),
                            nullableText(statement, 3),
                            nullableText(statement, 4),
                            nullableText(statement, 5),
                            nullableBoolean(statement, 6),
                            nullableText(statement, 7),
                            nullableText(statement, 8),
                            nullableBoolean(statement, 9),
                            nullableText(statement, 10),
                            nullableText(statement, 11),
                            nullableText(statement, 12)));
                }
            }
        } finally {
            statement.close();
        }
    }

    /** Appends each member's numbers to the list the caller put under its id. */
    public final void fetchMemberPhoneNumberRelationship(SQLiteConnection connection, ArrayMap<String, List<MemberPhoneNumberEntity>> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            // Large maps are batched the same way as presences; here true tells
            // recursiveFetchArrayMap that each value is a list.
            RelationUtil.recursiveFetchArrayMap(map, true, batch -> {
                fetchMemberPhoneNumberRelationship(connection, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT `memberId`,`phoneNumber` FROM `member_phone_number` WHERE `memberId` IN (");
        StringUtil.appendPlaceholders(sql, keys.size());
        sql.append(")");
        SQLiteStatement statement = connection.prepare(sql.toString());
        try {
            Iterator<String> iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, iterator.next());
                i++;
            }
            while (statement.step()) {
                // Each row is appended to the list already stored under its memberId. A member
                // with three numbers ends with three entries, and a member with none keeps the
                // empty list its caller created.
                List<MemberPhoneNumberEntity> list = map.get(statement.getText(0));
                if (list != null) {
                    list.add(new MemberPhoneNumberEntity(statement.getText(0), statement.getText(1)));
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Runs a member query whose parameters are all bound to the values given, in order, and maps
     * every row to a member with its numbers and presence, keeping the row order of the query.
     */
    private List<MemberWithPresenceEntity> queryMembersWithPresence(SQLiteConnection connection, String sql, String... args) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // args fill the placeholders in order, so a query that uses the same value twice must
            // receive it twice.
            for (int i = 0; i < args.length; i++) {
                statement.bindText(i + 1, args[i]);
            }
            List<MemberEntity> members = new ArrayList<>();
            ArrayMap<String, PresenceEntity> presences = new ArrayMap<>();
            ArrayMap<String, List<MemberPhoneNumberEntity>> phoneNumbers = new ArrayMap<>();
            while (statement.step()) {
                MemberEntity member = readMember(statement);
                members.add(member);
                // Each id is registered before the relation queries run: presences start as null
                // and numbers as an empty list. The containsKey check keeps a single list when the
                // query returns the same member more than once.
                presences.put(member.getId(), null);
                if (!phoneNumbers.containsKey(member.getId())) {
                    phoneNumbers.put(member.getId(), new ArrayList<>());
                }
            }
            // Relations are fetched only after the main cursor is fully read, with one query per
            // relation for the whole result rather than one per member.
            fetchPresenceRelationship(connection, presences);
            fetchMemberPhoneNumberRelationship(connection, phoneNumbers);
            List<MemberWithPresenceEntity> result = new ArrayList<>(members.size());
            for (MemberEntity member : members) {
                // Members are built in the order the main query returned them; the two ArrayMaps
                // serve only as lookups by id.
                result.add(new MemberWithPresenceEntity(
                        new ConversationMember(member, phoneNumbers.get(member.getId())),
                        presences.get(member.getId())));
            }
            return result;
        } finally {
            // The main statement is closed in finally, even when a relation query throws.
            statement.close();
        }
    }

    private Flow<List<MemberWithPresenceEntity>> observeList(String[] tables, String sql, String... args) {
        // The true argument runs the main query and its relation queries in one transaction, so
        // members, numbers and presences all come from the same state of the database.
        return FlowUtil.createFlow(database, true, tables, connection -> queryMembersWithPresence(connection, sql, args));
    }

    private Flow<MemberWithPresenceEntity> observeFirst(String[] tables, String sql, String... args) {
        return FlowUtil.createFlow(database, true, tables, connection -> {
            List<MemberWithPresenceEntity> rows = queryMembersWithPresence(connection, sql, args);
            // Single-member lookups reuse the list query and return its first row, or null when no
            // row matches.
            return rows.isEmpty() ? null : rows.get(0);
        });
    }

    @Override
    public Flow<List<MemberWithPresenceEntity>> observeMembers() {
        return observeList(MEMBER_WITH_PRESENCE_TABLES, "SELECT * FROM member");
    }

    @Override
    public Flow<MemberWithPresenceEntity> observeMemberWithPresence(String id) {
        return observeFirst(MEMBER_WITH_PRESENCE_TABLES, "SELECT * FROM member where id = ?", id);
    }

    @Override
    public Flow<MemberWithPresenceEntity> observeMemberByDirectNumber(String directNumber) {
        return observeFirst(MEMBER_WITH_PRESENCE_TABLES, "SELECT * FROM member where directNumber = ?", directNumber);
    }

    @Override
    public Flow<List<MemberWithPresenceEntity>> observeMembersByPhoneNumber(String phoneNumber) {
        // Matches the stored number exactly, unlike the LIKE search in
        // observeMembersByNameOrPhoneNumber.
        return observeList(MEMBER_WITH_PRESENCE_TABLES,
                "\n        SELECT m.* FROM member m\n        INNER JOIN member_phone_number mpn ON m.id = mpn.memberId AND mpn.phoneNumber = ?\n        ",
                phoneNumber);
    }

    /**
     * fullName joins first and last name with a space, treats a missing part as empty text and
     * trims the result, so a firstName of Ann with no lastName gives Ann.
     */
    @Override
    public Flow<List<MemberWithPresenceEntity>> observeMembersByName(String name) {
        // An empty or all-space name matches every member.
        return observeList(MEMBER_WITH_PRESENCE_TABLES,
                "\n        SELECT \n            *,\n            TRIM(COALESCE(firstName, '') || ' ' ||  COALESCE(lastName, '')) AS fullName\n        FROM member\n        WHERE fullName LIKE '%' || TRIM(?) || '%'\n        ORDER BY firstName || lastName COLLATE NOCASE ASC\n        ",
                name);
    }

    /**
     * Brackets, dashes and spaces are removed from the search text only for the number match, so
     * (555) 12-3 is searched for as 555123. GROUP BY m.id lists a member once even when several of
     * its numbers match.
     */
    @Override
    public Flow<List<MemberWithPresenceEntity>> observeMembersByNameOrPhoneNumber(String query) {
        // The same text is matched against the numbers (first parameter) and the name (second).
        return observeList(MEMBER_WITH_PRESENCE_TABLES,
                "\n        SELECT \n            m.*,\n            TRIM(COALESCE(m.firstName, '') || ' ' ||  COALESCE(m.lastName, '')) AS fullName\n        FROM Member m\n        LEFT JOIN member_phone_number mpn ON m.id = mpn.memberId AND\n            mpn.phoneNumber LIKE '%' || REPLACE(REPLACE(REPLACE(REPLACE(?, '(', ''), ')', ''), '-', ''), ' ', '') || '%'\n        WHERE fullName LIKE '%' || ? || '%' OR mpn.memberId IS NOT NULL\n        GROUP BY m.id\n        ORDER BY fullName COLLATE NOCASE ASC\n    ",
                query, query);
    }

    @Override
    public Flow<List<MemberWithPresenceEntity>> observeMembersWithoutConversations(String userId) {
        // The flow also observes conversation_direct_number and activity, so a member drops out of
        // this list once an activity is stored in a conversation on that member's direct number.
        return observeList(new String[]{"Presence", "member_phone_number", "Member", "conversation_direct_number", "activity"},
                "\n        SELECT m.* FROM member m\n        WHERE m.id != ?\n          AND NOT EXISTS (\n            SELECT 1 \n            FROM conversation_direct_number cdn\n            JOIN activity a ON a.conversationId = cdn.conversationId\n            WHERE cdn.directNumber = m.directNumber\n          )\n        ORDER BY \n          COALESCE(m.firstName, '') || COALESCE(m.lastName, '') COLLATE NOCASE ASC,\n          m.id ASC\n    ",
                userId);
    }

    @Override
    public Flow<Integer> observeMembersCount(String orgId) {
        // Uses no transaction because there is a single statement. COUNT(*) returns one row, and
        // the 0 applies only if step finds none.
        return FlowUtil.createFlow(database, false, new String[]{"member"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM member WHERE orgId = ?");
            try {
                statement.bindText(1, orgId);
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<MemberEntity> observeAccountMember() {
        // Also observes account, so the result changes when the account row is stored or removed.
        // The member is read without its numbers or presence.
        return FlowUtil.createFlow(database, false, new String[]{"member", "account"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT member.* FROM member JOIN account ON account.id = member.id LIMIT 1");
            try {
                return statement.step() ? readMember(statement) : null;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object insert(List<MemberEntity> members, List<MemberPhoneNumberEntity> phoneNumbers, Continuation<? super Unit> continuation) {
        // Members are inserted before their numbers in one transaction, so if either insert
        // throws, neither list is kept.
        return DBUtil.performSuspending(database, false, true, connection -> {
            memberAdapter.insert(connection, members);
            memberPhoneNumberAdapter.insert(connection, phoneNumbers);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Empties Member and member_phone_number and inserts the new rows in the same transaction,
     * so an observer never sees the members half replaced.
     */
    @Override
    public Object replaceAll(List<MemberEntity> members, List<MemberPhoneNumberEntity> phoneNumbers, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // Both deletes and both inserts share one transaction. Empty lists leave both tables
            // empty.
            SQLite.execSQL(connection, "DELETE FROM Member");
            SQLite.execSQL(connection, "DELETE FROM member_phone_number");
            memberAdapter.insert(connection, members);
            memberPhoneNumberAdapter.insert(connection, phoneNumbers);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteById(String id, Continuation<? super Unit> continuation) {
        // The member row and its numbers are removed together in one transaction; deleting an id
        // that is not stored changes no rows.
        return DBUtil.performSuspending(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM Member WHERE id = ?");
            try {
                statement.bindText(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            SQLiteStatement phoneNumbers = connection.prepare("DELETE FROM member_phone_number WHERE memberId = ?");
            try {
                phoneNumbers.bindText(1, id);
                phoneNumbers.step();
            } finally {
                phoneNumbers.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
