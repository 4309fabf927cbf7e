/*
 * Sets opened_at on every alert row whose id is in the given list, using one parameterized UPDATE
 * on a Room SQLite connection. It waits for the database, builds one placeholder per id, then
 * binds the timestamp and the ids in order inside a write transaction.
 */
package com.telmelia.storage.room.datasource

import androidx.sqlite.SQLiteConnection
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.dao.AlertDao
import com.telmelia.storage.room.dao.AttachmentDao
import com.telmelia.storage.room.dao.CallDao
import com.telmelia.storage.room.dao.ConversationDao
import unnamed.DaoHolder
import androidx.room.util.performSuspending

/**
 * Updates the opened_at column for the given [alertIds] in the SQLite table 'alert'.
 * Uses a raw SQL update.
 */
internal suspend fun AccountLocalDataSourceImpl.updateAlertOpenedAt(
  alertIds: List<String>,
  openedAt: String,
) {
  // Suspends until the state flow emits once and uses that value as the database.
  val db = roomDatabase.observeState().first()
  // Picks the DAO of the requested type from the database.
  val alertDao = when (AlertDao::class) {
    DaoHolder::class -> db.daoHolder()
    CallDao::class -> db.callDao()
    AttachmentDao::class -> db.attachmentDao()
    AlertDao::class -> db.alertDao()
    PhoneNumberDao_Impl::class -> db.phoneNumberDaoImpl()
    CallFiltersDao::class -> db.callFiltersDao()
    ScheduledMessageDao::class -> db.scheduledMessageDao()
    ConversationFiltersDao::class -> db.conversationFiltersDao()
    ConversationDao::class -> db.conversationDao()
    RegistrationProfileDao::class -> db.registrationProfileDao()
    BlockedNumberDao::class -> db.blockedNumberDao()
    else -> error("Not implemented dao mapping for ${AlertDao::class}")
  } as AlertDao
  // One placeholder per id, so two ids give "?,?".
  val placeholders = alertIds.joinToString(",") { "?" }
  val sql = "UPDATE alert SET opened_at = ? WHERE id IN ($placeholders)"
  // The arguments mean not read-only and run in a transaction, so the update is a single write.
  performSuspending(
    db,
    false,
    true,
  ) { connection: SQLiteConnection ->
      val statement = connection.prepare(sql)
      try {
        statement.bindText(1, openedAt)
        // Index 1 holds openedAt, so ids start at 2: with ids a and b, a binds to 2 and b to 3.
        alertIds.forEachIndexed { index, alertId -> statement.bindText(index + 2, alertId) }
        statement.step()
      } finally {
        // Closing in finally frees the statement even when binding or stepping throws.
        statement.close()
      }
  }
}
