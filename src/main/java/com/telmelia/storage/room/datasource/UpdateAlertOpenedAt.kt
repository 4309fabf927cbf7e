package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.dao.AlertDao

/**
 * Updates the opened_at column for the given [alertIds] in the SQLite table 'alert'.
 * Uses a raw SQL update.
 */
internal suspend fun AccountLocalDataSourceImpl.updateAlertOpenedAt(
  alertIds: List<String>,
  openedAt: String,
) {
  // Suspends until the database state flow emits once, then uses that instance for the whole
  // update.
  val db = roomDatabase.observeState().first()
  // Picks the DAO of the requested type from the database.
  val alertDao = when (AlertDao::class) {
    AlertDao::class -> db.alertDao()
    else -> error("Not implemented dao mapping for ${AlertDao::class}")
  } as AlertDao
  // One "?" per id, so three ids give "?,?,?". SQLite allows an empty IN list, which matches no
  // rows. Each id uses one host parameter, so a very long list can exceed SQLite's parameter limit
  // and fail at prepare.
  val placeholders = alertIds.joinToString(",") { "?" }
  val sql = "UPDATE alert SET opened_at = ? WHERE id IN ($placeholders)"
  performSuspending(
    db,
    false,
    true,
  ) { connection: SQLiteConnection ->
      val statement = connection.prepare(sql)
      try {
        // SQLite binding is 1-based. Index 1 is opened_at, so the ids start at 2. For ids [a, b],
        // they bind to 2 and 3.
        statement.bindText(1, openedAt)
        alertIds.forEachIndexed { index, alertId -> statement.bindText(index + 2, alertId) }
        // A single step runs the UPDATE, because it returns no rows to iterate.
        statement.step()
      } finally {
        // Closing in finally releases the statement even when binding or stepping throws.
        statement.close()
      }
  }
}
