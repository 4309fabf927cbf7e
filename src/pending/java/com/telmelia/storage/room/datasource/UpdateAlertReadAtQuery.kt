package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import unnamed.CodeHelpers
import unnamed.ServiceContext
import unnamed.SqlBindAction
import unnamed.SqlPlaceholders

public suspend fun ServiceContext.updateAlertReadAtQuery(
    source: AccountLocalDataSourceImpl,
    alertIds: ArrayList<String>,
    readAt: String,
) {
  // Suspends until the database state flow emits once.
  val openPhoneDatabase: OpenPhoneDatabase = source.roomDatabase.observeState().first()
  val alertDao = openPhoneDatabase.alertDao()
  // Placeholder count follows alertIds.size, so the SQL is built per call; readAt fills the first
  // placeholder.
  val _stmt = CodeHelpers.newBuilder("UPDATE alert SET read_at = ? WHERE id IN (").let { 
      // one "?" per alert id
      SqlPlaceholders.appendPlaceholders(alertIds.size, it)
      it.append(")")
      it
    }.toString()
  androidx.room.util.a.f(alertDao.__db, SqlBindAction(_stmt, readAt, alertIds, 0), false, true)
  return
}
