/*
 * Wraps the write of ConversationFiltersDao_Impl.upsertConversationFilters in a block that the DAO
 * can hand to a coroutine. The constructor captures the DAO, the filter row and both lists, and
 * invoke passes a single lambda to DBUtil.performSuspending. That lambda does its work on the
 * connection it is given, which belongs to one transaction.
 */
package com.telmelia.storage.room.dao;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import unnamed.ConversationFiltersEntity;

/**
 * The transaction of ConversationFiltersDao_Impl.upsertConversationFilters: replaces the filter
 * row, deletes the phone number's company and tag rows and inserts the given ones, on the
 * transaction's connection.
 */
public final class ConversationFiltersDao_Impl$upsertConversationFilters$2 implements Function1<Continuation<? super Unit>, Object> {
    public final ConversationFiltersDao_Impl dao;
    public final ConversationFiltersEntity conversationFilter;
    public final List companies;
    public final List tags;
    // The completion the block was created with; the continuation it runs on comes with invoke.
    public final Continuation completion;

    public ConversationFiltersDao_Impl$upsertConversationFilters$2(ConversationFiltersDao_Impl dao, ConversationFiltersEntity conversationFilter,
            List companies, List tags, Continuation completion) {
        this.dao = dao;
        this.conversationFilter = conversationFilter;
        this.companies = companies;
        this.tags = tags;
        this.completion = completion;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        ConversationFiltersDao_Impl dao = this.dao;
        ConversationFiltersEntity conversationFilter = this.conversationFilter;
        List companies = this.companies;
        List tags = this.tags;
        // The flags false and true ask for a writable connection inside a transaction. If any step
        // throws, everything rolls back, so the old company and tag rows are never left deleted
        // without the new ones.
        return DBUtil.performSuspending(dao.database, false, true, connection -> {
            // companyCollector inserts conversation_filters rows, tagCollector
            // conversation_filters_company rows and filterCollector conversation_filters_tag rows.
            dao.companyCollector.insert(connection, conversationFilter);
            // The deletes must come before the inserts. With stored tags A and B and given tags B
            // and C, the phone number ends with exactly B and C; inserting first would let the
            // deletes remove the new rows as well.
            deleteByPhoneNumberId(connection, "DELETE FROM `conversation_filters_company` WHERE `phoneNumberId` = ?",
                    conversationFilter.phoneNumberId);
            deleteByPhoneNumberId(connection, "DELETE FROM `conversation_filters_tag` WHERE `phoneNumberId` = ?",
                    conversationFilter.phoneNumberId);
            dao.tagCollector.insert(connection, companies);
            dao.filterCollector.insert(connection, tags);
            return Unit.INSTANCE;
        }, continuation);
    }

    private static void deleteByPhoneNumberId(SQLiteConnection connection, String sql, String phoneNumberId) {
        // Binds the phone number id to the single placeholder, and closes the statement in finally
        // even when binding or stepping throws.
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, phoneNumberId);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
