/*
 * Marks the given alerts as read: waits for the current database, builds an UPDATE with one
 * placeholder per id, then runs it on a writable connection.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import unnamed.ServiceContext

internal suspend fun ServiceContext.updateAlertReadAtQuery(
    source: AccountLocalDataSourceImpl,
    alertIds: ArrayList<String>,
    readAt: String,
) {
  // Suspends until the source's state flow emits a database.
  val openPhoneDatabase: OpenPhoneDatabase = source.roomDatabase.observeState().first()
  val alertDao = openPhoneDatabase.alertDao()
  val _stmt = StringBuilder("UPDATE alert SET read_at = ? WHERE id IN (").let { 
      // one "?" per alert id
      appendPlaceholders(it, alertIds.size)
      it.append(")")
      it
    }.toString()
  performSuspending(openPhoneDatabase, false, true) { connection ->
    val statement = connection.prepare(_stmt)
    try {
      statement.bindText(1, readAt)
      // readAt takes slot 1, so ids start at 2; ids ["a","b"] bind to slots 2 and 3.
      alertIds.forEachIndexed { index, id -> statement.bindText(index + 2, id) }
      statement.step()
    } finally {
      statement.close()
    }
  }
  return
}
