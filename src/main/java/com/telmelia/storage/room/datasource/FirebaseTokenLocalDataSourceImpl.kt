/*
 * Keeps one token string in a Preferences DataStore under a single key. Reads expose it as a Flow,
 * and each write is wrapped in Performance.trackAction. That wrapper gets a DBQuery ServiceContext
 * chained to the caller's context, tagged for db_query_performance and named after the method. The
 * DataStore edit then runs inside that tracked block.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance

import unnamed.ServiceContext
import unnamed.FirebaseTokenSource
import unnamed.LogConfig

class FirebaseTokenLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
) : FirebaseTokenSource {

    /**
     * Maps each DataStore snapshot to the token, or null when the key is absent, so collectors see
     * a new value after any save, remove or clear.
     */
    override fun observeRegisteredToken(): Flow<String?> = dataStore.data.map { prefs ->
        prefs[registeredFcmTokenKey]
    }

    /**
     * The edit overwrites any token already stored under the same key, so only the latest token is
     * kept.
     */
    override suspend fun saveRegisteredToken(parentContext: ServiceContext, token: String) {
        Performance.trackAction(
            ServiceContext(
                Operation.DBQuery,
                "FirebaseTokenLocalDataSource_saveRegisteredToken",
                parentContext,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "FirebaseTokenLocalDataSource_saveRegisteredToken"),
                ),
            ),
        ) { rootContext ->

            dataStore.edit { preferences ->
                preferences[registeredFcmTokenKey] = token
            }
        }
    }

    /**
     * Only the token key is dropped; if it is already absent, the preferences keep their content.
     */
    override suspend fun removeRegisteredToken(parentContext: ServiceContext) {
        Performance.trackAction(
            ServiceContext(
                Operation.DBQuery,
                "FirebaseTokenLocalDataSource_removeRegisteredToken",
                parentContext,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "FirebaseTokenLocalDataSource_removeRegisteredToken"),
                ),
            ),
        ) { rootContext ->

            dataStore.edit { mutablePreferences: MutablePreferences ->
                mutablePreferences.remove(registeredFcmTokenKey)
            }
        }
    }

    /**
     * Unlike removeRegisteredToken, this wipes every key in the injected DataStore, not only the
     * token key.
     */
    override suspend fun clear(parentContext: ServiceContext) {
        Performance.trackAction(
            ServiceContext(
                Operation.DBQuery,
                "FirebaseTokenLocalDataSource_clear",
                parentContext,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "FirebaseTokenLocalDataSource_clear"),
                ),
            ),
        ) { rootContext ->

            dataStore.edit { mutablePreferences ->
                mutablePreferences.clear()
            }
        }
    }

    private companion object {
        /**
         * The save, remove and observe methods all share this key name, so changing it would leave
         * tokens saved under the old name unread.
         */
        private val registeredFcmTokenKey: Preferences.Key<String> = stringPreferencesKey("registeredFcmToken")
    }
}
