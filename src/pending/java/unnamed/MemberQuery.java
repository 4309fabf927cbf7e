/*
 * Runs one of six member lookups on a SQLite connection and turns each result row into a
 * MemberWithPresenceEntity, which combines the member row, its phone number list and its presence
 * value. invoke chooses the SQL from kind and binds query as the parameter. Kinds 3 and 4 are
 * handled by the two private helpers. Every branch runs the same sequence: resolve column indices,
 * step through all rows once to gather member ids into two maps, reset, let the dao fill those
 * maps in bulk, then step again to build entities. The statement is closed in a finally block on
 * every path, and any throwable leaves through rethrow unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import com.telmelia.storage.room.dao.PhoneNumberPresenceDao_Impl;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Used as a raw Function1 whose argument must be a Connection. The result is a List for kinds 0,
 * 1, 2 and 4, and a single entity or null for kind 3 and the default branch. All fields are final,
 * so an instance repeats the same query with the same parameter on every call.
 */
public final class MemberQuery implements Function1 {
    /**
     * Text bound to each placeholder of the chosen SQL, and its meaning depends on kind. It is an
     * id to leave out (0), a name fragment (1), a name or phone fragment bound twice (2), a direct
     * number (3), an exact phone number (4), or a member id (any other value).
     */
    public final String query;
    /**
     * Source of fetchPresenceRelationship and fetchMemberPhoneNumberRelationship, which each
     * branch calls between its two passes with its own connection and id-keyed maps.
     */
    public final PhoneNumberPresenceDao_Impl dao;
    // Selects which member query invoke runs
    public final int kind;

    /**
     * Stores the values without checks. A kind outside 0 to 4 is not rejected here; it falls to
     * the id lookup in invoke.
     */
    public MemberQuery(String query, PhoneNumberPresenceDao_Impl dao, int kind) {
        this.kind = kind;
        this.query = query;
        this.dao = dao;
    }

    /**
     * Every branch casts the argument to Connection, so any other argument type fails with
     * ClassCastException, which the outer catch rethrows as is.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Catching Throwable lets checked exceptions from statement and dao calls leave invoke
        // without being wrapped, even though the Function1 signature declares none.
        try {
            switch (this.kind) {
                case 0:
                    Connection it = (Connection) obj;
                    PhoneNumberPresenceDao_Impl phoneNumberPresenceDao_Impl = this.dao;
                    // Lists members other than the given id whose directNumber has no activity row
                    // in any conversation tied to that number through conversation_direct_number.
                    // A member whose number maps only to conversations without activity is still
                    // listed. The sort key is first name followed by last name, with nulls as
                    // empty text, compared without case, and id breaks ties. Example: Ann with no
                    // last name gives the key Ann, which sorts before AnnLee from Ann Lee; two
                    // members both named Ann are ordered by id.
                    SQLiteStatement _stmt = it.prepare("\n        SELECT m.* FROM member m\n        WHERE m.id != ?\n          AND NOT EXISTS (\n            SELECT 1 \n            FROM conversation_direct_number cdn\n            JOIN activity a ON a.conversationId = cdn.conversationId\n            WHERE cdn.directNumber = m.directNumber\n          )\n        ORDER BY \n          COALESCE(m.firstName, '') || COALESCE(m.lastName, '') COLLATE NOCASE ASC,\n          m.id ASC\n    ");
                    try {
                        // The single placeholder is the id excluded by m.id != ?.
                        _stmt.bindText(1, this.query);
                        // Indices are found by column name once, before any row is stepped, so
                        // both loops read columns by position. The selected columns must therefore
                        // include every name looked up here.
                        int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int _columnIndexOfOrgId = StatementUtil.getColumnIndexOrThrow(_stmt, "orgId");
                        int _columnIndexOfRole = StatementUtil.getColumnIndexOrThrow(_stmt, "role");
                        int _columnIndexOfTitle = StatementUtil.getColumnIndexOrThrow(_stmt, "title");
                        int _columnIndexOfEmail = StatementUtil.getColumnIndexOrThrow(_stmt, "email");
                        int _columnIndexOfFirstName = StatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
                        int _columnIndexOfLastName = StatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
                        int _columnIndexOfPictureUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "pictureUrl");
                        int _columnIndexOfStatus = StatementUtil.getColumnIndexOrThrow(_stmt, "status");
                        int _columnIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                        int _columnIndexOfUpdatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
                        int _columnIndexOfDirectNumber = StatementUtil.getColumnIndexOrThrow(_stmt, "directNumber");
                        int _columnIndexOfDirectNumberId = StatementUtil.getColumnIndexOrThrow(_stmt, "directNumberId");
                        // Both maps are keyed by member id. The presence map starts with null
                        // values and the phone map with empty lists, so the dao gets every id at
                        // once instead of one lookup per row.
                        MutableIndexedMap _collectionPresence = new MutableIndexedMap(0);
                        MutableIndexedMap _collectionPhoneNumbers = new MutableIndexedMap(0);
                        // The first pass reads only the id column, so the dao sees the full id set
                        // before any entity exists.
                        while (_stmt.step()) {
                            _collectionPresence.put(_stmt.getText(_columnIndexOfId), null);
                            String _key = _stmt.getText(_columnIndexOfId);
                            // The containsKey check keeps a list that already exists, so a
                            // repeated id does not replace it; a repeated put into the presence
                            // map just writes null again.
                            if (!_collectionPhoneNumbers.containsKey(_key)) {
                                _collectionPhoneNumbers.put(_key, new ArrayList());
                            }
                        }
                        // Rewinds the statement so the second loop reads the same rows again from
                        // the first one with the same bound text.
                        _stmt.reset();
                        // The dao calls sit between the passes, so the maps are filled before any
                        // entity reads them. They share the connection that holds the open
                        // statement.
                        phoneNumberPresenceDao_Impl.fetchPresenceRelationship(it, _collectionPresence);
                        phoneNumberPresenceDao_Impl.fetchMemberPhoneNumberRelationship(it, _collectionPhoneNumbers);
                        ArrayList _result = new ArrayList();
                        // The second pass builds one entity per row, in SQL order. Each optional
                        // column is tested with isNull and left as null for SQL NULL instead of
                        // being read as text.
                        while (_stmt.step()) {
                            // id is read without an isNull test, unlike the optional columns
                            // below.
                            String _tmpId = _stmt.getText(_columnIndexOfId);
                            String _tmpOrgId = null;
                            if (!_stmt.isNull(_columnIndexOfOrgId)) {
                                _tmpOrgId = _stmt.getText(_columnIndexOfOrgId);
                            }
                            String _tmpRole = null;
                            if (!_stmt.isNull(_columnIndexOfRole)) {
                                _tmpRole = _stmt.getText(_columnIndexOfRole);
                            }
                            String _tmpTitle = null;
                            if (!_stmt.isNull(_columnIndexOfTitle)) {
                                _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            }
                            String _tmpEmail = null;
                            if (!_stmt.isNull(_columnIndexOfEmail)) {
                                _tmpEmail = _stmt.getText(_columnIndexOfEmail);
                            }
                            String _tmpFirstName = null;
                            if (!_stmt.isNull(_columnIndexOfFirstName)) {
                                _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                            }
                            String _tmpLastName = null;
                            if (!_stmt.isNull(_columnIndexOfLastName)) {
                                _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                            }
                            String _tmpPictureUrl = null;
                            if (!_stmt.isNull(_columnIndexOfPictureUrl)) {
                                _tmpPictureUrl = _stmt.getText(_columnIndexOfPictureUrl);
                            }
                            String _tmpStatus = null;
                            if (!_stmt.isNull(_columnIndexOfStatus)) {
                                _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                            }
                            String _tmpCreatedAt = null;
                            if (!_stmt.isNull(_columnIndexOfCreatedAt)) {
                                _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
                            }
                            String _tmpUpdatedAt = null;
                            if (!_stmt.isNull(_columnIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
                            }
                            // directNumber is read with getText directly, while directNumberId
                            // goes through isNull, so only directNumberId can become null here.
                            MemberEntity memberEntity = new MemberEntity(_tmpId, _tmpOrgId, _tmpRole, _tmpTitle, _tmpEmail, _tmpFirstName, _tmpLastName, _tmpPictureUrl, _tmpStatus, _tmpCreatedAt, _tmpUpdatedAt, _stmt.getText(_columnIndexOfDirectNumber), !_stmt.isNull(_columnIndexOfDirectNumberId) ? _stmt.getText(_columnIndexOfDirectNumberId) : null);
                            // getValue throws when a key is absent, but the first pass put a list
                            // under each id this statement returns. A member gets the list created
                            // then, empty unless the dao added entries to it.
                            Object phoneNumbers = MapsKt.getValue(_collectionPhoneNumbers, _stmt.getText(_columnIndexOfId));
                            // Presence is read with plain get, so a member whose map value is
                            // still null gets null presence.
                            _result.add(new MemberWithPresenceEntity(new ConversationMember(memberEntity, (List) phoneNumbers), (PresenceEntity) _collectionPresence.get(_stmt.getText(_columnIndexOfId))));
                        }
                        // When no row matches, the result is an empty list rather than null.
                        return _result;
                    } finally {
                        // The finally block closes the statement whether mapping succeeds, a dao
                        // call throws, or a cast fails.
                        _stmt.close();
                    }
                case 1:
                    Connection it2 = (Connection) obj;
                    PhoneNumberPresenceDao_Impl phoneNumberPresenceDao_Impl2 = this.dao;
                    // Matches a substring of the full name: first and last name joined by one
                    // space, then trimmed, so Ann with a null last name gives Ann, not Ann plus a
                    // space. The parameter is trimmed too, so a query of " lee " finds Ann Lee,
                    // and any % or _ in the query act as LIKE wildcards. SQLite LIKE ignores case
                    // only for ASCII letters by default. The sort key firstName || lastName
                    // becomes NULL when either part is NULL, and SQLite puts NULL keys first in
                    // ascending order.
                    SQLiteStatement _stmt2 = it2.prepare("\n        SELECT \n            *,\n            TRIM(COALESCE(firstName, '') || ' ' ||  COALESCE(lastName, '')) AS fullName\n        FROM member\n        WHERE fullName LIKE '%' || TRIM(?) || '%'\n        ORDER BY firstName || lastName COLLATE NOCASE ASC\n        ");
                    try {
                        // There is one placeholder. fullName is a per-row alias, which SQLite
                        // allows in WHERE.
                        _stmt2.bindText(1, this.query);
                        int _columnIndexOfId2 = StatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                        int _columnIndexOfOrgId2 = StatementUtil.getColumnIndexOrThrow(_stmt2, "orgId");
                        int _columnIndexOfRole2 = StatementUtil.getColumnIndexOrThrow(_stmt2, "role");
                        int _columnIndexOfTitle2 = StatementUtil.getColumnIndexOrThrow(_stmt2, "title");
                        int _columnIndexOfEmail2 = StatementUtil.getColumnIndexOrThrow(_stmt2, "email");
                        int _columnIndexOfFirstName2 = StatementUtil.getColumnIndexOrThrow(_stmt2, "firstName");
                        int _columnIndexOfLastName2 = StatementUtil.getColumnIndexOrThrow(_stmt2, "lastName");
                        int _columnIndexOfPictureUrl2 = StatementUtil.getColumnIndexOrThrow(_stmt2, "pictureUrl");
                        int _columnIndexOfStatus2 = StatementUtil.getColumnIndexOrThrow(_stmt2, "status");
                        int _columnIndexOfCreatedAt2 = StatementUtil.getColumnIndexOrThrow(_stmt2, "createdAt");
                        int _columnIndexOfUpdatedAt2 = StatementUtil.getColumnIndexOrThrow(_stmt2, "updatedAt");
                        int _columnIndexOfDirectNumber2 = StatementUtil.getColumnIndexOrThrow(_stmt2, "directNumber");
                        int _columnIndexOfDirectNumberId2 = StatementUtil.getColumnIndexOrThrow(_stmt2, "directNumberId");
                        // These maps hold only ids matched by the name search, so the dao fetches
                        // relations for the visible results and no others.
                        MutableIndexedMap _collectionPresence2 = new MutableIndexedMap(0);
                        MutableIndexedMap _collectionPhoneNumbers2 = new MutableIndexedMap(0);
                        while (_stmt2.step()) {
                            _collectionPresence2.put(_stmt2.getText(_columnIndexOfId2), null);
                            String _key2 = _stmt2.getText(_columnIndexOfId2);
                            if (!_collectionPhoneNumbers2.containsKey(_key2)) {
                                _collectionPhoneNumbers2.put(_key2, new ArrayList());
                            }
                        }
                        // The reset comes before the dao calls here as well, keeping the same
                        // order as kind 0: collect, rewind, fetch, map.
                        _stmt2.reset();
                        phoneNumberPresenceDao_Impl2.fetchPresenceRelationship(it2, _collectionPresence2);
                        phoneNumberPresenceDao_Impl2.fetchMemberPhoneNumberRelationship(it2, _collectionPhoneNumbers2);
                        ArrayList _result2 = new ArrayList();
                        // Because the SQL sorts by name, entities are appended in that order and
                        // the list keeps it.
                        while (_stmt2.step()) {
                            String _tmpId2 = _stmt2.getText(_columnIndexOfId2);
                            String _tmpOrgId2 = null;
                            if (!_stmt2.isNull(_columnIndexOfOrgId2)) {
                                _tmpOrgId2 = _stmt2.getText(_columnIndexOfOrgId2);
                            }
                            String _tmpRole2 = null;
                            if (!_stmt2.isNull(_columnIndexOfRole2)) {
                                _tmpRole2 = _stmt2.getText(_columnIndexOfRole2);
                            }
                            String _tmpTitle2 = null;
                            if (!_stmt2.isNull(_columnIndexOfTitle2)) {
                                _tmpTitle2 = _stmt2.getText(_columnIndexOfTitle2);
                            }
                            String _tmpEmail2 = null;
                            if (!_stmt2.isNull(_columnIndexOfEmail2)) {
                                _tmpEmail2 = _stmt2.getText(_columnIndexOfEmail2);
                            }
                            String _tmpFirstName2 = null;
                            if (!_stmt2.isNull(_columnIndexOfFirstName2)) {
                                _tmpFirstName2 = _stmt2.getText(_columnIndexOfFirstName2);
                            }
                            String _tmpLastName2 = null;
                            if (!_stmt2.isNull(_columnIndexOfLastName2)) {
                                _tmpLastName2 = _stmt2.getText(_columnIndexOfLastName2);
                            }
                            String _tmpPictureUrl2 = null;
                            if (!_stmt2.isNull(_columnIndexOfPictureUrl2)) {
                                _tmpPictureUrl2 = _stmt2.getText(_columnIndexOfPictureUrl2);
                            }
                            String _tmpStatus2 = null;
                            if (!_stmt2.isNull(_columnIndexOfStatus2)) {
                                _tmpStatus2 = _stmt2.getText(_columnIndexOfStatus2);
                            }
                            String _tmpCreatedAt2 = null;
                            if (!_stmt2.isNull(_columnIndexOfCreatedAt2)) {
                                _tmpCreatedAt2 = _stmt2.getText(_columnIndexOfCreatedAt2);
                            }
                            String _tmpUpdatedAt2 = null;
                            if (!_stmt2.isNull(_columnIndexOfUpdatedAt2)) {
                                _tmpUpdatedAt2 = _stmt2.getText(_columnIndexOfUpdatedAt2);
                            }
                            MemberEntity memberEntity2 = new MemberEntity(_tmpId2, _tmpOrgId2, _tmpRole2, _tmpTitle2, _tmpEmail2, _tmpFirstName2, _tmpLastName2, _tmpPictureUrl2, _tmpStatus2, _tmpCreatedAt2, _tmpUpdatedAt2, _stmt2.getText(_columnIndexOfDirectNumber2), !_stmt2.isNull(_columnIndexOfDirectNumberId2) ? _stmt2.getText(_columnIndexOfDirectNumberId2) : null);
                            // The phone list comes from this member's map entry, not from the row
                            // being filtered. A member matched by name gets all numbers the dao
                            // stored for that id.
                            Object phoneNumbers = MapsKt.getValue(_collectionPhoneNumbers2, _stmt2.getText(_columnIndexOfId2));
                            _result2.add(new MemberWithPresenceEntity(new ConversationMember(memberEntity2, (List) phoneNumbers), (PresenceEntity) _collectionPresence2.get(_stmt2.getText(_columnIndexOfId2))));
                        }
                        // An empty list is returned when no name contains the trimmed text.
                        return _result2;
                    } finally {
                        _stmt2.close();
                    }
                case 2:
                    Connection it3 = (Connection) obj;
                    PhoneNumberPresenceDao_Impl phoneNumberPresenceDao_Impl3 = this.dao;
                    // Matches a member when the name contains the query as typed, or when any of
                    // their phone numbers contains the query with parentheses, hyphens and spaces
                    // removed. For example, (555) 123-4567 becomes 5551234567 for the phone test,
                    // while the name test still uses (555) 123-4567. The LEFT JOIN can give one
                    // row per matching phone number, and GROUP BY m.id folds these so each member
                    // appears once. fullName comes from TRIM over COALESCE and is never NULL, so
                    // members with no names have an empty key that sorts first.
                    SQLiteStatement _stmt3 = it3.prepare("\n        SELECT \n            m.*,\n            TRIM(COALESCE(m.firstName, '') || ' ' ||  COALESCE(m.lastName, '')) AS fullName\n        FROM Member m\n        LEFT JOIN member_phone_number mpn ON m.id = mpn.memberId AND\n            mpn.phoneNumber LIKE '%' || REPLACE(REPLACE(REPLACE(REPLACE(?, '(', ''), ')', ''), '-', ''), ' ', '') || '%'\n        WHERE fullName LIKE '%' || ? || '%' OR mpn.memberId IS NOT NULL\n        GROUP BY m.id\n        ORDER BY fullName COLLATE NOCASE ASC\n    ");
                    try {
                        // Placeholder 1 is the phone pattern inside the join condition, and
                        // placeholder 2 is the name pattern in WHERE. Both receive the same text.
                        _stmt3.bindText(1, this.query);
                        _stmt3.bindText(2, this.query);
                        int _columnIndexOfId3 = StatementUtil.getColumnIndexOrThrow(_stmt3, "id");
                        int _columnIndexOfOrgId3 = StatementUtil.getColumnIndexOrThrow(_stmt3, "orgId");
                        int _columnIndexOfRole3 = StatementUtil.getColumnIndexOrThrow(_stmt3, "role");
                        int _columnIndexOfTitle3 = StatementUtil.getColumnIndexOrThrow(_stmt3, "title");
                        int _columnIndexOfEmail3 = StatementUtil.getColumnIndexOrThrow(_stmt3, "email");
                        int _columnIndexOfFirstName3 = StatementUtil.getColumnIndexOrThrow(_stmt3, "firstName");
                        int _columnIndexOfLastName3 = StatementUtil.getColumnIndexOrThrow(_stmt3, "lastName");
                        int _columnIndexOfPictureUrl3 = StatementUtil.getColumnIndexOrThrow(_stmt3, "pictureUrl");
                        int _columnIndexOfStatus3 = StatementUtil.getColumnIndexOrThrow(_stmt3, "status");
                        int _columnIndexOfCreatedAt3 = StatementUtil.getColumnIndexOrThrow(_stmt3, "createdAt");
                        int _columnIndexOfUpdatedAt3 = StatementUtil.getColumnIndexOrThrow(_stmt3, "updatedAt");
                        int _columnIndexOfDirectNumber3 = StatementUtil.getColumnIndexOrThrow(_stmt3, "directNumber");
                        int _columnIndexOfDirectNumberId3 = StatementUtil.getColumnIndexOrThrow(_stmt3, "directNumberId");
                        MutableIndexedMap _collectionPresence3 = new MutableIndexedMap(0);
                        MutableIndexedMap _collectionPhoneNumbers3 = new MutableIndexedMap(0);
                        // After GROUP BY there is one row per id, so each first-pass iteration
                        // adds a new key.
                        while (_stmt3.step()) {
                            _collectionPresence3.put(_stmt3.getText(_columnIndexOfId3), null);
                            String _key3 = _stmt3.getText(_columnIndexOfId3);
                            if (!_collectionPhoneNumbers3.containsKey(_key3)) {
                                _collectionPhoneNumbers3.put(_key3, new ArrayList());
                            }
                        }
                        // Rewinding re-runs the grouped query from its first row, so the second
                        // pass sees the same members in the same order.
                        _stmt3.reset();
                        phoneNumberPresenceDao_Impl3.fetchPresenceRelationship(it3, _collectionPresence3);
                        phoneNumberPresenceDao_Impl3.fetchMemberPhoneNumberRelationship(it3, _collectionPhoneNumbers3);
                        ArrayList _result3 = new ArrayList();
                        while (_stmt3.step()) {
                            String _tmpId3 = _stmt3.getText(_columnIndexOfId3);
                            String _tmpOrgId3 = null;
                            if (!_stmt3.isNull(_columnIndexOfOrgId3)) {
                                _tmpOrgId3 = _stmt3.getText(_columnIndexOfOrgId3);
                            }
                            String _tmpRole3 = null;
                            if (!_stmt3.isNull(_columnIndexOfRole3)) {
                                _tmpRole3 = _stmt3.getText(_columnIndexOfRole3);
                            }
                            String _tmpTitle3 = null;
                            if (!_stmt3.isNull(_columnIndexOfTitle3)) {
                                _tmpTitle3 = _stmt3.getText(_columnIndexOfTitle3);
                            }
                            String _tmpEmail3 = null;
                            if (!_stmt3.isNull(_columnIndexOfEmail3)) {
                                _tmpEmail3 = _stmt3.getText(_columnIndexOfEmail3);
                            }
                            String _tmpFirstName3 = null;
                            if (!_stmt3.isNull(_columnIndexOfFirstName3)) {
                                _tmpFirstName3 = _stmt3.getText(_columnIndexOfFirstName3);
                            }
                            String _tmpLastName3 = null;
                            if (!_stmt3.isNull(_columnIndexOfLastName3)) {
                                _tmpLastName3 = _stmt3.getText(_columnIndexOfLastName3);
                            }
                            String _tmpPictureUrl3 = null;
                            if (!_stmt3.isNull(_columnIndexOfPictureUrl3)) {
                                _tmpPictureUrl3 = _stmt3.getText(_columnIndexOfPictureUrl3);
                            }
                            String _tmpStatus3 = null;
                            if (!_stmt3.isNull(_columnIndexOfStatus3)) {
                                _tmpStatus3 = _stmt3.getText(_columnIndexOfStatus3);
                            }
                            String _tmpCreatedAt3 = null;
                            if (!_stmt3.isNull(_columnIndexOfCreatedAt3)) {
                                _tmpCreatedAt3 = _stmt3.getText(_columnIndexOfCreatedAt3);
                            }
                            String _tmpUpdatedAt3 = null;
                            if (!_stmt3.isNull(_columnIndexOfUpdatedAt3)) {
                                _tmpUpdatedAt3 = _stmt3.getText(_columnIndexOfUpdatedAt3);
                            }
                            MemberEntity memberEntity3 = new MemberEntity(_tmpId3, _tmpOrgId3, _tmpRole3, _tmpTitle3, _tmpEmail3, _tmpFirstName3, _tmpLastName3, _tmpPictureUrl3, _tmpStatus3, _tmpCreatedAt3, _tmpUpdatedAt3, _stmt3.getText(_columnIndexOfDirectNumber3), !_stmt3.isNull(_columnIndexOfDirectNumberId3) ? _stmt3.getText(_columnIndexOfDirectNumberId3) : null);
                            Object phoneNumbers = MapsKt.getValue(_collectionPhoneNumbers3, _stmt3.getText(_columnIndexOfId3));
                            // One entity per grouped row, so a member matching on several numbers
                            // still appears once in the list.
                            _result3.add(new MemberWithPresenceEntity(new ConversationMember(memberEntity3, (List) phoneNumbers), (PresenceEntity) _collectionPresence3.get(_stmt3.getText(_columnIndexOfId3))));
                        }
                        return _result3;
                    } finally {
                        _stmt3.close();
                    }
                case 3:
                    // Kind 3 matches directNumber exactly and returns one entity or null.
                    return findByDirectNumber((Connection) obj);
                case 4:
                    // Kind 4 matches a phone number exactly and returns a list.
                    return findByPhoneNumber((Connection) obj);
                default:
                    // Any kind other than 0 to 4 ends here, and query is treated as a member id.
                    Connection it4 = (Connection) obj;
                    PhoneNumberPresenceDao_Impl phoneNumberPresenceDao_Impl4 = this.dao;
                    // Uses an equality test on id, so at most the first matching row is turned
                    // into an entity below.
                    SQLiteStatement _stmt4 = it4.prepare("SELECT * FROM member where id = ?");
                    try {
                        _stmt4.bindText(1, this.query);
                        int _columnIndexOfId4 = StatementUtil.getColumnIndexOrThrow(_stmt4, "id");
                        int _columnIndexOfOrgId4 = StatementUtil.getColumnIndexOrThrow(_stmt4, "orgId");
                        int _columnIndexOfRole4 = StatementUtil.getColumnIndexOrThrow(_stmt4, "role");
                        int _columnIndexOfTitle4 = StatementUtil.getColumnIndexOrThrow(_stmt4, "title");
                        int _columnIndexOfEmail4 = StatementUtil.getColumnIndexOrThrow(_stmt4, "email");
                        int _columnIndexOfFirstName4 = StatementUtil.getColumnIndexOrThrow(_stmt4, "firstName");
                        int _columnIndexOfLastName4 = StatementUtil.getColumnIndexOrThrow(_stmt4, "lastName");
                        int _columnIndexOfPictureUrl4 = StatementUtil.getColumnIndexOrThrow(_stmt4, "pictureUrl");
                        int _columnIndexOfStatus4 = StatementUtil.getColumnIndexOrThrow(_stmt4, "status");
                        int _columnIndexOfCreatedAt4 = StatementUtil.getColumnIndexOrThrow(_stmt4, "createdAt");
                        int _columnIndexOfUpdatedAt4 = StatementUtil.getColumnIndexOrThrow(_stmt4, "updatedAt");
                        int _columnIndexOfDirectNumber4 = StatementUtil.getColumnIndexOrThrow(_stmt4, "directNumber");
                        int _columnIndexOfDirectNumberId4 = StatementUtil.getColumnIndexOrThrow(_stmt4, "directNumberId");
                        // The maps are still built for a single lookup, so the dao calls work the
                        // same way. When no row matches, both maps stay empty.
                        MutableIndexedMap _collectionPresence4 = new MutableIndexedMap(0);
                        MutableIndexedMap _collectionPhoneNumbers4 = new MutableIndexedMap(0);
                        while (_stmt4.step()) {
                            _collectionPresence4.put(_stmt4.getText(_columnIndexOfId4), null);
                            String _key4 = _stmt4.getText(_columnIndexOfId4);
                            if (!_collectionPhoneNumbers4.containsKey(_key4)) {
                                _collectionPhoneNumbers4.put(_key4, new ArrayList());
                            }
                        }
                        // The rewind is needed before the single step below, because the first
                        // pass has already stepped past every row.
                        _stmt4.reset();
                        phoneNumberPresenceDao_Impl4.fetchPresenceRelationship(it4, _collectionPresence4);
                        phoneNumberPresenceDao_Impl4.fetchMemberPhoneNumberRelationship(it4, _collectionPhoneNumbers4);
                        MemberWithPresenceEntity memberWithPresenceEntity = null;
                        // if rather than while: only the first row is mapped, and no row leaves
                        // the result null.
                        if (_stmt4.step()) {
                            String _tmpId4 = _stmt4.getText(_columnIndexOfId4);
                            String _tmpOrgId4 = null;
                            if (!_stmt4.isNull(_columnIndexOfOrgId4)) {
                                _tmpOrgId4 = _stmt4.getText(_columnIndexOfOrgId4);
                            }
                            String _tmpRole4 = null;
                            if (!_stmt4.isNull(_columnIndexOfRole4)) {
                                _tmpRole4 = _stmt4.getText(_columnIndexOfRole4);
                            }
                            String _tmpTitle4 = null;
                            if (!_stmt4.isNull(_columnIndexOfTitle4)) {
                                _tmpTitle4 = _stmt4.getText(_columnIndexOfTitle4);
                            }
                            String _tmpEmail4 = null;
                            if (!_stmt4.isNull(_columnIndexOfEmail4)) {
                                _tmpEmail4 = _stmt4.getText(_columnIndexOfEmail4);
                            }
                            String _tmpFirstName4 = null;
                            if (!_stmt4.isNull(_columnIndexOfFirstName4)) {
                                _tmpFirstName4 = _stmt4.getText(_columnIndexOfFirstName4);
                            }
                            String _tmpLastName4 = null;
                            if (!_stmt4.isNull(_columnIndexOfLastName4)) {
                                _tmpLastName4 = _stmt4.getText(_columnIndexOfLastName4);
                            }
                            String _tmpPictureUrl4 = null;
                            if (!_stmt4.isNull(_columnIndexOfPictureUrl4)) {
                                _tmpPictureUrl4 = _stmt4.getText(_columnIndexOfPictureUrl4);
                            }
                            String _tmpStatus4 = null;
                            if (!_stmt4.isNull(_columnIndexOfStatus4)) {
                                _tmpStatus4 = _stmt4.getText(_columnIndexOfStatus4);
                            }
                            String _tmpCreatedAt4 = null;
                            if (!_stmt4.isNull(_columnIndexOfCreatedAt4)) {
                                _tmpCreatedAt4 = _stmt4.getText(_columnIndexOfCreatedAt4);
                            }
                            String _tmpUpdatedAt4 = null;
                            if (!_stmt4.isNull(_columnIndexOfUpdatedAt4)) {
                                _tmpUpdatedAt4 = _stmt4.getText(_columnIndexOfUpdatedAt4);
                            }
                            MemberEntity memberEntity4 = new MemberEntity(_tmpId4, _tmpOrgId4, _tmpRole4, _tmpTitle4, _tmpEmail4, _tmpFirstName4, _tmpLastName4, _tmpPictureUrl4, _tmpStatus4, _tmpCreatedAt4, _tmpUpdatedAt4, _stmt4.getText(_columnIndexOfDirectNumber4), !_stmt4.isNull(_columnIndexOfDirectNumberId4) ? _stmt4.getText(_columnIndexOfDirectNumberId4) : null);
                            Object phoneNumbers = MapsKt.getValue(_collectionPhoneNumbers4, _stmt4.getText(_columnIndexOfId4));
                            memberWithPresenceEntity = new MemberWithPresenceEntity(new ConversationMember(memberEntity4, (List) phoneNumbers), (PresenceEntity) _collectionPresence4.get(_stmt4.getText(_columnIndexOfId4)));
                        }
                        // Null means no member row has this id.
                        return memberWithPresenceEntity;
                    } finally {
                        // The statement is closed before the method returns or throws.
                        _stmt4.close();
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword lets the compiler treat this path
            // as leaving the method.
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up a member by exact directNumber and returns the first match with its phone numbers
     * and presence, or null. The first pass still counts every matching row, so the dao receives
     * all matching ids even though only one entity is built.
     */
    private final MemberWithPresenceEntity findByDirectNumber(Connection _connection) throws Exception {
        PhoneNumberPresenceDao_Impl phoneNumberPresenceDao_Impl = this.dao;
        // Plain equality, so the given number must match the stored text exactly, with no
        // punctuation stripped.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM member where directNumber = ?");
        try {
            _stmt.bindText(1, this.query);
            int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfOrgId = StatementUtil.getColumnIndexOrThrow(_stmt, "orgId");
            int _columnIndexOfRole = StatementUtil.getColumnIndexOrThrow(_stmt, "role");
            int _columnIndexOfTitle = StatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfEmail = StatementUtil.getColumnIndexOrThrow(_stmt, "email");
            int _columnIndexOfFirstName = StatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
            int _columnIndexOfLastName = StatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
            int _columnIndexOfPictureUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "pictureUrl");
            int _columnIndexOfStatus = StatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _columnIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
            int _columnIndexOfUpdatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            int _columnIndexOfDirectNumber = StatementUtil.getColumnIndexOrThrow(_stmt, "directNumber");
            int _columnIndexOfDirectNumberId = StatementUtil.getColumnIndexOrThrow(_stmt, "directNumberId");
            // Keys come from every row with this directNumber, so a shared number puts more than
            // one id here.
            MutableIndexedMap _collectionPresence = new MutableIndexedMap(0);
            MutableIndexedMap _collectionPhoneNumbers = new MutableIndexedMap(0);
            while (_stmt.step()) {
                _collectionPresence.put(_stmt.getText(_columnIndexOfId), null);
                String _key = _stmt.getText(_columnIndexOfId);
                if (!_collectionPhoneNumbers.containsKey(_key)) {
                    _collectionPhoneNumbers.put(_key, new ArrayList());
                }
            }
            _stmt.reset();
            phoneNumberPresenceDao_Impl.fetchPresenceRelationship(_connection, _collectionPresence);
            phoneNumberPresenceDao_Impl.fetchMemberPhoneNumberRelationship(_connection, _collectionPhoneNumbers);
            MemberWithPresenceEntity memberWithPresenceEntity = null;
            // if rather than while: a second member with the same direct number is never built,
            // and the order between such rows is not fixed by the SQL.
            if (_stmt.step()) {
                String _tmpId = _stmt.getText(_columnIndexOfId);
                String _tmpOrgId = null;
                if (!_stmt.isNull(_columnIndexOfOrgId)) {
                    _tmpOrgId = _stmt.getText(_columnIndexOfOrgId);
                }
                String _tmpRole = null;
                if (!_stmt.isNull(_columnIndexOfRole)) {
                    _tmpRole = _stmt.getText(_columnIndexOfRole);
                }
                String _tmpTitle = null;
                if (!_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                String _tmpEmail = null;
                if (!_stmt.isNull(_columnIndexOfEmail)) {
                    _tmpEmail = _stmt.getText(_columnIndexOfEmail);
                }
                String _tmpFirstName = null;
                if (!_stmt.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                }
                String _tmpLastName = null;
                if (!_stmt.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                }
                String _tmpPictureUrl = null;
                if (!_stmt.isNull(_columnIndexOfPictureUrl)) {
                    _tmpPictureUrl = _stmt.getText(_columnIndexOfPictureUrl);
                }
                String _tmpStatus = null;
                if (!_stmt.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                }
                String _tmpCreatedAt = null;
                if (!_stmt.isNull(_columnIndexOfCreatedAt)) {
                    _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
                }
                String _tmpUpdatedAt = null;
                if (!_stmt.isNull(_columnIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
                }
                MemberEntity memberEntity = new MemberEntity(_tmpId, _tmpOrgId, _tmpRole, _tmpTitle, _tmpEmail, _tmpFirstName, _tmpLastName, _tmpPictureUrl, _tmpStatus, _tmpCreatedAt, _tmpUpdatedAt, _stmt.getText(_columnIndexOfDirectNumber), !_stmt.isNull(_columnIndexOfDirectNumberId) ? _stmt.getText(_columnIndexOfDirectNumberId) : null);
                Object phoneNumbers = MapsKt.getValue(_collectionPhoneNumbers, _stmt.getText(_columnIndexOfId));
                memberWithPresenceEntity = new MemberWithPresenceEntity(new ConversationMember(memberEntity, (List) phoneNumbers), (PresenceEntity) _collectionPresence.get(_stmt.getText(_columnIndexOfId)));
            }
            // Null when no member carries this direct number.
            return memberWithPresenceEntity;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns every member with a member_phone_number row whose phoneNumber equals query exactly,
     * unlike kind 2, which strips punctuation and matches substrings. The SQL has no ORDER BY, so
     * list order is whatever SQLite returns. No match gives an empty list.
     */
    private final List findByPhoneNumber(Connection _connection) throws Exception {
        PhoneNumberPresenceDao_Impl phoneNumberPresenceDao_Impl = this.dao;
        // The INNER JOIN drops members without that number. A member linked to the number by two
        // rows is returned twice, while the maps keep one entry for that id.
        SQLiteStatement _stmt = _connection.prepare("\n        SELECT m.* FROM member m\n        INNER JOIN member_phone_number mpn ON m.id = mpn.memberId AND mpn.phoneNumber = ?\n        ");
        try {
            // Only one placeholder, compared against mpn.phoneNumber inside the join condition.
            _stmt.bindText(1, this.query);
            int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfOrgId = StatementUtil.getColumnIndexOrThrow(_stmt, "orgId");
            int _columnIndexOfRole = StatementUtil.getColumnIndexOrThrow(_stmt, "role");
            int _columnIndexOfTitle = StatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfEmail = StatementUtil.getColumnIndexOrThrow(_stmt, "email");
            int _columnIndexOfFirstName = StatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
            int _columnIndexOfLastName = StatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
            int _columnIndexOfPictureUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "pictureUrl");
            int _columnIndexOfStatus = StatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _columnIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
            int _columnIndexOfUpdatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            int _columnIndexOfDirectNumber = StatementUtil.getColumnIndexOrThrow(_stmt, "directNumber");
            int _columnIndexOfDirectNumberId = StatementUtil.getColumnIndexOrThrow(_stmt, "directNumberId");
            MutableIndexedMap _collectionPresence = new MutableIndexedMap(0);
            MutableIndexedMap _collectionPhoneNumbers = new MutableIndexedMap(0);
            while (_stmt.step()) {
                _collectionPresence.put(_stmt.getText(_columnIndexOfId), null);
                String _key = _stmt.getText(_columnIndexOfId);
                if (!_collectionPhoneNumbers.containsKey(_key)) {
                    _collectionPhoneNumbers.put(_key, new ArrayList());
                }
            }
            // The same rewind as the other branches, so the mapping loop starts at the first
            // joined row.
            _stmt.reset();
            phoneNumberPresenceDao_Impl.fetchPresenceRelationship(_connection, _collectionPresence);
            phoneNumberPresenceDao_Impl.fetchMemberPhoneNumberRelationship(_connection, _collectionPhoneNumbers);
            ArrayList _result = new ArrayList();
            // Duplicate rows for one member share the same phone list object and presence value,
            // since both come from the single map entry for that id.
            while (_stmt.step()) {
                String _tmpId = _stmt.getText(_columnIndexOfId);
                String _tmpOrgId = null;
                if (!_stmt.isNull(_columnIndexOfOrgId)) {
                    _tmpOrgId = _stmt.getText(_columnIndexOfOrgId);
                }
                String _tmpRole = null;
                if (!_stmt.isNull(_columnIndexOfRole)) {
                    _tmpRole = _stmt.getText(_columnIndexOfRole);
                }
                String _tmpTitle = null;
                if (!_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                String _tmpEmail = null;
                if (!_stmt.isNull(_columnIndexOfEmail)) {
                    _tmpEmail = _stmt.getText(_columnIndexOfEmail);
                }
                String _tmpFirstName = null;
                if (!_stmt.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                }
                String _tmpLastName = null;
                if (!_stmt.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                }
                String _tmpPictureUrl = null;
                if (!_stmt.isNull(_columnIndexOfPictureUrl)) {
                    _tmpPictureUrl = _stmt.getText(_columnIndexOfPictureUrl);
                }
                String _tmpStatus = null;
                if (!_stmt.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                }
                String _tmpCreatedAt = null;
                if (!_stmt.isNull(_columnIndexOfCreatedAt)) {
                    _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
                }
                String _tmpUpdatedAt = null;
                if (!_stmt.isNull(_columnIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
                }
                MemberEntity memberEntity = new MemberEntity(_tmpId, _tmpOrgId, _tmpRole, _tmpTitle, _tmpEmail, _tmpFirstName, _tmpLastName, _tmpPictureUrl, _tmpStatus, _tmpCreatedAt, _tmpUpdatedAt, _stmt.getText(_columnIndexOfDirectNumber), !_stmt.isNull(_columnIndexOfDirectNumberId) ? _stmt.getText(_columnIndexOfDirectNumberId) : null);
                Object phoneNumbers = MapsKt.getValue(_collectionPhoneNumbers, _stmt.getText(_columnIndexOfId));
                _result.add(new MemberWithPresenceEntity(new ConversationMember(memberEntity, (List) phoneNumbers), (PresenceEntity) _collectionPresence.get(_stmt.getText(_columnIndexOfId))));
            }
            // The list length equals the number of joined rows, not the number of distinct
            // members.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable, checked or not, propagates unchanged. The RuntimeException return
        // type only allows callers to write throw in front of the call.
        throw (T) thrown;
    }
}
