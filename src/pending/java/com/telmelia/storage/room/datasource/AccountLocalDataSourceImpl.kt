package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.dao.VoicemailDao
import kotlinx.coroutines.flow.first

internal class AccountLocalDataSourceImpl(
    private val roomDatabase: DatabaseProvider,
) {
    private suspend fun insertVoicemails(
        voicemails: List<VoicemailApiEntity>
    ) {
        measureDbQuery {
            // Suspends until the provider emits a database state, then writes through that state's
            // DAO only once.
            roomDatabase.observeState().first().getDao<VoicemailDao>().insertUpdate(
                voicemails.map(VoicemailApiEntity::interpretToLocal)
            )
        }
    }
}
