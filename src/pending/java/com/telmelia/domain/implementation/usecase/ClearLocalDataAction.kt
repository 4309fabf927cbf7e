/*
 * Wipes local data on the IO dispatcher (database tables, contacts settings, device and auth
 * records, all preferences and the cache) and maps the outcome to Success or Failure.
 */
package com.telmelia.domain.implementation.usecase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import cache.CacheWiper
import com.telmelia.common.logger.Logger
import com.telmelia.feature.settings.contacts.ContactsSettingsRepository
import com.telmelia.storage.android.OpenPhoneDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import outcome.Failure
import outcome.Success
import repository.AuthRepository
import repository.DeviceRepository
import session.RequestContext

internal class ClearLocalDataAction(
    private val database: OpenPhoneDatabase,
    private val contactsSettings: ContactsSettingsRepository,
    private val sessionParam: RequestContext,
    private val deviceRepository: DeviceRepository,
    private val preferencesStore: DataStore<Preferences>,
    private val dataRepository: AuthRepository,
    private val cacheWiper: CacheWiper,
) {
    /**
     * Returns Success or Failure(throwable) instead of throwing; only cancellation is rethrown.
     */
    suspend fun onInvoke() = withContext(Dispatchers.IO) {
        // Steps run in order, and the first one that throws skips all later ones, so a failure can
        // leave data partly cleared.
        runCatching {
            Logger.info("ClearData: Started")
            database.clearAllTables()
            // The user id is read once and passed to the three user-scoped clears.
            val userId = sessionParam.userId
            contactsSettings.clear()
            deviceRepository.clear(userId)
            // Removes every key in the preferences store.
            preferencesStore.edit { it.clear() }
            dataRepository.clear(userId)
            cacheWiper.clear(userId)
        }.onFailure {
            // Logs every failure, cancellation included, before fold picks the result.
            Logger.error(it)
        }.fold(
            onSuccess = {
                Logger.info("ClearData: Success")
                Success
            },
            onFailure = {
                // Cancellation is propagated instead of being reported as a failure.
                if (it is CancellationException) throw it
                Logger.info("ClearData: Failure")
                Failure(it)
            },
        )
    }
}
