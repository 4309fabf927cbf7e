/*
 * Sets deleted_at on a batch of alert rows with one raw SQL UPDATE, built with one placeholder per
 * id and run on the Room database from the first state its flow emits.
 */
package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.dao.AlertDao
import androidx.room.util.appendPlaceholders

internal suspend fun AccountLocalDataSourceImpl.updateAlertDeletedAt(
    alertIds: List<String>,
    deletedAt: String,
) {
    val db = roomDatabase.observeState().first()
    val alertDao = db.alertDao() as AlertDao

    val sql = buildString {
        append("UPDATE alert SET deleted_at = ? WHERE id IN (")
        // One placeholder per id, so the bindings at index 2 onward line up with the list.
        appendPlaceholders(this, alertIds.size)
        append(")")
    }

    performSuspending(db, false, true) { connection ->
        connection.prepare(sql).use { stmt ->
            // deleted_at takes the first slot, the ids follow from index 2
            stmt.bindText(1, deletedAt)
            alertIds.forEachIndexed { index, id -> stmt.bindText(index + 2, id) }
            // A single step runs the whole UPDATE.
            stmt.step()
        }
    }
}
