/*
 * Fills one batch of a relation map through the DAO on the given connection. The `kind` field
 * picks which relation is loaded.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import com.telmelia.storage.room.dao.ConversationFiltersDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads one batch of a conversation filters relation map on connection: kind 0 the companies,
 * kind 1 the tags.
 */
public final class ConversationFiltersBatchLoader implements Function1<ArrayMap, Unit> {
    public final ConversationFiltersDao_Impl dao;
    public final SQLiteConnection connection;
    public final int kind;

    public ConversationFiltersBatchLoader(ConversationFiltersDao_Impl dao, SQLiteConnection connection, int kind) {
        this.dao = dao;
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ArrayMap batch) {
        // Only 0 loads companies. Every other value of kind loads the tags instead.
        if (this.kind == 0) {
            this.dao.loadConversationCompanies(this.connection, batch);
        } else {
            this.dao.loadConversationTags(this.connection, batch);
        }
        return Unit.INSTANCE;
    }
}
