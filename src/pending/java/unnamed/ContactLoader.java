/*
 * Runs one of two database reads, chosen by queryType, and returns the mapped result. Type 0
 * selects contacts with no deletedAt whose meta text contains an android object and a deviceId
 * key, and returns a list that pairs each contact with its notes and items. Any other type reads
 * the first contact_settings row together with its shared-with list. Both branches step the same
 * statement twice: the first pass puts each row id into a map with an empty list, the dao loads
 * relations into those maps, and then the statement is reset and stepped again to build entities
 * and attach their lists by id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ContactLoader implements Function1 {
    /**
     * Picks the query: 0 reads the contact list, and any other value reads the single settings
     * row.
     */
    public final int queryType;
    /**
     * Supplies the relation loaders and the helper reached during row mapping; both branches use
     * it.
     */
    public final ContactDataLoader dao;

    public ContactLoader(ContactDataLoader contactDao, int queryType) {
        this.queryType = queryType;
        this.dao = contactDao;
    }

    /**
     * _db must be a Connection2, or the cast throws ClassCastException. Each branch closes its
     * statement in a finally block, so the statement is released even when mapping throws, and the
     * catch passes every throwable on through rethrow.
     */
    @Override
    public final Object invoke(Object _db) {
        try {
            int queryType = this.queryType;
            ContactDataLoader dao = this.dao;
            switch (queryType) {
                case 0: {
                    Connection2 connection = (Connection2) _db;
                    // This is only a null check: a null connection throws NullPointerException
                    // before anything is prepared.
                    connection.getClass();
                    // The LIKE patterns match raw text inside the meta column, so spacing in the
                    // stored JSON matters: meta holding "android":{"deviceId":"x"} matches, while
                    // "android": { with a space after the colon fails the first pattern.
                    SqlStatement statement = connection.prepare("\n        SELECT * \n        FROM contact \n        WHERE meta LIKE '%\"android\":{%' AND meta LIKE '%\"deviceId\":%' AND deletedAt IS NULL\n        ");
                    ArrayList contacts;
                    try {
                        // Each index is looked up once by column name and reused in both passes
                        // over the rows.
                        int idIndex = UiHelpers6.getColumnIndexOrThrow(statement, "id");
                        int userIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "userId");
                        int firstNameIndex = UiHelpers6.getColumnIndexOrThrow(statement, "firstName");
                        int lastNameIndex = UiHelpers6.getColumnIndexOrThrow(statement, "lastName");
                        int pictureUrlIndex = UiHelpers6.getColumnIndexOrThrow(statement, "pictureUrl");
                        int companyIndex = UiHelpers6.getColumnIndexOrThrow(statement, "company");
                        int locationIndex = UiHelpers6.getColumnIndexOrThrow(statement, "location");
                        int roleIndex = UiHelpers6.getColumnIndexOrThrow(statement, "role");
                        int sourceIndex = UiHelpers6.getColumnIndexOrThrow(statement, "source");
                        int sourceNameIndex = UiHelpers6.getColumnIndexOrThrow(statement, "sourceName");
                        int sourceUrlIndex = UiHelpers6.getColumnIndexOrThrow(statement, "sourceUrl");
                        int sourceIconUrlIndex = UiHelpers6.getColumnIndexOrThrow(statement, "sourceIconUrl");
                        int updatedAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "updatedAt");
                        int deletedAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "deletedAt");
                        int orgIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "orgId");
                        int metaIndex = UiHelpers6.getColumnIndexOrThrow(statement, "meta");
                        int sharedWithIndex = UiHelpers6.getColumnIndexOrThrow(statement, "sharedWith");
                        int lastSyncedIndex = UiHelpers6.getColumnIndexOrThrow(statement, "lastSyncedWithNewSyncParadigm");
                        int fromPublicApiIndex = UiHelpers6.getColumnIndexOrThrow(statement, "fromPublicApi");
                        int isEditableIndex = UiHelpers6.getColumnIndexOrThrow(statement, "isEditable");
                        // Both maps are keyed by contact id, with one list per id; put runs only
                        // for an absent key, so a repeated id keeps its first list.
                        MapBasedDictionary notesByContactId = new MapBasedDictionary(0);
                        MapBasedDictionary itemsByContactId = new MapBasedDictionary(0);
                        // The first pass registers ids only; no entity is built until the relation
                        // lists are loaded.
                        while (statement.step()) {
                            String notesKey = statement.getString(idIndex);
                            if (!notesByContactId.containsKey(notesKey)) {
                                notesByContactId.put(notesKey, new ArrayList<>());
                            }

                            String itemsKey = statement.getString(idIndex);
                            if (!itemsByContactId.containsKey(itemsKey)) {
                                itemsByContactId.put(itemsKey, new ArrayList<>());
                            }
                        }

                        // Rewinds the statement so that the second loop walks the same rows as the
                        // first.
                        statement.reset();
                        // These calls receive the id-keyed maps, and the lists those maps hold
                        // afterwards are the ones attached to each contact, so the calls must run
                        // after the id pass and before the mapping loop.
                        dao.loadContactNotes(connection, notesByContactId);
                        dao.loadContactItemsActive(connection, itemsByContactId);
                        contacts = new ArrayList<>();
                        while (statement.step()) {
                            // The id column is read with no null check, unlike the other text
                            // columns, which become null for SQL NULL.
                            String id = statement.getString(idIndex);
                            String userId = statement.isNull(userIdIndex) ? null : statement.getString(userIdIndex);
                            String firstName = statement.isNull(firstNameIndex) ? null : statement.getString(firstNameIndex);
                            String lastName = statement.isNull(lastNameIndex) ? null : statement.getString(lastNameIndex);
                            String pictureUrl = statement.isNull(pictureUrlIndex) ? null : statement.getString(pictureUrlIndex);
                            String company = statement.isNull(companyIndex) ? null : statement.getString(companyIndex);
                            String location = statement.isNull(locationIndex) ? null : statement.getString(locationIndex);
                            String role = statement.isNull(roleIndex) ? null : statement.getString(roleIndex);
                            String source = statement.isNull(sourceIndex) ? null : statement.getString(sourceIndex);
                            String sourceName = statement.isNull(sourceNameIndex) ? null : statement.getString(sourceNameIndex);
                            String sourceUrl = statement.isNull(sourceUrlIndex) ? null : statement.getString(sourceUrlIndex);
                            String sourceIconUrl = statement.isNull(sourceIconUrlIndex) ? null : statement.getString(sourceIconUrlIndex);
                            String updatedAt = statement.isNull(updatedAtIndex) ? null : statement.getString(updatedAtIndex);
                            String deletedAt = statement.isNull(deletedAtIndex) ? null : statement.getString(deletedAtIndex);
                            String orgId = statement.isNull(orgIdIndex) ? null : statement.getString(orgIdIndex);
                            String meta = statement.isNull(metaIndex) ? null : statement.getString(metaIndex);
                            String sharedWithJson = statement.isNull(sharedWithIndex) ? null : statement.getString(sharedWithIndex);
                            // This is only a null check on the dao's helper; the decoding itself
                            // goes through the static converter.
                            dao.getHelper().getClass();
                            // sharedWith is stored as one text value and decoded into a list here;
                            // a NULL column hands null to the decoder.
                            List sharedWith = StringListConverter.decodeStringList(sharedWithJson);
                            Long lastSynced = statement.isNull(lastSyncedIndex) ? null : Long.valueOf(statement.getLong(lastSyncedIndex));
                            // Integer flags are read as 64-bit values, narrowed to int and turned
                            // into a Boolean: 0 gives FALSE, any other value gives TRUE and NULL
                            // stays null, so a stored 1 yields TRUE.
                            Integer fromPublicApiValue;
                            if (statement.isNull(fromPublicApiIndex)) {
                                fromPublicApiValue = null;
                            } else {
                                fromPublicApiValue = (int) statement.getLong(fromPublicApiIndex);
                            }

                            Boolean fromPublicApi = fromPublicApiValue != null ? Boolean.valueOf(fromPublicApiValue.intValue() != 0) : null;
                            Integer isEditableValue;
                            if (statement.isNull(isEditableIndex)) {
                                isEditableValue = null;
                            } else {
                                isEditableValue = (int) statement.getLong(isEditableIndex);
                            }

                            Boolean isEditable = isEditableValue != null ? Boolean.valueOf(isEditableValue.intValue() != 0) : null;
                            ContactEntity contact = new ContactEntity(fromPublicApi, isEditable, lastSynced, id, userId, firstName,
                                    lastName, pictureUrl, company, location, role, source, sourceName, sourceUrl, sourceIconUrl,
                                    updatedAt, deletedAt, orgId, meta, sharedWith);
                            // Kotlin's getValue throws NoSuchElementException for an absent key;
                            // every id was inserted in the first pass, so each id read here
                            // already has an entry as long as both passes see the same rows.
                            Object notes = MapsKt.getValue(notesByContactId, statement.getString(idIndex));
                            // Throws NullPointerException if the dao stored null instead of a list
                            // for this id.
                            notes.getClass();
                            List notesList = (List) notes;
                            Object items = MapsKt.getValue(itemsByContactId, statement.getString(idIndex));
                            items.getClass();
                            List itemsList = (List) items;
                            contacts.add(new ContactWithRelations(contact, notesList, itemsList));
                        }
                    }
                    finally {
                        statement.close();
                    }

                    return contacts;
                }
                default: {
                    Connection2 connection = (Connection2) _db;
                    connection.getClass();
                    // LIMIT 1 makes the result a single object or null, never a list.
                    SqlStatement statement = connection.prepare("\n        SELECT * FROM contact_settings LIMIT 1\n        ");
                    ContactSettingsWithDetails settings;
                    try {
                        int idIndex = UiHelpers6.getColumnIndexOrThrow(statement, "id");
                        int orgIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "orgId");
                        int userIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "userId");
                        int updatedAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "updatedAt");
                        int createdAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "createdAt");
                        int metaIndex = UiHelpers6.getColumnIndexOrThrow(statement, "meta");
                        int suggestionsEnabledIndex = UiHelpers6.getColumnIndexOrThrow(statement, "suggestionsEnabled");
                        // This follows the same two-pass pattern as the contact query, with one
                        // relation map keyed by settings id.
                        MapBasedDictionary sharedWithBySettingsId = new MapBasedDictionary(0);
                        while (statement.step()) {
                            String settingsKey = statement.getString(idIndex);
                            if (!sharedWithBySettingsId.containsKey(settingsKey)) {
                                sharedWithBySettingsId.put(settingsKey, new ArrayList<>());
                            }
                        }

                        statement.reset();
                        // Must follow the id pass and come before mapping, because the list
                        // attached below is read back from this map.
                        dao.loadContactSettingsSharedWith(connection, sharedWithBySettingsId);
                        // An empty table skips mapping and yields null instead of an error.
                        if (statement.step()) {
                            String id = statement.getString(idIndex);
                            String orgId = statement.isNull(orgIdIndex) ? null : statement.getString(orgIdIndex);
                            String userId = statement.isNull(userIdIndex) ? null : statement.getString(userIdIndex);
                            String updatedAt = statement.isNull(updatedAtIndex) ? null : statement.getString(updatedAtIndex);
                            String createdAt = statement.isNull(createdAtIndex) ? null : statement.getString(createdAtIndex);
                            String meta = statement.isNull(metaIndex) ? null : statement.getString(metaIndex);
                            Integer suggestionsEnabledValue;
                            if (statement.isNull(suggestionsEnabledIndex)) {
                                suggestionsEnabledValue = null;
                            } else {
                                suggestionsEnabledValue = (int) statement.getLong(suggestionsEnabledIndex);
                            }

                            // Follows the same flag rule as the contact flags: 0 is false, nonzero
                            // is true and NULL stays null.
                            Boolean suggestionsEnabled = suggestionsEnabledValue != null ? Boolean.valueOf(suggestionsEnabledValue.intValue() != 0) : null;
                            ContactSettingsEntity2 settingsEntity = new ContactSettingsEntity2(id, orgId, userId, updatedAt, createdAt, meta, suggestionsEnabled);
                            // Throws NoSuchElementException if the id is absent from the map, and
                            // the null check below throws if the stored list is null.
                            Object sharedWith = MapsKt.getValue(sharedWithBySettingsId, statement.getString(idIndex));
                            sharedWith.getClass();
                            List sharedWithList = (List) sharedWith;
                            settings = new ContactSettingsWithDetails(settingsEntity, sharedWithList);
                        } else {
                            settings = null;
                        }
                    }
                    finally {
                        statement.close();
                    }

                    return settings;
                }
            }
        }
        catch (Throwable thrown) {
            // Callers receive the original throwable with its own type, whether checked or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type is never reached; it lets callers write throw rethrow(t), so the
        // compiler accepts that the call never completes normally.
        throw (T) thrown;
    }
}
