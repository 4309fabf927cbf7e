/*
 * Fills caller-supplied maps of parent id to list with rows from the contact tables, using one
 * SELECT ... IN query per call. Each load method takes an open connection and an IndexedMap whose
 * keys are parent ids, and it appends every matching row to the list stored under that row's key,
 * so the caller must put a list under each key beforehand. Maps with more than 999 keys go to
 * BatchChunker instead of being queried directly. loadContactNotes also calls the media and
 * reaction loaders, so each note arrives with its attachments and reactions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;

public final class ContactDataLoader {

    /**
     * Built from the database on first use; in loadContactNotes it turns a note's stored
     * enrichment text into its object form.
     */
    public final Lazy converter;
    public final androidx.room.d database;

    /**
     * Built from the database on first use and returned by getHelper.
     */
    public final Lazy helper;
    public final ContactRelationLoader contactItemActiveRelation = new ContactRelationLoader(this, 1);
    public final ContactInsertStatements itemLoader = new ContactInsertStatements(3);
    public final ContactRelationLoader noteLoader = new ContactRelationLoader(this, 2);
    public final ContactInsertStatements noteMediaLoader = new ContactInsertStatements(4);
    public final ContactInsertStatements noteReactionLoader = new ContactInsertStatements(5);
    public final ContactInsertStatements settingsLoader = new ContactInsertStatements(6);
    public final ContactInsertStatements contactLoader = new ContactInsertStatements(7);
    public final ContactInsertStatements groupLoader = new ContactInsertStatements(8);
    public final SharedWithRelationLoader sharedWithLoader = new SharedWithRelationLoader(this, 1);
    public final CacheSlot itemCache = new CacheSlot(8);
    public final CacheSlot noteCache = new CacheSlot(9);
    public final CacheKeyDescriptor itemLoaderCache = new CacheKeyDescriptor(new ContactRelationLoader(this, 0), false, new SharedWithRelationLoader(this, 0), 5);
    public final CacheKeyDescriptor noteLoaderCache = new CacheKeyDescriptor(new ContactInsertStatements(1), false, new CacheSlot(10), 5);
    public final CacheKeyDescriptor sharedWithCache = new CacheKeyDescriptor(new ContactInsertStatements(2), false, new CacheSlot(11), 5);

    /**
     * Neither lazy value is built here; each factory runs only when its value is first read.
     */
    public ContactDataLoader(androidx.room.d database) {
        this.database = database;
        this.helper = LazyKt.lazy(new LazyFactory(database, 12));
        this.converter = LazyKt.lazy(new LazyFactory(database, 13));
    }

    public final void loadContactItemsActive(DatabaseConnection connection, IndexedMap map) {
        // Keys are contact ids, and each must map to a List that receives that contact's active
        // items.
        Set keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // too many keys for a single query: load them in batches
        if (map.size > 999) {
            BatchChunker.chunk(map, true, new LoaderDispatch(this, connection, 0));
            return;
        }
        // The statement is built with keys.size() because the loop below binds one key per
        // parameter and needs a placeholder for each.
        DatabaseStatement statement = MiscUtils2.appendThenCreate(new StringBuilder("SELECT `id`,`contactId`,`createdAt`,`deletedAt`,`updatedAt`,`name`,`templateKey`,`type`,`value` FROM `contact_item_active` WHERE `contactId` IN ("), keys.size(), ")", connection);
        Iterator it = keys.iterator();
        // Statement parameters are numbered from 1, so three keys bind to 1, 2 and 3.
        int bindIndex = 1;
        while (it.hasNext()) {
            statement.bindText(bindIndex, (String) it.next());
            bindIndex++;
        }
        try {
            // Position of contactId in the result row, used to find the target list; -1 means the
            // column is missing and nothing is added, but the finally block still closes the
            // statement.
            int columnIndex = UiHelpers6.indexOfColumn(statement, "contactId");
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                // A row whose contactId has no entry in the map is skipped; no new list is created
                // for it.
                List list = (List) map.get(statement.getString(columnIndex));
                if (list != null) {
                    // Columns 2, 3, 4, 6 and 8 may be NULL and are checked first; the other
                    // columns are read as non-null text.
                    list.add(new ActiveContactItemView(statement.getString(0), statement.getString(1), statement.isNull(2) ? null : statement.getString(2), statement.isNull(3) ? null : statement.getString(3), statement.isNull(4) ? null : statement.getString(4), statement.getString(5), statement.isNull(6) ? null : statement.getString(6), statement.getString(7), statement.isNull(8) ? null : statement.getString(8)));
                }
            }
        } finally {
            statement.close();
        }
    }

    public final void loadContactNotes(DatabaseConnection connection, IndexedMap map) {
        // Keys are contact ids, and each note added carries its own media and reactions.
        Set keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // too many keys for a single query: load them in batches
        if (map.size > 999) {
            BatchChunker.chunk(map, true, new LoaderDispatch(this, connection, 1));
            return;
        }
        DatabaseStatement statement = MiscUtils2.appendThenCreate(new StringBuilder("SELECT `id`,`contactId`,`userId`,`text`,`enrichment`,`private`,`createdAt`,`updatedAt`,`deletedAt` FROM `contact_note_active` WHERE `contactId` IN ("), keys.size(), ")", connection);
        Iterator it = keys.iterator();
        int bindIndex = 1;
        while (it.hasNext()) {
            statement.bindText(bindIndex, (String) it.next());
            bindIndex++;
        }
        try {
            int columnIndex = UiHelpers6.indexOfColumn(statement, "contactId");
            if (columnIndex == -1) {
                return;
            }
            // Both maps are keyed by note id and start empty; the first pass gives every note an
            // empty list, and the relation loaders then fill those lists.
            IndexedMap<String, ArrayList<ContactNoteMediaEntity>> mediaByNote = new IndexedMap<>(0);
            IndexedMap<String, ArrayList<ContactNoteReactionEntity>> reactionsByNote = new IndexedMap<>(0);
            // first pass collects the note ids, the relations are loaded before the second pass
            while (statement.step()) {
                // Column 0 is the note id; if the same note id appears twice it keeps its first
                // list.
                String mediaKey = statement.getString(0);
                if (!mediaByNote.containsKey(mediaKey)) {
                    mediaByNote.put(mediaKey, new ArrayList<>());
                }
                String reactionKey = statement.getString(0);
                if (!reactionsByNote.containsKey(reactionKey)) {
                    reactionsByNote.put(reactionKey, new ArrayList<>());
                }
            }
            // Rewinds the query so the same rows can be read again after the relations are loaded.
            statement.reset();
            // Both relation loads finish before the second pass, so each list is complete when it
            // is attached; with more than 999 notes each loader batches on its own.
            loadContactNoteMedia(connection, mediaByNote);
            loadContactNoteReactions(connection, reactionsByNote);
            while (statement.step()) {
                List list = (List) map.get(statement.getString(columnIndex));
                if (list != null) {
                    // getValue finds a list for every note id because the first pass added one;
                    // column 5 is stored as an integer, and any nonzero value means private.
                    list.add(new ContactNoteWithRelations(new ContactDetails(statement.getString(0), statement.getString(1), statement.getString(2), statement.getString(3), ((EnrichmentConverter) this.converter.getValue()).toEnrichment(statement.isNull(4) ? null : statement.getString(4)), ((int) statement.getLong(5)) != 0, statement.isNull(6) ? null : statement.getString(6), statement.isNull(7) ? null : statement.getString(7), statement.isNull(8) ? null : statement.getString(8)), (List) MapsKt.getValue(mediaByNote, statement.getString(0)), (List) MapsKt.getValue(reactionsByNote, statement.getString(0))));
                }
            }
        } finally {
            statement.close();
        }
    }

    public final void loadContactNoteMedia(DatabaseConnection connection, IndexedMap map) {
        // Keys are note ids, and rows are matched on noteId rather than contactId.
        Set keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // too many keys for a single query: load them in batches
        if (map.size > 999) {
            BatchChunker.chunk(map, true, new LoaderDispatch(this, connection, 3));
            return;
        }
        DatabaseStatement statement = MiscUtils2.appendThenCreate(new StringBuilder("SELECT `id`,`noteId`,`name`,`type`,`url` FROM `contact_note_media` WHERE `noteId` IN ("), keys.size(), ")", connection);
        Iterator it = keys.iterator();
        int bindIndex = 1;
        while (it.hasNext()) {
            statement.bindText(bindIndex, (String) it.next());
            bindIndex++;
        }
        try {
            int columnIndex = UiHelpers6.indexOfColumn(statement, "noteId");
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                List list = (List) map.get(statement.getString(columnIndex));
                if (list != null) {
                    list.add(new ContactNoteMediaEntity(statement.getString(0), statement.getString(1), statement.getString(2), statement.getString(3), statement.getString(4)));
                }
            }
        } finally {
            statement.close();
        }
    }

    public final void loadContactNoteReactions(DatabaseConnection connection, IndexedMap map) {
        // Keys are note ids; every column of a reaction row is read as non-null text.
        Set keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // too many keys for a single query: load them in batches
        if (map.size > 999) {
            BatchChunker.chunk(map, true, new LoaderDispatch(this, connection, 4));
            return;
        }
        DatabaseStatement statement = MiscUtils2.appendThenCreate(new StringBuilder("SELECT `id`,`noteId`,`contactId`,`userId`,`body`,`createdAt`,`updatedAt` FROM `contact_note_reaction` WHERE `noteId` IN ("), keys.size(), ")", connection);
        Iterator it = keys.iterator();
        int bindIndex = 1;
        while (it.hasNext()) {
            statement.bindText(bindIndex, (String) it.next());
            bindIndex++;
        }
        try {
            int columnIndex = UiHelpers6.indexOfColumn(statement, "noteId");
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                List list = (List) map.get(statement.getString(columnIndex));
                if (list != null) {
                    list.add(new ContactNoteReactionEntity(statement.getString(0), statement.getString(1), statement.getString(2), statement.getString(3), statement.getString(4), statement.getString(5), statement.getString(6)));
                }
            }
        } finally {
            statement.close();
        }
    }

    public final void loadContactSettingsSharedWith(DatabaseConnection connection, IndexedMap map) {
        // Keys are contact settings ids; each row adds one default shared-with value, so a
        // settings id with three rows gets three entries.
        Set keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // too many keys for a single query: load them in batches
        if (map.size > 999) {
            BatchChunker.chunk(map, true, new LoaderDispatch(this, connection, 2));
            return;
        }
        DatabaseStatement statement = MiscUtils2.appendThenCreate(new StringBuilder("SELECT `contactSettingsId`,`defaultSharedWith` FROM `contact_settings_default_shared_with` WHERE `contactSettingsId` IN ("), keys.size(), ")", connection);
        Iterator it = keys.iterator();
        int bindIndex = 1;
        while (it.hasNext()) {
            statement.bindText(bindIndex, (String) it.next());
            bindIndex++;
        }
        try {
            int columnIndex = UiHelpers6.indexOfColumn(statement, "contactSettingsId");
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                List list = (List) map.get(statement.getString(columnIndex));
                if (list != null) {
                    list.add(new ContactSettingsDefaultSharedWith(statement.getString(0), statement.getString(1)));
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * The first call builds the helper from the database; later calls return that same instance.
     */
    public final StringListConverter getHelper() {
        return (StringListConverter) this.helper.getValue();
    }
}
