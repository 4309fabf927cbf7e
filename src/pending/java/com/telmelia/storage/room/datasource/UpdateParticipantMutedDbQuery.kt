package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.CallDao
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope
import unnamed.VoiceCallAction2

private suspend fun CallLocalDataSourceImpl.updateParticipantMutedDbQuery(
    scope: DbScope,
    participantId: String,
    isMuted: Boolean,
) {
    // Suspends until the database flow emits once, then uses that instance; later emissions do not
    // affect this update.
    val stored: OpenPhoneDatabase = database.rawDatabaseFlow().first()
    val callDao = stored.callDao() as CallDao
    // Writable connection, wrapped in a transaction
    performSuspending(callDao.roomDatabase, false, true, VoiceCallAction2(isMuted, participantId, 1))
}
