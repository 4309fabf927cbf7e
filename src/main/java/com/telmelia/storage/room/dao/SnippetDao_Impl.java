/*
 * Implements SnippetDao against the snippet table on Room's connection API. The two observe
 * methods return Flows that re-run their query whenever Room reports a change to snippet; the
 * write methods run as suspending write transactions. Every read goes through readSnippets, which
 * maps each result row to a SnippetEntity. Both insert methods share the same snippetAdapter,
 * built once in the constructor with this DAO and the kind 3.
 */
package com.telmelia.storage.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.MultiTableInsertionAdapter;
import unnamed.SnippetEntity;
import unnamed.StringListConverter;

public final class SnippetDao_Impl implements SnippetDao {

    public final RoomDatabase database;
    public final EntityInsertAdapter<Object> snippetAdapter;
    /** The list converter the Snippet insert (kind 3) encodes sharedWith through. */
    public final Lazy<StringListConverter> lazyDao = LazyKt.lazy(() -> StringListConverter.INSTANCE);

    public SnippetDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        // The adapter receives this DAO, so it can reach members such as lazyDao when it binds a
        // snippet.
        this.snippetAdapter = new MultiTableInsertionAdapter(this, 3);
    }

    /**
     * Resolves all seven column indexes once before stepping and then reads every remaining row,
     * so it returns an empty list when nothing matches. The id is read without a null check.
     * sharedWith is passed to decodeStringList as null when the column is NULL.
     */
    private static List<SnippetEntity> readSnippets(SQLiteStatement statement) {
        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
        int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
        int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
        int sharedWithIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedWith");
        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
        List<SnippetEntity> result = new ArrayList<>();
        while (statement.step()) {
            result.add(new SnippetEntity(
                    statement.getText(idIndex),
                    statement.isNull(nameIndex) ? null : statement.getText(nameIndex),
                    statement.isNull(textIndex) ? null : statement.getText(textIndex),
                    statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex),
                    StringListConverter.INSTANCE.decodeStringList(statement.isNull(sharedWithIndex) ? null : statement.getText(sharedWithIndex)),
                    statement.isNull(updatedAtIndex) ? null : statement.getText(updatedAtIndex),
                    statement.isNull(createdAtIndex) ? null : statement.getText(createdAtIndex)));
        }
        return result;
    }

    @Override
    public Flow<SnippetEntity> observeSnippet(String id) {
        return FlowUtil.createFlow(database, false, new String[]{"snippet"}, connection -> {
            // LIMIT 1 stops at one row; the Flow emits null when no snippet has that id.
            SQLiteStatement statement = connection.prepare("SELECT * FROM snippet WHERE id = ? LIMIT 1");
            try {
                statement.bindText(1, id);
                List<SnippetEntity> rows = readSnippets(statement);
                return rows.isEmpty() ? null : rows.get(0);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<List<SnippetEntity>> observeSnippets(String query, String sortOrder) {
        return FlowUtil.createFlow(database, false, new String[]{"snippet"}, connection -> {
            // The query and the sort order are each bound three times, once per placeholder.
            SQLiteStatement statement = connection.prepare("\n        SELECT * FROM snippet WHERE \n            ? = '' OR\n            (\n                name LIKE '%' || ? || '%'  OR text LIKE '%' || ? || '%'\n            ) \n            ORDER BY ?,\n            CASE\n                WHEN ? = 'last_updated' THEN updatedAt\n                WHEN ? = 'last_created' THEN createdAt\n                ELSE updatedAt\n            END\n            COLLATE NOCASE DESC\n        ");
            try {
                statement.bindText(1, query);
                statement.bindText(2, query);
                statement.bindText(3, query);
                // The sort order fills the placeholder after ORDER BY as well as both WHEN tests.
                statement.bindText(4, sortOrder);
                statement.bindText(5, sortOrder);
                statement.bindText(6, sortOrder);
                return readSnippets(statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object insert(SnippetEntity[] snippets, Continuation<? super Unit> continuation) {
        // Every snippet in the array is written in the same transaction, so a failure part way
        // rolls back the ones written before it.
        return DBUtil.performSuspending(database, false, true, connection -> {
            snippetAdapter.insert(connection, snippets);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertSnippet(SnippetEntity snippet, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            snippetAdapter.insert(connection, snippet);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteSnippetById(String id, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM snippet WHERE id = ?");
            try {
                statement.bindText(1, id);
                // A single step runs the DELETE; an unknown id changes nothing.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object cleanSnippets(String[] ids, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // One placeholder per kept id; SQLite reads NOT IN () as true, so no ids removes all.
            StringBuilder sql = new StringBuilder("DELETE FROM snippet WHERE id NOT IN (");
            // For two ids the statement reads "DELETE FROM snippet WHERE id NOT IN (?,?)", and the
            // loop binds them at positions 1 and 2.
            StringUtil.appendPlaceholders(sql, ids.length);
            sql.append(")");
            SQLiteStatement statement = connection.prepare(sql.toString());
            try {
                for (int i = 0; i < ids.length; i++) {
                    statement.bindText(i + 1, ids[i]);
                }
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }
}
