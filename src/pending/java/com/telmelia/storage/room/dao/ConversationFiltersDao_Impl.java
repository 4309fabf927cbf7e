package com.telmelia.storage.room.dao;

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$insertConversationFilters$$inlined$measureDbQuery$default$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import unnamed.ConversationFiltersTagEntity;
import unnamed.CodeHelpers;
import unnamed.AvatarFields;
import unnamed.ElementIterator;
import unnamed.ArrayMapKeySet;
import unnamed.SqlStatement;
import unnamed.IndexedMap;
import unnamed.ContactInsertStatements;
import unnamed.MiscUtils2;
import unnamed.UiHelpers6;
import unnamed.ConversationFiltersCompanyEntity;
import unnamed.ConversationFiltersBatchLoader;
import unnamed.ConversationFiltersEntity;
import unnamed.KeyArray;
import unnamed.Connection2;

public final class ConversationFiltersDao_Impl {

    public final androidx.room.d database;
    public final ContactInsertStatements companyCollector;
    public final ContactInsertStatements filterCollector;
    public final ContactInsertStatements tagCollector;

    public ConversationFiltersDao_Impl(androidx.room.d dVar) {
        this.database = dVar;
        ContactInsertStatements collector = new ContactInsertStatements(24);
        this.companyCollector = collector;
        ContactInsertStatements collector1 = new ContactInsertStatements(25);
        this.tagCollector = collector1;
        ContactInsertStatements collector2 = new ContactInsertStatements(26);
        this.filterCollector = collector2;
    }

    public final void loadConversationCompanies(Connection2 connection2, IndexedMap indexedMap) {
        // Every Throwable, checked or not, goes through sneakyThrow unchanged, so this method
        // needs no throws clause.
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) indexedMap.keySet();
            KeyArray keyArray = keys.map;
            if (keyArray.isEmpty()) {
                return;
            }
            // More than 999 keys are loaded in batches
            if (indexedMap.size > 999) {
                // Batches of at most 999 keep each IN list within SQLite's historic default
                // host-parameter limit.
                AvatarFields.fetchInBatches(indexedMap, true, new ConversationFiltersBatchLoader(this, connection2, 0));
                return;
            }
            // One placeholder is added per key, so the parameter count equals keyArray.size.
            SqlStatement statement = MiscUtils2.prepareInQuery(CodeHelpers.newBuilder("SELECT `phoneNumberId`,`company` FROM `conversation_filters_company` WHERE `phoneNumberId` IN ("),
                    keyArray.size, ")", connection2);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (true) {
                ElementIterator elementIterator = (ElementIterator) iterator;
                if (!elementIterator.hasNext()) {
                    break;
                }
                Object next = elementIterator.next();
                // Binding starts at index 1, and each key must be a String.
                statement.bindText(i, (String) next);
                i++;
            }
            try {
                // If the column is missing, nothing is added. The inner finally block still closes
                // the statement before the method returns.
                int columnIndex = UiHelpers6.indexOfColumn(statement, "phoneNumberId");
                if (columnIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    // Keys must be prefilled with lists by the caller. Rows whose phoneNumberId
                    // has no list are dropped.
                    List list = (List) indexedMap.get(statement.getString(columnIndex));
                    if (list != null) {
                        // Both columns are read without a null check.
                        String stringVal = statement.getString(0);
                        String string = statement.getString(1);
                        list.add(new ConversationFiltersCompanyEntity(stringVal, string));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void loadConversationTags(Connection2 connection2, IndexedMap indexedMap) {
        // Checked exceptions from the query are rethrown unchanged through sneakyThrow instead of
        // being wrapped.
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) indexedMap.keySet();
            KeyArray keyArray = keys.map;
            if (keyArray.isEmpty()) {
                return;
            }
            // More than 999 keys are loaded in batches
            if (indexedMap.size > 999) {
                // Batches of at most 999 keep each IN list within SQLite's historic default
                // host-parameter limit.
                AvatarFields.fetchInBatches(indexedMap, true, new ConversationFiltersBatchLoader(this, connection2, 1));
                return;
            }
            // One placeholder is added per key, so the parameter count equals keyArray.size.
            SqlStatement statement = MiscUtils2.prepareInQuery(CodeHelpers.newBuilder("SELECT `phoneNumberId`,`templateKey`,`templateName`,`tag` FROM `conversation_filters_tag` WHERE `phoneNumberId` IN ("),
                    keyArray.size, ")", connection2);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (true) {
                ElementIterator elementIterator = (ElementIterator) iterator;
                if (!elementIterator.hasNext()) {
                    break;
                }
                Object next = elementIterator.next();
                // Binding starts at index 1, and each key must be a String.
                statement.bindText(i, (String) next);
                i++;
            }
            try {
                // If the column is missing, nothing is added and the statement is still closed.
                int columnIndex = UiHelpers6.indexOfColumn(statement, "phoneNumberId");
                if (columnIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    // Rows whose phoneNumberId has no prefilled list are dropped.
                    List list = (List) indexedMap.get(statement.getString(columnIndex));
                    if (list != null) {
                        // All four columns are read with getString and no null check.
                        list.add(new ConversationFiltersTagEntity(statement.getString(0), statement.getString(1), statement.getString(2), statement.getString(3)));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object upsertConversationFilters(ConversationFiltersEntity conversationFiltersEntity, ArrayList arrayList, ArrayList arrayList2,
            AccountLocalDataSourceImpl$insertConversationFilters$$inlined$measureDbQuery$default$1 continuation) {
        androidx.room.d dVar = this.database;
        // Returns the suspension marker if the upsert suspends, otherwise Unit.
        Object result = androidx.room.util.a.e(dVar, continuation, new ConversationFiltersDao_Impl$upsertConversationFilters$2(this, conversationFiltersEntity, arrayList, arrayList2, null));
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so the original exception is thrown
        // as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
