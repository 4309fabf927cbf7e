/*
 * Replaces the settings on the cached account with the given settings, converted by
 * toTaskDetailsModel, and writes the whole account back through the local data source.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import kotlinx.coroutines.flow.firstOrNull
import unnamed.OperationContext
import unnamed.UserSettings
import unnamed.toTaskDetailsModel

internal class UpdateCachedSettings(
    private val repository: AccountRepositoryImpl,
    private val context: OperationContext,
    private val settings: UserSettings,
) {
    suspend operator fun invoke() {
        val localDataSource = repository.localDataSource as AccountLocalDataSourceImpl
        // Only the first emitted account is read, so observing stops after it; a flow that
        // completes without emitting gives null.
        val accountEntity = localDataSource.observeAccount(context).firstOrNull()
        // Only an account that is already cached gets the new settings
        if (accountEntity != null) {
            // copy keeps every other field of the cached account unchanged.
            val updatedAccountEntity = accountEntity.copy(
                settings = settings.toTaskDetailsModel(),
            )

            localDataSource.insertAccount(
                serviceContext = context,
                account = updatedAccountEntity,
            )
        }
    }
}
