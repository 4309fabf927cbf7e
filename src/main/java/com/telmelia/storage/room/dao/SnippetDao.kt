package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.SnippetEntity

/**
 * The `Snippet` table: saved replies the user can insert into a message. Room's implementation is
 * [SnippetDao_Impl].
 */
interface SnippetDao {
    /** The snippet with this id, or null. */
    fun observeSnippet(id: String): Flow<SnippetEntity?>

    /**
     * Snippets whose name or text contains [query] (every snippet for an empty query), newest
     * first by [sortOrder]: "last_created" sorts by creation, anything else by last update.
     */
    fun observeSnippets(query: String, sortOrder: String): Flow<List<SnippetEntity>>

    /** Stores snippets, replacing rows with the same id. */
    suspend fun insert(vararg snippets: SnippetEntity)

    /** Stores one snippet, replacing the row with its id. */
    suspend fun insertSnippet(snippet: SnippetEntity)

    suspend fun deleteSnippetById(id: String)

    /** Removes every snippet whose id is not in [ids]; an empty [ids] removes them all. */
    suspend fun cleanSnippets(ids: Array<String>)
}
