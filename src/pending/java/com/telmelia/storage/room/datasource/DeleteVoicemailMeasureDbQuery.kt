/*
 * Deletes one voicemail, converted from the injected query, from the Room database that the
 * account data source currently exposes.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import unnamed.StoppedOrPaused
import com.telmelia.storage.room.datasource.VoicemailQuery
import unnamed.toVoicemailEntity

class DeleteVoicemailMeasureDbQuery(
    private val accountDataSource: AccountLocalDataSourceImpl,
    private val voicemail: VoicemailQuery,
) {

    suspend fun invoke(stoppedOrPaused: StoppedOrPaused) {
        // first() suspends until the flow emits one database, then stops collecting it.
        val database: OpenPhoneDatabase = accountDataSource.roomDatabase.currentDb().first()
        database.voicemailDao().delete(toVoicemailEntity(voicemail))
    }
}
