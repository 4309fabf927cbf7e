/*
 * Deletes call_label rows whose ids appear in the list by building one IN clause and running it in
 * a single write transaction on the label DAO's database.
 */
package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first
import unnamed.CallLabelDao
import com.telmelia.storage.room.datasource.DbScope
import unnamed.appendPlaceholders

internal suspend fun CommunicationLocalDataSourceImpl.deleteCallLabelsQuery(
    scope: DbScope,
    ids: List<String>,
) {
    // Suspends until the database state first emits, then uses it to reach the DAO.
    val state = roomDatabase.observeState().first()
    val callLabelDao = state.callLabelDao() as CallLabelDao
    val placeholders = buildString {
        append("DELETE FROM call_label WHERE id IN (")
        // The placeholder count follows ids.size, matching the one-based bindings below.
        appendPlaceholders(ids.size, this)
        append(")")
    }
    performSuspending(
        callLabelDao.db,
        isReadOnly = false,
        inTransaction = true,
    ) { connection ->
        // One bound argument per id, in list order.
        connection.prepare(placeholders).use { statement ->
            ids.forEachIndexed { index, id ->
                statement.bindText(index + 1, id)
            }
            // A single step runs the DELETE.
            statement.step()
        }
    }
}
