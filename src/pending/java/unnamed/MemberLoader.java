/*
 * Runs one of three member queries on a connection passed to invoke, chosen by the queryType fixed
 * at construction. Each query makes two passes over the same statement. The first pass collects
 * member ids as keys in keyed maps; the statement is then reset and the DAO is asked to load
 * presences and phone numbers for those keys. The second pass builds entities from each row plus
 * the values now held in the maps. Query 0 returns at most one member with presence, query 1 a
 * list of members with presence, and any other value a list of members with phone numbers only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import com.telmelia.storage.room.dao.PhoneNumberPresenceDao;

/**
 * Instances act as a one-argument function so the caller can hand over a connection; both fields
 * are final, so the same instance can be invoked again for a fresh result.
 */
public final class MemberLoader implements Function1 {
    /**
     * Selects the branch: 0, 1, or any other value for the default branch.
     */
    public final int queryType;
    /**
     * Supplies the bulk loaders that fill the presence and phone-number maps between the two
     * passes.
     */
    public final PhoneNumberPresenceDao memberDao;

    public MemberLoader(PhoneNumberPresenceDao memberDao, int queryType) {
        this.queryType = queryType;
        this.memberDao = memberDao;
    }

    @Override
    public final Object invoke(Object connection) {
        try {
            int queryType = this.queryType;
            PhoneNumberPresenceDao memberDao = this.memberDao;
            Connection2 conn = (Connection2)connection;
            switch (queryType) {
                case 0:
                    conn.getClass();
                    // The join keeps only members whose id also appears in the account table, and
                    // LIMIT 1 caps the result at one row.
                    SqlStatement stmt = conn.prepare("SELECT member.* FROM member JOIN account ON account.id = member.id LIMIT 1");
                    try {
                        // Column indexes are looked up by name once, before any row is read, so a
                        // missing column throws before the DAO loaders run.
                        int col0 = CursorUtil.getColumnIndexOrThrow(stmt, "id");
                        int col1 = CursorUtil.getColumnIndexOrThrow(stmt, "orgId");
                        int col2 = CursorUtil.getColumnIndexOrThrow(stmt, "role");
                        int col3 = CursorUtil.getColumnIndexOrThrow(stmt, "title");
                        int col4 = CursorUtil.getColumnIndexOrThrow(stmt, "email");
                        int col5 = CursorUtil.getColumnIndexOrThrow(stmt, "firstName");
                        int col6 = CursorUtil.getColumnIndexOrThrow(stmt, "lastName");
                        int col7 = CursorUtil.getColumnIndexOrThrow(stmt, "pictureUrl");
                        int col8 = CursorUtil.getColumnIndexOrThrow(stmt, "status");
                        int col9 = CursorUtil.getColumnIndexOrThrow(stmt, "createdAt");
                        int col10 = CursorUtil.getColumnIndexOrThrow(stmt, "updatedAt");
                        int col11 = CursorUtil.getColumnIndexOrThrow(stmt, "directNumber");
                        int col12 = CursorUtil.getColumnIndexOrThrow(stmt, "directNumberId");
                        // The presence map starts with a null value per id and the phone map with
                        // an empty list per id, so every id met in the second pass has a key in
                        // both.
                        IndexedMap presenceMap = new IndexedMap(0);
                        IndexedMap phoneMap = new IndexedMap(0);
                        // The first pass reads only the id column. The containsKey check keeps the
                        // first list for a repeated id, so rows sharing an id share one list; ids
                        // a, b, a leave two keys in the phone map.
                        while (stmt.step()) {
                            presenceMap.put(stmt.getString(col0), null);
                            String key = stmt.getString(col0);
                            if (!phoneMap.containsKey(key)) {
                                phoneMap.put(key, new ArrayList());
                            }
                        }
                        // The second pass relies on reset returning the statement to its first
                        // row; the loaders run in between, so their results are in the maps before
                        // any entity is built.
                        stmt.reset();
                        // The maps are handed to the DAO, and the values read later are whatever
                        // these calls leave under each id.
                        memberDao.loadPresences(conn, presenceMap);
                        memberDao.loadPhoneNumbersForUsers(conn, phoneMap);
                        MemberWithPresenceEntity result = null;
                        // Only the first row becomes a result; with no rows the method returns
                        // null.
                        if (stmt.step()) {
                            // id and directNumber are read without an isNull check, unlike the
                            // other columns, so they are treated as non-null columns.
                            String memberId = stmt.getString(col0);
                            String orgId = stmt.isNull(col1) ? null : stmt.getString(col1);
                            String role = stmt.isNull(col2) ? null : stmt.getString(col2);
                            String title = stmt.isNull(col3) ? null : stmt.getString(col3);
                            String email = stmt.isNull(col4) ? null : stmt.getString(col4);
                            String firstName = stmt.isNull(col5) ? null : stmt.getString(col5);
                            String lastName = stmt.isNull(col6) ? null : stmt.getString(col6);
                            String pictureUrl = stmt.isNull(col7) ? null : stmt.getString(col7);
                            String status = stmt.isNull(col8) ? null : stmt.getString(col8);
                            String createdAt = stmt.isNull(col9) ? null : stmt.getString(col9);
                            String updatedAt = stmt.isNull(col10) ? null : stmt.getString(col10);
                            String directNumber = stmt.getString(col11);
                            String directNumberId = stmt.isNull(col12) ? null : stmt.getString(col12);
                            MemberEntity member = new MemberEntity(memberId, orgId, role, title, email, firstName, lastName, pictureUrl, status, createdAt, updatedAt, directNumber, directNumberId);
                            // getValue throws NoSuchElementException when the key is absent; the
                            // first pass added every id, so the lookup finds this row's list.
                            Object key = MapsKt.getValue(phoneMap, stmt.getString(col0));
                            key.getClass();
                            List phones = (List)key;
                            ConversationMember convMember = new ConversationMember(member, phones);
                            // A presence still null after loading is passed on as null; the cast
                            // to PresenceEntity accepts null.
                            Object presence = presenceMap.get(stmt.getString(col0));
                            result = new MemberWithPresenceEntity(convMember, (PresenceEntity)presence);
                        }
                        return result;
                    } finally {
                        // The statement is closed on every exit, including returns and exceptions.
                        stmt.close();
                    }
                // Same two-pass pattern over every member row, with no account join and no row
                // limit; it collects one MemberWithPresenceEntity per row in cursor order.
                case 1:
                    conn.getClass();
                    stmt = conn.prepare("SELECT * FROM member");
                    try {
                        int col0 = CursorUtil.getColumnIndexOrThrow(stmt, "id");
                        int col1 = CursorUtil.getColumnIndexOrThrow(stmt, "orgId");
                        int col2 = CursorUtil.getColumnIndexOrThrow(stmt, "role");
                        int col3 = CursorUtil.getColumnIndexOrThrow(stmt, "title");
                        int col4 = CursorUtil.getColumnIndexOrThrow(stmt, "email");
                        int col5 = CursorUtil.getColumnIndexOrThrow(stmt, "firstName");
                        int col6 = CursorUtil.getColumnIndexOrThrow(stmt, "lastName");
                        int col7 = CursorUtil.getColumnIndexOrThrow(stmt, "pictureUrl");
                        int col8 = CursorUtil.getColumnIndexOrThrow(stmt, "status");
                        int col9 = CursorUtil.getColumnIndexOrThrow(stmt, "createdAt");
                        int col10 = CursorUtil.getColumnIndexOrThrow(stmt, "updatedAt");
                        int col11 = CursorUtil.getColumnIndexOrThrow(stmt, "directNumber");
                        int col12 = CursorUtil.getColumnIndexOrThrow(stmt, "directNumberId");
                        IndexedMap presenceMap = new IndexedMap(0);
                        IndexedMap phoneMap = new IndexedMap(0);
                        while (stmt.step()) {
                            presenceMap.put(stmt.getString(col0), null);
                            String key = stmt.getString(col0);
                            if (!phoneMap.containsKey(key)) {
                                phoneMap.put(key, new ArrayList());
                            }
                        }
                        stmt.reset();
                        memberDao.loadPresences(conn, presenceMap);
                        memberDao.loadPhoneNumbersForUsers(conn, phoneMap);
                        // An empty table gives an empty list, not null.
                        List results = new ArrayList();
                        while (stmt.step()) {
                            String memberId = stmt.getString(col0);
                            String orgId = stmt.isNull(col1) ? null : stmt.getString(col1);
                            String role = stmt.isNull(col2) ? null : stmt.getString(col2);
                            String title = stmt.isNull(col3) ? null : stmt.getString(col3);
                            String email = stmt.isNull(col4) ? null : stmt.getString(col4);
                            String firstName = stmt.isNull(col5) ? null : stmt.getString(col5);
                            String lastName = stmt.isNull(col6) ? null : stmt.getString(col6);
                            String pictureUrl = stmt.isNull(col7) ? null : stmt.getString(col7);
                            String status = stmt.isNull(col8) ? null : stmt.getString(col8);
                            String createdAt = stmt.isNull(col9) ? null : stmt.getString(col9);
                            String updatedAt = stmt.isNull(col10) ? null : stmt.getString(col10);
                            String directNumber = stmt.getString(col11);
                            String directNumberId = stmt.isNull(col12) ? null : stmt.getString(col12);
                            MemberEntity member = new MemberEntity(memberId, orgId, role, title, email, firstName, lastName, pictureUrl, status, createdAt, updatedAt, directNumber, directNumberId);
                            Object key = MapsKt.getValue(phoneMap, stmt.getString(col0));
                            key.getClass();
                            List phones = (List)key;
                            ConversationMember convMember = new ConversationMember(member, phones);
                            Object presence = presenceMap.get(stmt.getString(col0));
                            results.add(new MemberWithPresenceEntity(convMember, (PresenceEntity)presence));
                        }
                        return results;
                    } finally {
                        stmt.close();
                    }
                // Any queryType other than 0 or 1 lands here: no presence map is built, only phone
                // numbers are loaded, and each row becomes a bare ConversationMember.
                default:
                    conn.getClass();
                    stmt = conn.prepare("SELECT * FROM member");
                    try {
                        int col0 = CursorUtil.getColumnIndexOrThrow(stmt, "id");
                        int col1 = CursorUtil.getColumnIndexOrThrow(stmt, "orgId");
                        int col2 = CursorUtil.getColumnIndexOrThrow(stmt, "role");
                        int col3 = CursorUtil.getColumnIndexOrThrow(stmt, "title");
                        int col4 = CursorUtil.getColumnIndexOrThrow(stmt, "email");
                        int col5 = CursorUtil.getColumnIndexOrThrow(stmt, "firstName");
                        int col6 = CursorUtil.getColumnIndexOrThrow(stmt, "lastName");
                        int col7 = CursorUtil.getColumnIndexOrThrow(stmt, "pictureUrl");
                        int col8 = CursorUtil.getColumnIndexOrThrow(stmt, "status");
                        int col9 = CursorUtil.getColumnIndexOrThrow(stmt, "createdAt");
                        int col10 = CursorUtil.getColumnIndexOrThrow(stmt, "updatedAt");
                        int col11 = CursorUtil.getColumnIndexOrThrow(stmt, "directNumber");
                        int col12 = CursorUtil.getColumnIndexOrThrow(stmt, "directNumberId");
                        IndexedMap phoneMap = new IndexedMap(0);
                        while (stmt.step()) {
                            String key = stmt.getString(col0);
                            if (!phoneMap.containsKey(key)) {
                                phoneMap.put(key, new ArrayList());
                            }
                        }
                        stmt.reset();
                        // Only the phone loader runs, since this branch produces no presence data.
                        memberDao.loadPhoneNumbersForUsers(conn, phoneMap);
                        List results = new ArrayList();
                        while (stmt.step()) {
                            String memberId = stmt.getString(col0);
                            String orgId = stmt.isNull(col1) ? null : stmt.getString(col1);
                            String role = stmt.isNull(col2) ? null : stmt.getString(col2);
                            String title = stmt.isNull(col3) ? null : stmt.getString(col3);
                            String email = stmt.isNull(col4) ? null : stmt.getString(col4);
                            String firstName = stmt.isNull(col5) ? null : stmt.getString(col5);
                            String lastName = stmt.isNull(col6) ? null : stmt.getString(col6);
                            String pictureUrl = stmt.isNull(col7) ? null : stmt.getString(col7);
                            String status = stmt.isNull(col8) ? null : stmt.getString(col8);
                            String createdAt = stmt.isNull(col9) ? null : stmt.getString(col9);
                            String updatedAt = stmt.isNull(col10) ? null : stmt.getString(col10);
                            String directNumber = stmt.getString(col11);
                            String directNumberId = stmt.isNull(col12) ? null : stmt.getString(col12);
                            MemberEntity member = new MemberEntity(memberId, orgId, role, title, email, firstName, lastName, pictureUrl, status, createdAt, updatedAt, directNumber, directNumberId);
                            Object key = MapsKt.getValue(phoneMap, stmt.getString(col0));
                            key.getClass();
                            List phones = (List)key;
                            results.add(new ConversationMember(member, phones));
                        }
                        return results;
                    } finally {
                        stmt.close();
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable, including one from a close call in the finally blocks, leaves
            // through rethrow as the same object, not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement API without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets the caller write throw rethrow(...), so the compiler
        // sees that branch end.
        throw (T) thrown;
    }

}
