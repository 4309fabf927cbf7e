/*
 * Writes a participant's muted flag: it waits for the first database the state flow emits, then
 * updates through that database's call DAO.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.CallDao
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope

private suspend fun CallLocalDataSourceImpl.updateParticipantMutedDbQuery(
    scope: DbScope,
    participantId: String,
    isMuted: Boolean,
) {
    // Suspends until the flow emits one value, then stops collecting.
    val stored: OpenPhoneDatabase = database.observeState().first()
    val callDao = stored.callDao() as CallDao
    callDao.updateParticipantMuted(participantId, isMuted)
}
