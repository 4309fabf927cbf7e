/*
 * Builds a voicemail entity from a query and inserts it through the voicemail DAO of the first
 * database state observed, all within the given scope.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.VoicemailDao
import kotlinx.coroutines.flow.first

private suspend fun AccountLocalDataSourceImpl.measureDbQueryInsertVoicemail(
  scope: DbScope,
  query: VoicemailQuery,
) = with(scope) {
  // first() suspends until the state flow emits once, so the insert uses that database instance
  // and ignores any later emissions.
  val currentDatabase: OpenPhoneDatabase = roomDatabase.observeState().first()
  val dao = currentDatabase.voicemailDao() as VoicemailDao
  val entity = query.toVoicemailEntity()
  dao.insertVoicemail(entity)
}
