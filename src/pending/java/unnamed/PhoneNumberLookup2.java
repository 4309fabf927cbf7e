/*
 * Runs one of three single-row lookups on a database connection and maps the row into a
 * PhoneNumberWithUsersEntity, with its users and unread count attached. queryKind, fixed at
 * construction, chooses the SQL, and key is bound as its only parameter. Every branch follows the
 * same order: prepare, bind, resolve column indexes by name, step through all rows to collect ids,
 * and reset. It then loads the related users and unread counts into maps keyed by id and steps
 * again to build at most one entity. The statement is closed in a finally block on each branch.
 */
package unnamed;

import com.telmelia.storage.room.dao.PhoneNumberDao_Impl;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class PhoneNumberLookup2 implements Function1 {
    // 0: PhoneNumber by number, 1: phoneNumber by id, otherwise UserPhoneNumber by number
    public final int queryKind;
    /**
     * Bound as text to the single query parameter. It holds a number for kind 0 and for any kind
     * other than 0 or 1, and an id for kind 1.
     */
    public final String key;
    /**
     * DAO that supplies the relation loaders and the helper that parses availabilityHours; the
     * same instance serves all three branches.
     */
    public final PhoneNumberDao_Impl phoneNumberDao;

    /**
     * The argument order differs from the field order: key first, DAO second, query kind last.
     */
    public PhoneNumberLookup2(String str, PhoneNumberDao_Impl phoneNumberDao, int i) {
        this.queryKind = i;
        this.key = str;
        this.phoneNumberDao = phoneNumberDao;
    }

    /**
     * Takes the connection as an untyped argument because it implements Function1, so anything
     * other than a Connection2 fails at the cast with ClassCastException. Returns the built
     * entity, or null when the query yields no row.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.queryKind;
        PhoneNumberDao_Impl phoneNumberDao_Impl = this.phoneNumberDao;
        String str = this.key;
        switch (i) {
            case 0:
                Connection2 connection = (Connection2) obj;
                // getClass() acts as a null check: a null connection throws NullPointerException
                // here, before any SQL is prepared.
                connection.getClass();
                // LIMIT 1 caps the result at one row, so each map below holds at most one key.
                SqlStatement query = connection.prepare("SELECT * FROM PhoneNumber WHERE number = ? LIMIT 1");
                try {
                    // Parameter indices are 1-based, and the key fills the only placeholder.
                    query.bindText(1, str);
                    // Each column index is resolved by name once, before stepping, so the reads
                    // below do not depend on the table's column order.
                    int columnIndexOrThrow = UiHelpers6.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiHelpers6.getColumnIndexOrThrow(query, "sid");
                    int columnIndexOrThrow3 = UiHelpers6.getColumnIndexOrThrow(query, "number");
                    int columnIndexOrThrow4 = UiHelpers6.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow5 = UiHelpers6.getColumnIndexOrThrow(query, "symbol");
                    int columnIndexOrThrow6 = UiHelpers6.getColumnIndexOrThrow(query, "role");
                    int columnIndexOrThrow7 = UiHelpers6.getColumnIndexOrThrow(query, "dnd");
                    int columnIndexOrThrow8 = UiHelpers6.getColumnIndexOrThrow(query, "timeout");
                    int columnIndexOrThrow9 = UiHelpers6.getColumnIndexOrThrow(query, "voicemail");
                    int columnIndexOrThrow10 = UiHelpers6.getColumnIndexOrThrow(query, "voicemailId");
                    int columnIndexOrThrow11 = UiHelpers6.getColumnIndexOrThrow(query, "awayVoicemailId");
                    int columnIndexOrThrow12 = UiHelpers6.getColumnIndexOrThrow(query, "availabilityHours");
                    int columnIndexOrThrow13 = UiHelpers6.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow14 = UiHelpers6.getColumnIndexOrThrow(query, "updatedAt");
                    int columnIndexOrThrow15 = UiHelpers6.getColumnIndexOrThrow(query, "releasedAt");
                    int columnIndexOrThrow16 = UiHelpers6.getColumnIndexOrThrow(query, "mutedUntil");
                    int columnIndexOrThrow17 = UiHelpers6.getColumnIndexOrThrow(query, "forward");
                    int columnIndexOrThrow18 = UiHelpers6.getColumnIndexOrThrow(query, "ownerId");
                    int columnIndexOrThrow19 = UiHelpers6.getColumnIndexOrThrow(query, "groupId");
                    int columnIndexOrThrow20 = UiHelpers6.getColumnIndexOrThrow(query, "dndMessageUrl");
                    int columnIndexOrThrow21 = UiHelpers6.getColumnIndexOrThrow(query, "voicemailUrl");
                    int columnIndexOrThrow22 = UiHelpers6.getColumnIndexOrThrow(query, "awayVoicemailUrl");
                    int columnIndexOrThrow23 = UiHelpers6.getColumnIndexOrThrow(query, "color");
                    int columnIndexOrThrow24 = UiHelpers6.getColumnIndexOrThrow(query, "autoRecord");
                    int columnIndexOrThrow25 = UiHelpers6.getColumnIndexOrThrow(query, "isCallTranscriptionEnabled");
                    // Relation maps keyed by phone-number id: the first gathers user lists, the
                    // second unread counts.
                    IndexedMap indexedMap = new IndexedMap(0);
                    IndexedMap indexedMap2 = new IndexedMap(0);
                    // First pass: only the id column is read from each row, to seed both maps
                    // before any entity is built.
                    while (query.step()) {
                        String text = query.getString(columnIndexOrThrow);
                        // The containsKey guard keeps an existing list when an id repeats, so a
                        // duplicate row does not replace it with a fresh empty one.
                        if (!indexedMap.containsKey(text)) {
                            indexedMap.put(text, new ArrayList());
                        }
                        // The unread-count map gets a null placeholder for each id; whatever
                        // loadUnreadCounts leaves there is what the entity receives.
                        indexedMap2.put(query.getString(columnIndexOrThrow), null);
                    }
                    // reset rewinds the statement so that the second step below starts from the
                    // first row again.
                    query.reset();
                    // Relations are loaded on the same connection after the first pass and before
                    // the row is read, so the entity can take its users and count straight from
                    // the maps.
                    phoneNumberDao_Impl.loadPhoneNumberUsers(connection, indexedMap);
                    phoneNumberDao_Impl.loadUnreadCounts(connection, indexedMap2);
                    // Stays null when the query returns no row, and that null is then the method's
                    // result.
                    PhoneNumberWithUsersEntity phoneNumberWithUsersEntity = null;
                    // An if rather than a while, so at most one entity is built.
                    if (query.step()) {
                        // id and number are read without a null check and treated as non-null;
                        // every other text column maps SQL NULL to Java null.
                        String text2 = query.getString(columnIndexOrThrow);
                        String text3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String text4 = query.getString(columnIndexOrThrow3);
                        String text5 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String text6 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String text7 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        // dnd is nullable: NULL stays null, and any nonzero value becomes true, so
                        // 0 gives false while 1 or 5 gives true.
                        Number longOrNull = query.isNull(columnIndexOrThrow7) ? null : Long.valueOf(query.getLong(columnIndexOrThrow7));
                        Boolean bool = longOrNull != null ? Boolean.valueOf(longOrNull.intValue() != 0) : null;
                        // timeout is read as a long and narrowed with intValue, keeping only the
                        // low 32 bits; NULL stays null, and 30 becomes Integer 30.
                        Number longOrNull2 = query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8));
                        // The constructor arguments follow the column lookups above in order.
                        // voicemail, autoRecord and isCallTranscriptionEnabled are read as
                        // non-null: the long is cast to int and compared with 0, so 1 gives true
                        // and 0 gives false. The availabilityHours text, or null, is parsed by the
                        // DAO helper's toAvailabilityHours. The last two flags are grouped into a
                        // PhoneSettingsEntity.
                        PhoneNumberEntity phoneNumberEntity = new PhoneNumberEntity(text2, text3, text4, text5, text6, text7, bool, longOrNull2 != null ? Integer.valueOf(longOrNull2.intValue()) : null, (int) query.getLong(columnIndexOrThrow9) != 0, query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), phoneNumberDao_Impl.getHelper().toAvailabilityHours(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12)), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20), query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21), query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22), query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23), new PhoneSettingsEntity((int) query.getLong(columnIndexOrThrow24) != 0, (int) query.getLong(columnIndexOrThrow25) != 0));
                        // MapsKt.getValue throws NoSuchElementException for an absent key; the
                        // first pass put every returned id into this map, so the lookup finds it.
                        Object value = MapsKt.getValue(indexedMap, query.getString(columnIndexOrThrow));
                        // getClass() rejects a null user list with NullPointerException before it
                        // is cast to List.
                        value.getClass();
                        // The unread count can be null: get returns the null placeholder when
                        // loadUnreadCounts set nothing for this id.
                        phoneNumberWithUsersEntity = new PhoneNumberWithUsersEntity(phoneNumberEntity, (List) value, (PhoneNumberUnreadCountEntity) indexedMap2.get(query.getString(columnIndexOrThrow)));
                    }
                    // Returned from inside try, so the finally block closes the statement before
                    // the caller gets the value.
                    return phoneNumberWithUsersEntity;
                } finally {
                    // Runs whether the branch returns or throws, including failures in binding,
                    // column lookup or the loaders.
                    query.close();
                }
            // Kind 1 uses the same mapping as kind 0, but selects the row by id from the table
            // named phoneNumber.
            case 1:
                Connection2 connection2 = (Connection2) obj;
                connection2.getClass();
                // There is no LIMIT clause here: if several rows share the id, the first pass
                // collects each of them, yet only the first row becomes the result.
                SqlStatement query2 = connection2.prepare("SELECT * FROM phoneNumber WHERE id = ?");
                try {
                    // Here the key is matched against the id column.
                    query2.bindText(1, str);
                    int columnIndexOrThrow26 = UiHelpers6.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow27 = UiHelpers6.getColumnIndexOrThrow(query2, "sid");
                    int columnIndexOrThrow28 = UiHelpers6.getColumnIndexOrThrow(query2, "number");
                    int columnIndexOrThrow29 = UiHelpers6.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow30 = UiHelpers6.getColumnIndexOrThrow(query2, "symbol");
                    int columnIndexOrThrow31 = UiHelpers6.getColumnIndexOrThrow(query2, "role");
                    int columnIndexOrThrow32 = UiHelpers6.getColumnIndexOrThrow(query2, "dnd");
                    int columnIndexOrThrow33 = UiHelpers6.getColumnIndexOrThrow(query2, "timeout");
                    int columnIndexOrThrow34 = UiHelpers6.getColumnIndexOrThrow(query2, "voicemail");
                    int columnIndexOrThrow35 = UiHelpers6.getColumnIndexOrThrow(query2, "voicemailId");
                    int columnIndexOrThrow36 = UiHelpers6.getColumnIndexOrThrow(query2, "awayVoicemailId");
                    int columnIndexOrThrow37 = UiHelpers6.getColumnIndexOrThrow(query2, "availabilityHours");
                    int columnIndexOrThrow38 = UiHelpers6.getColumnIndexOrThrow(query2, "createdAt");
                    int columnIndexOrThrow39 = UiHelpers6.getColumnIndexOrThrow(query2, "updatedAt");
                    int columnIndexOrThrow40 = UiHelpers6.getColumnIndexOrThrow(query2, "releasedAt");
                    int columnIndexOrThrow41 = UiHelpers6.getColumnIndexOrThrow(query2, "mutedUntil");
                    int columnIndexOrThrow42 = UiHelpers6.getColumnIndexOrThrow(query2, "forward");
                    int columnIndexOrThrow43 = UiHelpers6.getColumnIndexOrThrow(query2, "ownerId");
                    int columnIndexOrThrow44 = UiHelpers6.getColumnIndexOrThrow(query2, "groupId");
                    int columnIndexOrThrow45 = UiHelpers6.getColumnIndexOrThrow(query2, "dndMessageUrl");
                    int columnIndexOrThrow46 = UiHelpers6.getColumnIndexOrThrow(query2, "voicemailUrl");
                    int columnIndexOrThrow47 = UiHelpers6.getColumnIndexOrThrow(query2, "awayVoicemailUrl");
                    int columnIndexOrThrow48 = UiHelpers6.getColumnIndexOrThrow(query2, "color");
                    int columnIndexOrThrow49 = UiHelpers6.getColumnIndexOrThrow(query2, "autoRecord");
                    int columnIndexOrThrow50 = UiHelpers6.getColumnIndexOrThrow(query2, "isCallTranscriptionEnabled");
                    IndexedMap indexedMap3 = new IndexedMap(0);
                    IndexedMap indexedMap4 = new IndexedMap(0);
                    // The first pass reads only the id column; since the WHERE clause filters on
                    // id, every collected id matched the bound key.
                    while (query2.step()) {
                        String text9 = query2.getString(columnIndexOrThrow26);
                        if (!indexedMap3.containsKey(text9)) {
                            indexedMap3.put(text9, new ArrayList());
                        }
                        indexedMap4.put(query2.getString(columnIndexOrThrow26), null);
                    }
                    // As in kind 0, the statement is rewound so that the entity is built from the
                    // first row.
                    query2.reset();
                    // Users and then unread counts are loaded before the row is read, in the same
                    // order as kind 0.
                    phoneNumberDao_Impl.loadPhoneNumberUsers(connection2, indexedMap3);
                    phoneNumberDao_Impl.loadUnreadCounts(connection2, indexedMap4);
                    PhoneNumberWithUsersEntity phoneNumberWithUsersEntity2 = null;
                    // An if rather than a while, so any further matching rows are not built.
                    if (query2.step()) {
                        String text10 = query2.getString(columnIndexOrThrow26);
                        String text11 = query2.isNull(columnIndexOrThrow27) ? null : query2.getString(columnIndexOrThrow27);
                        String text12 = query2.getString(columnIndexOrThrow28);
                        String text13 = query2.isNull(columnIndexOrThrow29) ? null : query2.getString(columnIndexOrThrow29);
                        String text14 = query2.isNull(columnIndexOrThrow30) ? null : query2.getString(columnIndexOrThrow30);
                        String text15 = query2.isNull(columnIndexOrThrow31) ? null : query2.getString(columnIndexOrThrow31);
                        // Same dnd and timeout conversion as kind 0: nonzero means true, NULL
                        // stays null, and timeout is narrowed to Integer.
                        Number longOrNull3 = query2.isNull(columnIndexOrThrow32) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow32));
                        Boolean bool2 = longOrNull3 != null ? Boolean.valueOf(longOrNull3.intValue() != 0) : null;
                        Number longOrNull4 = query2.isNull(columnIndexOrThrow33) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow33));
                        // Builds the entity with the same column-to-argument order and flag rules
                        // as kind 0.
                        PhoneNumberEntity phoneNumberEntity2 = new PhoneNumberEntity(text10, text11, text12, text13, text14, text15, bool2, longOrNull4 != null ? Integer.valueOf(longOrNull4.intValue()) : null, (int) query2.getLong(columnIndexOrThrow34) != 0, query2.isNull(columnIndexOrThrow35) ? null : query2.getString(columnIndexOrThrow35), query2.isNull(columnIndexOrThrow36) ? null : query2.getString(columnIndexOrThrow36), phoneNumberDao_Impl.getHelper().toAvailabilityHours(query2.isNull(columnIndexOrThrow37) ? null : query2.getString(columnIndexOrThrow37)), query2.isNull(columnIndexOrThrow38) ? null : query2.getString(columnIndexOrThrow38), query2.isNull(columnIndexOrThrow39) ? null : query2.getString(columnIndexOrThrow39), query2.isNull(columnIndexOrThrow40) ? null : query2.getString(columnIndexOrThrow40), query2.isNull(columnIndexOrThrow41) ? null : query2.getString(columnIndexOrThrow41), query2.isNull(columnIndexOrThrow42) ? null : query2.getString(columnIndexOrThrow42), query2.isNull(columnIndexOrThrow43) ? null : query2.getString(columnIndexOrThrow43), query2.isNull(columnIndexOrThrow44) ? null : query2.getString(columnIndexOrThrow44), query2.isNull(columnIndexOrThrow45) ? null : query2.getString(columnIndexOrThrow45), query2.isNull(columnIndexOrThrow46) ? null : query2.getString(columnIndexOrThrow46), query2.isNull(columnIndexOrThrow47) ? null : query2.getString(columnIndexOrThrow47), query2.isNull(columnIndexOrThrow48) ? null : query2.getString(columnIndexOrThrow48), new PhoneSettingsEntity((int) query2.getLong(columnIndexOrThrow49) != 0, (int) query2.getLong(columnIndexOrThrow50) != 0));
                        // getValue succeeds because the first pass seeded this id; a missing key
                        // would throw NoSuchElementException.
                        Object value2 = MapsKt.getValue(indexedMap3, query2.getString(columnIndexOrThrow26));
                        value2.getClass();
                        // The unread count may be null if loading left the placeholder unset.
                        phoneNumberWithUsersEntity2 = new PhoneNumberWithUsersEntity(phoneNumberEntity2, (List) value2, (PhoneNumberUnreadCountEntity) indexedMap4.get(query2.getString(columnIndexOrThrow26)));
                    }
                    return phoneNumberWithUsersEntity2;
                } finally {
                    // Closes this statement on every exit, as in the other branches.
                    query2.close();
                }
            // Any queryKind other than 0 or 1, including negative values, lands here and looks up
            // the UserPhoneNumber table by number.
            default:
                Connection2 connection3 = (Connection2) obj;
                connection3.getClass();
                // UserPhoneNumber rows are read with the same column names and mapped into the
                // same PhoneNumberEntity type as in the other branches.
                SqlStatement query3 = connection3.prepare("SELECT * FROM UserPhoneNumber WHERE number = ? LIMIT 1");
                try {
                    // The key is bound as the number to match.
                    query3.bindText(1, str);
                    int columnIndexOrThrow51 = UiHelpers6.getColumnIndexOrThrow(query3, "id");
                    int columnIndexOrThrow52 = UiHelpers6.getColumnIndexOrThrow(query3, "sid");
                    int columnIndexOrThrow53 = UiHelpers6.getColumnIndexOrThrow(query3, "number");
                    int columnIndexOrThrow54 = UiHelpers6.getColumnIndexOrThrow(query3, "name");
                    int columnIndexOrThrow55 = UiHelpers6.getColumnIndexOrThrow(query3, "symbol");
                    int columnIndexOrThrow56 = UiHelpers6.getColumnIndexOrThrow(query3, "role");
                    int columnIndexOrThrow57 = UiHelpers6.getColumnIndexOrThrow(query3, "dnd");
                    int columnIndexOrThrow58 = UiHelpers6.getColumnIndexOrThrow(query3, "timeout");
                    int columnIndexOrThrow59 = UiHelpers6.getColumnIndexOrThrow(query3, "voicemail");
                    int columnIndexOrThrow60 = UiHelpers6.getColumnIndexOrThrow(query3, "voicemailId");
                    int columnIndexOrThrow61 = UiHelpers6.getColumnIndexOrThrow(query3, "awayVoicemailId");
                    int columnIndexOrThrow62 = UiHelpers6.getColumnIndexOrThrow(query3, "availabilityHours");
                    int columnIndexOrThrow63 = UiHelpers6.getColumnIndexOrThrow(query3, "createdAt");
                    int columnIndexOrThrow64 = UiHelpers6.getColumnIndexOrThrow(query3, "updatedAt");
                    int columnIndexOrThrow65 = UiHelpers6.getColumnIndexOrThrow(query3, "releasedAt");
                    int columnIndexOrThrow66 = UiHelpers6.getColumnIndexOrThrow(query3, "mutedUntil");
                    int columnIndexOrThrow67 = UiHelpers6.getColumnIndexOrThrow(query3, "forward");
                    int columnIndexOrThrow68 = UiHelpers6.getColumnIndexOrThrow(query3, "ownerId");
                    int columnIndexOrThrow69 = UiHelpers6.getColumnIndexOrThrow(query3, "groupId");
                    int columnIndexOrThrow70 = UiHelpers6.getColumnIndexOrThrow(query3, "dndMessageUrl");
                    int columnIndexOrThrow71 = UiHelpers6.getColumnIndexOrThrow(query3, "voicemailUrl");
                    int columnIndexOrThrow72 = UiHelpers6.getColumnIndexOrThrow(query3, "awayVoicemailUrl");
                    int columnIndexOrThrow73 = UiHelpers6.getColumnIndexOrThrow(query3, "color");
                    int columnIndexOrThrow74 = UiHelpers6.getColumnIndexOrThrow(query3, "autoRecord");
                    int columnIndexOrThrow75 = UiHelpers6.getColumnIndexOrThrow(query3, "isCallTranscriptionEnabled");
                    // These maps are keyed by the UserPhoneNumber row's id, and the same DAO
                    // loaders fill them as in the other branches.
                    IndexedMap indexedMap5 = new IndexedMap(0);
                    IndexedMap indexedMap6 = new IndexedMap(0);
                    while (query3.step()) {
                        String text16 = query3.getString(columnIndexOrThrow51);
                        if (!indexedMap5.containsKey(text16)) {
                            indexedMap5.put(text16, new ArrayList());
                        }
                        indexedMap6.put(query3.getString(columnIndexOrThrow51), null);
                    }
                    // Rewinds for the second step, as in the other branches.
                    query3.reset();
                    phoneNumberDao_Impl.loadPhoneNumberUsers(connection3, indexedMap5);
                    phoneNumberDao_Impl.loadUnreadCounts(connection3, indexedMap6);
                    PhoneNumberWithUsersEntity phoneNumberWithUsersEntity3 = null;
                    // LIMIT 1 leaves at most one row, so an if is enough.
                    if (query3.step()) {
                        String text17 = query3.getString(columnIndexOrThrow51);
                        String text18 = query3.isNull(columnIndexOrThrow52) ? null : query3.getString(columnIndexOrThrow52);
                        String text19 = query3.getString(columnIndexOrThrow53);
                        String text20 = query3.isNull(columnIndexOrThrow54) ? null : query3.getString(columnIndexOrThrow54);
                        String text21 = query3.isNull(columnIndexOrThrow55) ? null : query3.getString(columnIndexOrThrow55);
                        String text22 = query3.isNull(columnIndexOrThrow56) ? null : query3.getString(columnIndexOrThrow56);
                        // A NULL dnd stays null and a nonzero one becomes true; timeout is
                        // narrowed to Integer with intValue.
                        Number longOrNull5 = query3.isNull(columnIndexOrThrow57) ? null : Long.valueOf(query3.getLong(columnIndexOrThrow57));
                        Boolean bool3 = longOrNull5 != null ? Boolean.valueOf(longOrNull5.intValue() != 0) : null;
                        Number longOrNull6 = query3.isNull(columnIndexOrThrow58) ? null : Long.valueOf(query3.getLong(columnIndexOrThrow58));
                        // Same argument order, flag casts and availabilityHours parsing as kind 0.
                        PhoneNumberEntity phoneNumberEntity3 = new PhoneNumberEntity(text17, text18, text19, text20, text21, text22, bool3, longOrNull6 != null ? Integer.valueOf(longOrNull6.intValue()) : null, (int) query3.getLong(columnIndexOrThrow59) != 0, query3.isNull(columnIndexOrThrow60) ? null : query3.getString(columnIndexOrThrow60), query3.isNull(columnIndexOrThrow61) ? null : query3.getString(columnIndexOrThrow61), phoneNumberDao_Impl.getHelper().toAvailabilityHours(query3.isNull(columnIndexOrThrow62) ? null : query3.getString(columnIndexOrThrow62)), query3.isNull(columnIndexOrThrow63) ? null : query3.getString(columnIndexOrThrow63), query3.isNull(columnIndexOrThrow64) ? null : query3.getString(columnIndexOrThrow64), query3.isNull(columnIndexOrThrow65) ? null : query3.getString(columnIndexOrThrow65), query3.isNull(columnIndexOrThrow66) ? null : query3.getString(columnIndexOrThrow66), query3.isNull(columnIndexOrThrow67) ? null : query3.getString(columnIndexOrThrow67), query3.isNull(columnIndexOrThrow68) ? null : query3.getString(columnIndexOrThrow68), query3.isNull(columnIndexOrThrow69) ? null : query3.getString(columnIndexOrThrow69), query3.isNull(columnIndexOrThrow70) ? null : query3.getString(columnIndexOrThrow70), query3.isNull(columnIndexOrThrow71) ? null : query3.getString(columnIndexOrThrow71), query3.isNull(columnIndexOrThrow72) ? null : query3.getString(columnIndexOrThrow72), query3.isNull(columnIndexOrThrow73) ? null : query3.getString(columnIndexOrThrow73), new PhoneSettingsEntity((int) query3.getLong(columnIndexOrThrow74) != 0, (int) query3.getLong(columnIndexOrThrow75) != 0));
                        // The lookup cannot miss an id seeded in the first pass, and getClass()
                        // then rejects a null list.
                        Object value3 = MapsKt.getValue(indexedMap5, query3.getString(columnIndexOrThrow51));
                        value3.getClass();
                        phoneNumberWithUsersEntity3 = new PhoneNumberWithUsersEntity(phoneNumberEntity3, (List) value3, (PhoneNumberUnreadCountEntity) indexedMap6.get(query3.getString(columnIndexOrThrow51)));
                    }
                    // Null when no UserPhoneNumber row has this number.
                    return phoneNumberWithUsersEntity3;
                } finally {
                    // Closes the third branch's statement whether it returns or throws.
                    query3.close();
                }
        }
    }
}
