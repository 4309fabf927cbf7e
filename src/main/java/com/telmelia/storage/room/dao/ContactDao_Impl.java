/*
 * Maps every ContactDao operation onto SQL run through Room connections. Each observe method is a
 * Flow built by FlowUtil.createFlow, which re-runs its query whenever one of the table names it
 * lists changes. One-shot reads and all writes go through DBUtil.performSuspending; writes always
 * run inside one transaction, so each call commits or rolls back as a whole. Six
 * EntityInsertAdapter fields, built once in the constructor, hold the INSERT OR REPLACE statements
 * for bulk writes, while the other writes prepare their statements inline. Shared helpers convert
 * nulls and booleans (stored as 1/0) in both directions, and readContact/readContacts turn contact
 * rows into ContactEntity by column name.
 */
package com.telmelia.storage.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.ContactEntity;
import unnamed.ContactItemEntity;
import unnamed.ContactNoteApiEntity;
import unnamed.ContactNoteReactionEntity;
import unnamed.ContactPhoneNumberEntity;
import unnamed.ContactSettingsApiEntity;
import unnamed.ContactSettingsDefaultSharedWith;
import unnamed.ContactSettingsEntity2;
import unnamed.ContactSuggestionEntity;
import unnamed.MediaItemApiEntity;
import unnamed.StringListConverter;
import unnamed.TemplateApiEntity;
import unnamed.TemplateOption3;
import unnamed.TemplateOptionApiEntity;
import unnamed.TemplateOptionListConverter;

public final class ContactDao_Impl implements ContactDao {

    /**
     * Every statement is prepared on a connection from this database. The observe methods also
     * depend on its change tracking to know when to re-run.
     */
    public final RoomDatabase database;
    /**
     * Each adapter's insert prepares the text from createQuery on the given connection, then binds
     * and steps each entity through bind. The bind indices must therefore follow the column order
     * written in createQuery exactly.
     */
    public final EntityInsertAdapter<ContactEntity> contactAdapter;
    public final EntityInsertAdapter<ContactPhoneNumberEntity> contactPhoneNumberAdapter;
    public final EntityInsertAdapter<ContactItemEntity> contactItemAdapter;
    public final EntityInsertAdapter<ContactSuggestionEntity> contactSuggestionAdapter;
    public final EntityInsertAdapter<ContactSettingsEntity2> contactSettingsAdapter;
    public final EntityInsertAdapter<ContactSettingsDefaultSharedWith> contactSettingsDefaultSharedWithAdapter;

    public ContactDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        // Writes all twenty Contact columns. sharedWith is stored as the text produced by
        // StringListConverter, lastSyncedWithNewSyncParadigm as an integer, and
        // fromPublicApi/isEditable as 1, 0 or NULL.
        this.contactAdapter = new EntityInsertAdapter<ContactEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `Contact` (`id`,`userId`,`firstName`,`lastName`,`pictureUrl`,`company`,`location`,`role`,`source`,`sourceName`,`sourceUrl`,`sourceIconUrl`,`updatedAt`,`deletedAt`,`orgId`,`meta`,`sharedWith`,`lastSyncedWithNewSyncParadigm`,`fromPublicApi`,`isEditable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ContactEntity entity) {
                // id goes through bindText directly rather than the null-aware helper: it is the
                // one column here written as required text.
                statement.bindText(1, entity.getId());
                bindNullableText(statement, 2, entity.getUserId());
                bindNullableText(statement, 3, entity.getFirstName());
                bindNullableText(statement, 4, entity.getLastName());
                bindNullableText(statement, 5, entity.getPictureUrl());
                bindNullableText(statement, 6, entity.getCompany());
                bindNullableText(statement, 7, entity.getLocation());
                bindNullableText(statement, 8, entity.getRole());
                bindNullableText(statement, 9, entity.getSource());
                bindNullableText(statement, 10, entity.getSourceName());
                bindNullableText(statement, 11, entity.getSourceUrl());
                bindNullableText(statement, 12, entity.getSourceIconUrl());
                bindNullableText(statement, 13, entity.getUpdatedAt());
                bindNullableText(statement, 14, entity.getDeletedAt());
                bindNullableText(statement, 15, entity.getOrgId());
                bindNullableText(statement, 16, entity.getMeta());
                // A null list is stored as NULL, so it reads back as null rather than as an empty list.
                bindNullableText(statement, 17, entity.getSharedWith() == null ? null : StringListConverter.INSTANCE.encodeStringList(entity.getSharedWith()));
                // The boxed Long is unboxed only after the null check, so a missing sync time
                // becomes NULL and not a crash.
                if (entity.getLastSyncedWithNewSyncParadigm() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getLastSyncedWithNewSyncParadigm());
                }
                // The two nullable booleans keep three states in the column: 1, 0 or NULL.
                bindNullableBoolean(statement, 19, entity.getFromPublicApi());
                bindNullableBoolean(statement, 20, entity.isEditable());
            }
        };
        // Both columns are bound as plain text with no null handling, so neither value may be
        // absent. Whether a second insert of the same pair replaces a row depends on the table's
        // key.
        this.contactPhoneNumberAdapter = new EntityInsertAdapter<ContactPhoneNumberEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `contact_phone_number` (`contactId`,`phoneNumber`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ContactPhoneNumberEntity entity) {
                statement.bindText(1, entity.contactId);
                statement.bindText(2, entity.phoneNumber);
            }
        };
        // id, contactId, name and type are written as required text; createdAt, deletedAt,
        // updatedAt, templateKey and value may be NULL.
        this.contactItemAdapter = new EntityInsertAdapter<ContactItemEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `contact_item` (`id`,`contactId`,`createdAt`,`deletedAt`,`updatedAt`,`name`,`templateKey`,`type`,`value`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ContactItemEntity entity) {
                statement.bindText(1, entity.id);
                statement.bindText(2, entity.contactId);
                bindNullableText(statement, 3, entity.createdAt);
                bindNullableText(statement, 4, entity.deletedAt);
                bindNullableText(statement, 5, entity.updatedAt);
                statement.bindText(6, entity.name);
                bindNullableText(statement, 7, entity.templateKey);
                statement.bindText(8, entity.type);
                bindNullableText(statement, 9, entity.value);
            }
        };
        // id, status and phoneNumber are required; observeSuggestion later matches on status and
        // phoneNumber.
        this.contactSuggestionAdapter = new EntityInsertAdapter<ContactSuggestionEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `contact_suggestion` (`id`,`status`,`phoneNumber`,`firstName`,`lastName`,`company`,`role`,`syncedAt`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ContactSuggestionEntity entity) {
                statement.bindText(1, entity.id);
                statement.bindText(2, entity.status);
                statement.bindText(3, entity.phoneNumber);
                bindNullableText(statement, 4, entity.firstName);
                bindNullableText(statement, 5, entity.lastName);
                bindNullableText(statement, 6, entity.company);
                bindNullableText(statement, 7, entity.role);
                bindNullableText(statement, 8, entity.syncedAt);
            }
        };
        // suggestionsEnabled uses the same 1/0/NULL convention as the Contact booleans.
        this.contactSettingsAdapter = new EntityInsertAdapter<ContactSettingsEntity2>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `contact_settings` (`id`,`orgId`,`userId`,`updatedAt`,`createdAt`,`meta`,`suggestionsEnabled`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ContactSettingsEntity2 entity) {
                statement.bindText(1, entity.getId());
                bindNullableText(statement, 2, entity.orgId);
                bindNullableText(statement, 3, entity.userId);
                bindNullableText(statement, 4, entity.updatedAt);
                bindNullableText(statement, 5, entity.createdAt);
                bindNullableText(statement, 6, entity.meta);
                bindNullableBoolean(statement, 7, entity.suggestionsEnabled);
            }
        };
        // Writes one row per shared-with id of a settings row. insertSettings clears that settings
        // id's earlier rows before using this adapter.
        this.contactSettingsDefaultSharedWithAdapter = new EntityInsertAdapter<ContactSettingsDefaultSharedWith>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `contact_settings_default_shared_with` (`contactSettingsId`,`defaultSharedWith`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ContactSettingsDefaultSharedWith entity) {
                statement.bindText(1, entity.contactSettingsId);
                statement.bindText(2, entity.defaultSharedWith);
            }
        };
    }

    /**
     * Used for every nullable text column, so a null Java value is stored as SQL NULL instead of
     * failing in bindText.
     */
    private static void bindNullableText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /**
     * Example: TRUE binds 1, FALSE binds 0, null binds NULL. nullableBoolean reverses this.
     */
    private static void bindNullableBoolean(SQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1L : 0L);
        }
    }

    /**
     * The reading side of bindNullableText: SQL NULL comes back as Java null.
     */
    private static String nullableText(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    /**
     * Any non-zero integer reads as true, so a stored 2 gives true just as 1 does; NULL gives
     * null.
     */
    private static Boolean nullableBoolean(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getLong(index) != 0;
    }

    /** Reads the current row as a contact; the columns are looked up by name. */
    private static ContactEntity readContact(SQLiteStatement statement) {
        // Lookup by name lets the same reader serve both "SELECT *" and "SELECT c.*" results,
        // whatever their column order. These two indices are kept because each is used twice
        // below.
        int sharedWithIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedWith");
        int lastSyncedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncedWithNewSyncParadigm");
        return new ContactEntity(
                statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstName")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastName")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pictureUrl")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "company")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceName")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceUrl")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceIconUrl")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deletedAt")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgId")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meta")),
                statement.isNull(sharedWithIndex) ? null : StringListConverter.INSTANCE.decodeStringList(statement.getText(sharedWithIndex)),
                statement.isNull(lastSyncedIndex) ? null : statement.getLong(lastSyncedIndex),
                nullableBoolean(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fromPublicApi")),
                nullableBoolean(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isEditable")));
    }

    @Override
    public Flow<ContactEntity> observeById(String id) {
        // Re-runs when the contact table changes and emits null when no row has this id. Only the
        // first row is read.
        return FlowUtil.createFlow(database, false, new String[]{"contact"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM contact WHERE id = ?");
            try {
                statement.bindText(1, id);
                // step returns false when there is no row, so the statement is never read past its
                // end.
                return statement.step() ? readContact(statement) : null;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<List<ContactItemEntity>> observeItems(String contactId) {
        // Reads every item of the contact from contact_item with no deletedAt condition, so rows
        // with deletedAt set are included as well.
        return FlowUtil.createFlow(database, false, new String[]{"contact_item"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM contact_item WHERE contactId = ?");
            try {
                statement.bindText(1, contactId);
                List<ContactItemEntity> result = new ArrayList<>();
                // Each step moves to the next row; the loop ends with an empty list when the
                // contact has no items.
                while (statement.step()) {
                    result.add(new ContactItemEntity(
                            statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                            statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactId")),
                            nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt")),
                            nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deletedAt")),
                            nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt")),
                            statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name")),
                            nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "templateKey")),
                            statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type")),
                            nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "value"))));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<List<ContactEntity>> observeByPhoneNumber(String phoneNumber) {
        // Matches the stored number exactly, with no normalization. GROUP BY c.id gives one row
        // per contact even if the join meets several matching number rows for it. Re-runs when
        // either of the two joined tables changes.
        return FlowUtil.createFlow(database, false, new String[]{"Contact", "contact_phone_number"}, connection -> {
            SQLiteStatement statement = connection.prepare("\n        SELECT c.* FROM Contact c\n        INNER JOIN contact_phone_number cpn ON cpn.contactId = c.id AND\n            cpn.phoneNumber = ?\n        WHERE c.deletedAt IS NULL\n        GROUP BY c.id\n        ");
            try {
                statement.bindText(1, phoneNumber);
                List<ContactEntity> result = new ArrayList<>();
                while (statement.step()) {
                    result.add(readContact(statement));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object getPhoneNumbers(String contactId, Continuation<? super List<String>> continuation) {
        // A read-only call (true) with no transaction (false). Index 0 is valid because
        // phoneNumber is the only selected column. The result is an empty list when the contact
        // has no numbers.
        return DBUtil.performSuspending(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT phoneNumber FROM contact_phone_number WHERE contactId = ?");
            try {
                statement.bindText(1, contactId);
                List<String> result = new ArrayList<>();
                while (statement.step()) {
                    result.add(statement.getText(0));
                }
                return result;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object insert(List<ContactEntity> contacts, List<ContactPhoneNumberEntity> phoneNumbers, Continuation<? super Unit> continuation) {
        // The contacts are written before their numbers, in one transaction, so an exception in
        // either insert rolls back both.
        return DBUtil.performSuspending(database, false, true, connection -> {
            contactAdapter.insert(connection, contacts);
            contactPhoneNumberAdapter.insert(connection, phoneNumbers);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object update(List<ContactEntity> contacts, List<ContactPhoneNumberEntity> phoneNumbers, List<ContactItemEntity> items, Continuation<? super Unit> continuation) {
        // Replaces rather than merges the numbers and items of each contact passed in. Example: if
        // contact A stored numbers 1 and 2, calling update with A and a number-3 row leaves A with
        // only 3. Rows for a contact that appears only in phoneNumbers or items, and not in
        // contacts, are added without clearing that contact's old rows.
        return DBUtil.performSuspending(database, false, true, connection -> {
            for (ContactEntity contact : contacts) {
                // A fresh statement is prepared for each delete and handed to deleteByContactId,
                // which closes it.
                deleteByContactId(connection.prepare("DELETE FROM contact_phone_number WHERE contactId = ?"), contact.getId());
                deleteByContactId(connection.prepare("DELETE FROM contact_item WHERE contactId = ?"), contact.getId());
            }
            // All inserts come after every delete. Reversing that order would remove the rows just
            // written for contacts whose new numbers or items are in the lists.
            contactAdapter.insert(connection, contacts);
            contactPhoneNumberAdapter.insert(connection, phoneNumbers);
            contactItemAdapter.insert(connection, items);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Takes ownership of the statement and closes it even when binding or stepping throws, so
     * callers must not reuse it.
     */
    private static void deleteByContactId(SQLiteStatement statement, String contactId) {
        try {
            statement.bindText(1, contactId);
            statement.step();
        } finally {
            statement.close();
        }
    }

    @Override
    public Object insertItems(List<ContactItemEntity> items, Continuation<? super Unit> continuation) {
        // Items with an existing id are replaced in place; nothing else of the contact is touched.
        return DBUtil.performSuspending(database, false, true, connection -> {
            contactItemAdapter.insert(connection, items);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** The relation query of contact_note_active (RelationLoader), for one contact. */
    @Override
    public Flow<List<ContactNoteApiEntity>> observeNotes(String contactId) {
        // Only contact_note_active is watched, so changes to note media or reactions alone do not
        // re-run this query.
        return FlowUtil.createFlow(database, false, new String[]{"contact_note_active"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT `id`,`contactId`,`userId`,`text`,`enrichment`,`private`,`createdAt`,`updatedAt`,`deletedAt` FROM `contact_note_active` WHERE `contactId` = ?");
            try {
                statement.bindText(1, contactId);
                List<ContactNoteApiEntity> result = new ArrayList<>();
                while (statement.step()) {
                    // Columns are read by their position in the explicit select list, with private
                    // true for any non-zero value. media and reactions are left as new empty lists
                    // because this query does not load them.
                    result.add(new ContactNoteApiEntity(statement.getText(0), statement.getText(1), statement.getText(3), statement.getText(2),
                            nullableText(statement, 4), statement.getLong(5) != 0L, nullableText(statement, 6), nullableText(statement, 7),
                            nullableText(statement, 8), new ArrayList<>(), new ArrayList<>()));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object insertNotes(List<ContactNoteApiEntity> notes, Continuation<? super Unit> continuation) {
        // Every note, media and reaction write shares the one transaction. A statement is prepared
        // and closed per row instead of through an adapter.
        return DBUtil.performSuspending(database, false, true, connection -> {
            for (ContactNoteApiEntity note : notes) {
                SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `contact_note` (`id`,`contactId`,`userId`,`text`,`enrichment`,`private`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?)");
                try {
                    statement.bindText(1, note.getId());
                    statement.bindText(2, note.getContactId());
                    statement.bindText(3, note.getUserId());
                    statement.bindText(4, note.getText());
                    bindNullableText(statement, 5, note.getEnrichment());
                    // private is a plain boolean here, so the column is always 1 or 0, never NULL.
                    statement.bindLong(6, note.isPrivate() ? 1L : 0L);
                    bindNullableText(statement, 7, note.getCreatedAt());
                    bindNullableText(statement, 8, note.getUpdatedAt());
                    bindNullableText(statement, 9, note.getDeletedAt());
                    statement.step();
                } finally {
                    statement.close();
                }
                // Each media row is tied to the note through note.getId(). Rows are only added or
                // replaced, so media stored earlier for this note but missing from the list stays
                // in the table.
                for (MediaItemApiEntity media : note.getMedia()) {
                    SQLiteStatement mediaStatement = connection.prepare("INSERT OR REPLACE INTO `contact_note_media` (`id`,`noteId`,`name`,`type`,`url`) VALUES (?,?,?,?,?)");
                    try {
                        // Media without an id of its own is keyed by its url.
                        mediaStatement.bindText(1, media.getId() != null ? media.getId() : media.getUrl());
                        mediaStatement.bindText(2, note.getId());
                        bindNullableText(mediaStatement, 3, media.getName());
                        bindNullableText(mediaStatement, 4, media.getType());
                        mediaStatement.bindText(5, media.getUrl());
                        mediaStatement.step();
                    } finally {
                        mediaStatement.close();
                    }
                }
                // All seven reaction values are bound as required text. noteId and contactId come
                // from the reaction itself, not from the enclosing note as for media.
                for (ContactNoteReactionEntity reaction : note.getReactions()) {
                    SQLiteStatement reactionStatement = connection.prepare("INSERT OR REPLACE INTO `contact_note_reaction` (`id`,`noteId`,`contactId`,`userId`,`body`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)");
                    try {
                        reactionStatement.bindText(1, reaction.id);
                        reactionStatement.bindText(2, reaction.noteId);
                        reactionStatement.bindText(3, reaction.contactId);
                        reactionStatement.bindText(4, reaction.userId);
                        reactionStatement.bindText(5, reaction.body);
                        reactionStatement.bindText(6, reaction.createdAt);
                        reactionStatement.bindText(7, reaction.updatedAt);
                        reactionStatement.step();
                    } finally {
                        reactionStatement.close();
                    }
                }
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertSuggestions(List<ContactSuggestionEntity> suggestions, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            contactSuggestionAdapter.insert(connection, suggestions);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertSettings(ContactSettingsEntity2 settings, List<ContactSettingsDefaultSharedWith> defaultSharedWith, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // The settings row is stored first and the old shared-with rows are then removed by
            // its id. Only after that are the new rows written, so the delete cannot remove them.
            // Example: stored [a, b] and a passed [c] leave [c]; an empty list leaves none.
            contactSettingsAdapter.insert(connection, settings);
            SQLiteStatement statement = connection.prepare("DELETE FROM contact_settings_default_shared_with WHERE contactSettingsId = ?");
            try {
                statement.bindText(1, settings.getId());
                statement.step();
            } finally {
                statement.close();
            }
            contactSettingsDefaultSharedWithAdapter.insert(connection, defaultSharedWith);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertTemplate(TemplateApiEntity template, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // id, clientId, createdAt, updatedAt, key, orgId and type are bound as required text;
            // name and order may be NULL.
            SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `Template` (`id`,`clientId`,`createdAt`,`updatedAt`,`key`,`name`,`options`,`order`,`orgId`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)");
            try {
                statement.bindText(1, template.getId());
                statement.bindText(2, template.getClientId());
                statement.bindText(3, template.getCreatedAt());
                statement.bindText(4, template.getUpdatedAt());
                statement.bindText(5, template.getKey());
                bindNullableText(statement, 6, template.getName());
                // Null entries are dropped; the column holds the JSON list TemplateOptionListConverter reads.
                List<TemplateOption3> options = null;
                // Null options become NULL in the column. An empty list, or one holding only null
                // entries, is still encoded as an empty list rather than NULL. Example: [opt1,
                // null, opt2] stores two options.
                if (template.getOptions() != null) {
                    options = new ArrayList<>();
                    for (TemplateOptionApiEntity option : template.getOptions()) {
                        if (option != null) {
                            options.add(new TemplateOption3(option.getName(), option.getColorHexCode()));
                        }
                    }
                }
                bindNullableText(statement, 7, options == null ? null : TemplateOptionListConverter.INSTANCE.encodeTemplateOptions(options));
                // order is a boxed Integer, so it is null-checked before being widened to a long.
                if (template.getOrder() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, template.getOrder());
                }
                statement.bindText(9, template.getOrgId());
                statement.bindText(10, template.getType());
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteTemplate(String id, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // Deletes only the Template row with this id; contact items that reference the
            // template by key are left alone.
            SQLiteStatement statement = connection.prepare("DELETE FROM Template WHERE id = ?");
            try {
                statement.bindText(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object delete(String id, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // The contact row and its contact_phone_number rows are deleted in one transaction.
            // contact_item rows and notes are not removed by this method.
            SQLiteStatement statement = connection.prepare("DELETE FROM Contact WHERE id = ?");
            try {
                statement.bindText(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            SQLiteStatement phoneNumbers = connection.prepare("DELETE FROM contact_phone_number WHERE contactId = ?");
            try {
                phoneNumbers.bindText(1, id);
                phoneNumbers.step();
            } finally {
                phoneNumbers.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // Clears only the contact table. execSQL runs the fixed text with nothing bound.
            SQLite.execSQL(connection, "DELETE FROM contact");
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object selectTheOldestLastSyncedWithNewParadigmTimestamp(Continuation<? super Long> continuation) {
        return DBUtil.performSuspending(database, true, false, connection -> {
            // MIN skips NULLs, so contacts never synced this way do not pull the result toward
            // null.
            SQLiteStatement statement = connection.prepare("SELECT MIN(lastSyncedWithNewSyncParadigm) FROM contact");
            try {
                // MIN over an empty table still yields one row holding NULL.
                if (statement.step() && !statement.isNull(0)) {
                    return statement.getLong(0);
                }
                return null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object deleteItem(String contactId, String id, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // Both keys must match, so an item id that belongs to another contact is left in
            // place.
            SQLiteStatement statement = connection.prepare("DELETE FROM contact_item WHERE contactId = ? AND id = ?");
            try {
                statement.bindText(1, contactId);
                statement.bindText(2, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteByIds(List<String> ids, Continuation<? super Unit> continuation) {
        // The SQL is built before the transaction with one placeholder per id. Example: three ids
        // give "DELETE FROM contact WHERE id IN (?,?,?)", and an empty list gives "IN ()".
        StringBuilder builder = new StringBuilder("DELETE FROM contact WHERE id IN (");
        for (int i = 0; i < ids.size(); i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        String sql = builder.append(")").toString();
        // Binding here follows the same order as the placeholders built above, so both loops
        // depend on iterating ids the same way.
        return DBUtil.performSuspending(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // SQLite bind indices start at 1; a repeated id takes its own slot.
                int index = 1;
                for (String id : ids) {
                    statement.bindText(index, id);
                    index++;
                }
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteSyncedBefore(long timestamp, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // A NULL lastSyncedWithNewSyncParadigm never compares as less, so such contacts are
            // kept. Example: with 1000, a row holding 999 is deleted while 1000 and NULL stay.
            SQLiteStatement statement = connection.prepare("DELETE FROM contact WHERE lastSyncedWithNewSyncParadigm < ?");
            try {
                statement.bindLong(1, timestamp);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Flow<List<TemplateApiEntity>> observeTemplates() {
        // Re-runs on any change to Template and lists every row, with no filter or ordering.
        return FlowUtil.createFlow(database, false, new String[]{"Template"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM Template");
            try {
                List<TemplateApiEntity> result = new ArrayList<>();
                while (statement.step()) {
                    // The indices are looked up again on each row; the values are the same every
                    // time, because the column set of SELECT * does not change within one run.
                    int orderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                    int optionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "options");
                    List<TemplateOptionApiEntity> options = null;
                    // A NULL options column gives a null list. Otherwise each parsed option is
                    // rebuilt from its name and color, turning the JSON that insertTemplate wrote
                    // back into API objects.
                    if (!statement.isNull(optionsIndex)) {
                        options = new ArrayList<>();
                        for (TemplateOption3 option : TemplateOptionListConverter.INSTANCE.parseTemplateOptions(statement.getText(optionsIndex))) {
                            options.add(new TemplateOptionApiEntity(option.getName(), option.getColor()));
                        }
                    }
                    // order is narrowed from the stored long to int; name is the only nullable
                    // text column read.
                    result.add(new TemplateApiEntity(
                            statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                            statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientId")),
                            statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt")),
                            statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt")),
                            statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key")),
                            nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name")),
                            options,
                            statement.isNull(orderIndex) ? null : (int) statement.getLong(orderIndex),
                            statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgId")),
                            statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type"))));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<ContactSuggestionEntity> observeSuggestion(String status, String phoneNumber) {
        // If several suggestions share this status and number, only the first row returned is
        // emitted; none gives null.
        return FlowUtil.createFlow(database, false, new String[]{"contact_suggestion"}, connection -> {
            SQLiteStatement statement = connection.prepare("\n        SELECT * FROM contact_suggestion WHERE status = ? AND phoneNumber = ?\n        ");
            try {
                statement.bindText(1, status);
                statement.bindText(2, phoneNumber);
                if (!statement.step()) {
                    return null;
                }
                return new ContactSuggestionEntity(
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status")),
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneNumber")),
                        nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstName")),
                        nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastName")),
                        nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "company")),
                        nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role")),
                        nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncedAt")));
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<List<ContactEntity>> observeByPhoneNumberItem(String phoneNumber) {
        // Parentheses, hyphens and spaces are stripped only from the argument, not from the stored
        // values, and the result is matched as a substring. Example: "(555) 123-4567" becomes
        // "5551234567", which matches a stored "+15551234567" but not "555-123-4567". % and _ in
        // the argument still act as LIKE wildcards.
        return FlowUtil.createFlow(database, false, new String[]{"contact_note_media", "contact_note_reaction", "contact_note_active", "contact_item_active", "Contact"}, connection -> {
            SQLiteStatement statement = connection.prepare("\n        SELECT c.* \n        FROM Contact c\n        INNER JOIN contact_item_active ci ON ci.contactId = c.id AND\n            ci.type = 'phone-number' AND\n            ci.value LIKE '%' || REPLACE(REPLACE(REPLACE(REPLACE(?, '(', ''), ')', ''), '-', ''), ' ', '') || '%'\n        WHERE c.deletedAt IS NULL\n        GROUP BY c.id\n        ");
            try {
                statement.bindText(1, phoneNumber);
                // One contact per row, because GROUP BY c.id collapses several matching phone
                // items of the same contact.
                return readContacts(statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<List<ContactEntity>> observeDeviceContacts(String deviceId) {
        // The device id is joined into a LIKE pattern, so % or _ inside it act as wildcards rather
        // than literal characters.
        return FlowUtil.createFlow(database, false, new String[]{"contact_note_media", "contact_note_reaction", "contact_note_active", "contact_item_active", "contact"}, connection -> {
            // Matches the device id as raw text inside the meta JSON, in the serialized form
            // "deviceId":"..." with no space after the colon.
            SQLiteStatement statement = connection.prepare("\n        SELECT * \n        FROM contact \n        WHERE meta LIKE '%\"deviceId\":\"' || ? || '\"%' \n        AND deletedAt IS NULL\n        ");
            try {
                statement.bindText(1, deviceId);
                return readContacts(statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<List<ContactEntity>> observeAllDevicesContacts() {
        // Nothing is bound; both text patterns must appear in meta, and deleted contacts are
        // excluded.
        return FlowUtil.createFlow(database, false, new String[]{"contact_note_media", "contact_note_reaction", "contact_note_active", "contact_item_active", "contact"}, connection -> {
            // Matches meta as plain text: an "android" key opening an object and a "deviceId"
            // key, in the serialized form with no space after the colons.
            SQLiteStatement statement = connection.prepare("\n        SELECT * \n        FROM contact \n        WHERE meta LIKE '%\"android\":{%' AND meta LIKE '%\"deviceId\":%' AND deletedAt IS NULL\n        ");
            try {
                return readContacts(statement);
            } finally {
                statement.close();
            }
        });
    }

    public Flow<List<ContactEntity>> observeByQuery(String query) {
        // LEFT JOIN keeps contacts that have no numbers, so they can still match by name or
        // company, and GROUP BY gives one row per contact. The full-name test lets "ann sm" match
        // "Ann Smith". When either name is NULL the joined name is NULL and that test fails.
        // Ascending NOCASE ordering puts NULL first names first.
        return FlowUtil.createFlow(database, false, new String[]{"contact_note_media", "contact_note_reaction", "contact_note_active", "contact_item_active", "contact_phone_number", "contact"}, connection -> {
            // ?1 is the one bound value, matched as a substring (LIKE is case-insensitive for ASCII).
            SQLiteStatement statement = connection.prepare("\n        SELECT c.* \n        FROM contact c \n        LEFT JOIN contact_phone_number cpn ON cpn.contactId = c.id \n        WHERE c.deletedAt IS NULL \n        AND (?1 = '' \n            OR c.firstName LIKE '%' || ?1 || '%' \n            OR c.lastName LIKE '%' || ?1 || '%' \n            OR (c.firstName || ' ' || c.lastName) LIKE '%' || ?1 || '%' \n            OR c.company LIKE '%' || ?1 || '%' \n            OR cpn.phoneNumber LIKE '%' || ?1 || '%') \n        GROUP BY c.id \n        ORDER BY c.firstName COLLATE NOCASE, c.lastName COLLATE NOCASE\n        ");
            try {
                // A single bind serves every ?1 in the query; an empty string passes the first
                // test and returns every contact not deleted.
                statement.bindText(1, query);
                return readContacts(statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<ContactSettingsApiEntity> observeSettings() {
        // Re-runs when either the settings table or its shared-with table changes.
        return FlowUtil.createFlow(database, false, new String[]{"contact_settings_default_shared_with", "contact_settings"}, connection -> {
            // LIMIT 1: at most one settings row is read; an empty table gives null.
            SQLiteStatement statement = connection.prepare("\n        SELECT * FROM contact_settings LIMIT 1\n        ");
            String id;
            String orgId;
            String userId;
            String updatedAt;
            String createdAt;
            String meta;
            Boolean suggestionsEnabled;
            try {
                // An empty contact_settings table makes the Flow emit null, and the second query
                // is skipped.
                if (!statement.step()) {
                    return null;
                }
                id = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id"));
                orgId = nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgId"));
                userId = nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId"));
                updatedAt = nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt"));
                createdAt = nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt"));
                meta = nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meta"));
                suggestionsEnabled = nullableBoolean(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "suggestionsEnabled"));
            } finally {
                statement.close();
            }
            // The shared-with ids are read only after the first statement is closed, keyed by the
            // settings id read above; with no rows the list is empty, not null.
            List<String> sharedWith = new ArrayList<>();
            SQLiteStatement sharedWithStatement = connection.prepare("SELECT defaultSharedWith FROM contact_settings_default_shared_with WHERE contactSettingsId = ?");
            try {
                sharedWithStatement.bindText(1, id);
                while (sharedWithStatement.step()) {
                    sharedWith.add(sharedWithStatement.getText(0));
                }
            } finally {
                sharedWithStatement.close();
            }
            // The shared-with list goes in as the second argument, right after id; the order of
            // the remaining arguments follows the constructor, not the column order.
            return new ContactSettingsApiEntity(id, sharedWith, orgId, userId, updatedAt, createdAt, meta, suggestionsEnabled);
        });
    }

    @Override
    public Object findByContactItem(String type, String value, Continuation<? super List<ContactEntity>> continuation) {
        // A read-only one-shot query with no GROUP BY, so a contact appears once for each active
        // item that matches both type and value exactly.
        return DBUtil.performSuspending(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("\n        SELECT c.* \n        FROM contact c \n        INNER JOIN contact_item_active ci ON ci.contactId = c.id AND \n            ci.type = ? AND \n            ci.value = ?\n        WHERE c.deletedAt IS NULL \n        ");
            try {
                statement.bindText(1, type);
                statement.bindText(2, value);
                return readContacts(statement);
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /**
     * Steps through every remaining row, mapping each with readContact; the caller still owns and
     * closes the statement.
     */
    private static List<ContactEntity> readContacts(SQLiteStatement statement) {
        List<ContactEntity> result = new ArrayList<>();
        while (statement.step()) {
            result.add(readContact(statement));
        }
        return result;
    }
}
