/*
 * Room data access for conversation filter settings keyed by phoneNumberId, with two child lists:
 * company rows and tag rows. observeConversationFilters reads the single matching
 * conversation_filters row and loads both child lists for its key. It then rereads the row and
 * returns all three together. The two loaders share one pattern: batch large key sets, bind the
 * keys into an IN query and append each result row to the list under its key.
 * upsertConversationFilters runs its write block in one transaction.
 */
package com.telmelia.storage.room.dao;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

import unnamed.ConversationFiltersTagEntity;
import unnamed.CodeHelpers;
import unnamed.AvatarFields;
import unnamed.ContactInsertStatements;
import unnamed.UiHelpers6;
import unnamed.ConversationFiltersCompanyEntity;
import unnamed.ConversationFiltersBatchLoader;
import unnamed.ConversationFiltersEntity;
import unnamed.ConversationFiltersWithRelationsEntity;

public final class ConversationFiltersDao_Impl implements ConversationFiltersDao {

    public final RoomDatabase database;
    public final ContactInsertStatements companyCollector;
    public final ContactInsertStatements filterCollector;
    public final ContactInsertStatements tagCollector;

    /**
     * Three ContactInsertStatements helpers are built here, each from its own argument.
     */
    public ConversationFiltersDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        ContactInsertStatements collector = new ContactInsertStatements(24);
        this.companyCollector = collector;
        ContactInsertStatements collector1 = new ContactInsertStatements(25);
        this.tagCollector = collector1;
        ContactInsertStatements collector2 = new ContactInsertStatements(26);
        this.filterCollector = collector2;
    }

    /**
     * Appends a ConversationFiltersCompanyEntity per matching row to the list under its
     * phoneNumberId; the values must already be lists, and an empty map returns at once.
     */
    public final void loadConversationCompanies(SQLiteConnection connection2, ArrayMap indexedMap) {
        try {
            Set keys = indexedMap.keySet();
            ArrayMap keyArray = indexedMap;
            if (keyArray.isEmpty()) {
                return;
            }
            // More than 999 keys are loaded in batches
            if (indexedMap.size() > 999) {
                // Batches go through a ConversationFiltersBatchLoader that holds this DAO and the
                // connection; the tags loader builds one the same way with a different last
                // argument.
                AvatarFields.fetchInBatches(indexedMap, true, new ConversationFiltersBatchLoader(this, connection2, 0));
                return;
            }
            // Built from the SELECT prefix, the key count and the closing parenthesis; keys bind
            // from position 1 in iteration order.
            SQLiteStatement statement = AvatarFields.prepareInQuery(CodeHelpers.newBuilder("SELECT `phoneNumberId`,`company` FROM `conversation_filters_company` WHERE `phoneNumberId` IN ("),
                    keyArray.size(), ")", connection2);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (true) {
                Iterator elementIterator = iterator;
                if (!elementIterator.hasNext()) {
                    break;
                }
                Object next = elementIterator.next();
                statement.bindText(i, (String) next);
                i++;
            }
            try {
                int columnIndex = UiHelpers6.indexOfColumn(statement, "phoneNumberId");
                // Without a phoneNumberId column nothing is added; the inner finally block still
                // closes the statement.
                if (columnIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) indexedMap.get(statement.getText(columnIndex));
                    // Rows whose key maps to null are skipped.
                    if (list != null) {
                        String stringVal = statement.getText(0);
                        String string = statement.getText(1);
                        list.add(new ConversationFiltersCompanyEntity(stringVal, string));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as the same object; sneakyThrow never
            // returns, so this throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same flow as loadConversationCompanies, but each row becomes a ConversationFiltersTagEntity
     * built from four text columns.
     */
    public final void loadConversationTags(SQLiteConnection connection2, ArrayMap indexedMap) {
        try {
            Set keys = indexedMap.keySet();
            ArrayMap keyArray = indexedMap;
            if (keyArray.isEmpty()) {
                return;
            }
            // More than 999 keys are loaded in batches
            if (indexedMap.size() > 999) {
                AvatarFields.fetchInBatches(indexedMap, true, new ConversationFiltersBatchLoader(this, connection2, 1));
                return;
            }
            SQLiteStatement statement = AvatarFields.prepareInQuery(CodeHelpers.newBuilder("SELECT `phoneNumberId`,`templateKey`,`templateName`,`tag` FROM `conversation_filters_tag` WHERE `phoneNumberId` IN ("),
                    keyArray.size(), ")", connection2);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (true) {
                Iterator elementIterator = iterator;
                if (!elementIterator.hasNext()) {
                    break;
                }
                Object next = elementIterator.next();
                statement.bindText(i, (String) next);
                i++;
            }
            try {
                int columnIndex = UiHelpers6.indexOfColumn(statement, "phoneNumberId");
                // A missing key column means no tags are added.
                if (columnIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) indexedMap.get(statement.getText(columnIndex));
                    if (list != null) {
                        // All four columns are read with getText and no null check.
                        list.add(new ConversationFiltersTagEntity(statement.getText(0), statement.getText(1), statement.getText(2), statement.getText(3)));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            // Same rethrow as in the companies loader.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object upsertConversationFilters(ConversationFiltersEntity conversationFiltersEntity, List arrayList, List arrayList2,
            Continuation continuation) {
        RoomDatabase dVar = this.database;
        // The companies and tags lists go with the entity into one transaction; a suspended call
        // returns COROUTINE_SUSPENDED, a finished one returns Unit.
        Object result = androidx.room.util.DBUtil.performInTransactionSuspending(dVar, new ConversationFiltersDao_Impl$upsertConversationFilters$2(this, conversationFiltersEntity, arrayList, arrayList2, null), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow<ConversationFiltersWithRelationsEntity> observeConversationFilters(String phoneNumberId) {
        final String sql = "\n        SELECT * FROM conversation_filters\n        WHERE phoneNumberId = ?\n        LIMIT 1\n        ";
        // All three tables are watched, so a change to companies or tags re-runs the query; true
        // runs it in a transaction so parent and child rows are read from one state.
        return FlowUtil.createFlow(database, true,
                new String[]{"conversation_filters_company", "conversation_filters_tag", "conversation_filters"}, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.bindText(1, phoneNumberId);
                // getColumnIndexOrThrow fails on a missing parent column, unlike the loaders,
                // which return quietly.
                int phoneNumberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneNumberId");
                int activeFilterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isActiveFilterSelected");
                int unreadFilterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isUnreadFilterSelected");
                int unrespondedFilterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isUnrespondedFilterSelected");
                ArrayMap<String, List<ConversationFiltersCompanyEntity>> companies = new ArrayMap<>();
                ArrayMap<String, List<ConversationFiltersTagEntity>> tags = new ArrayMap<>();
                // First pass: both maps are keyed by phoneNumberId and start with an empty list
                // per key, so the lookups after the second step find an entry for the row read.
                while (statement.step()) {
                    String key = statement.getText(phoneNumberIdIndex);
                    if (!companies.containsKey(key)) {
                        companies.put(key, new ArrayList<>());
                    }
                    if (!tags.containsKey(key)) {
                        tags.put(key, new ArrayList<>());
                    }
                }
                // Rewinds the query so the same row can be read again after the relation loads.
                statement.reset();
                // Order matters: both child queries run on the same connection before the parent
                // row is read a second time.
                loadConversationCompanies(connection, companies);
                loadConversationTags(connection, tags);
                if (!statement.step()) {
                    // No matching row emits null rather than an empty entity.
                    return null;
                }
                // Each flag column holds an integer; 0 gives false and any other value, for
                // example 1, gives true.
                ConversationFiltersEntity filter = new ConversationFiltersEntity(statement.getText(phoneNumberIdIndex),
                        statement.getLong(activeFilterIndex) != 0, statement.getLong(unreadFilterIndex) != 0,
                        statement.getLong(unrespondedFilterIndex) != 0);
                String key = statement.getText(phoneNumberIdIndex);
                // The key was seeded in both maps during the first pass, so neither list is null
                // here, though either may be empty.
                return new ConversationFiltersWithRelationsEntity(filter, companies.get(key), tags.get(key));
            } finally {
                statement.close();
            }
        });
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T does nothing at run time and the throwable leaves
        // unchanged, while the compiler treats T as unchecked at the call site.
        throw (T) thrown;
    }
}
