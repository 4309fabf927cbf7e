/*
 * Saves one voicemail entity into the local cache by inserting it under the stored context. The
 * repository's local data source must be an AccountLocalDataSourceImpl, or the cast throws.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import unnamed.OperationContext
import unnamed.VoicemailApiEntity

internal class CacheVoicemailUpdate(
    private val repository: AccountRepositoryImpl,
    private val context: OperationContext,
) {
    suspend operator fun invoke(voicemail: VoicemailApiEntity) {
        (repository.localDataSource as AccountLocalDataSourceImpl).insertVoicemail(
            serviceContext = context,
            voicemail = voicemail,
        )
    }
}
