package com.telmelia.storage.android.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import auth.AuthSessionEntity
import com.telmelia.common.performance.PerformanceMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import shared.AuthPreferenceKeys
import unnamed.RequestContext

/**
 * The signed-in session's tokens, kept in the auth preferences DataStore ([dataStore]). Shared
 * flows of this store run in [scope].
 */
class AuthenticationLocalDataSourceImpl(
    val dataStore: DataStore<Preferences>,
    val scope: CoroutineScope,
) {

    /** The stored id token, shared in [scope] once first read. */
    val idTokenFlow: Lazy<Flow<String?>> = lazy(AuthIdTokenFlowBlock(this))

    /**
     * True while an access token is stored: false on a fresh install and after [clear], true once
     * [saveTokens] has run.
     */
    fun hasCredentials(): Flow<Boolean> =
        AuthHasCredentialsFlowBlock(this)(RequestContext("AuthenticationLocalDataSource_hasCredentials"))
            .distinctUntilChanged()

    /** The stored access token; null while signed out. */
    fun accessToken(parentContext: RequestContext): Flow<String?> =
        PerformanceMonitor.measureFlow(RequestContext(parentContext, "AuthenticationLocalDataSource_accessToken")) {
            dataStore.data.map { preferences -> preferences[AuthPreferenceKeys.ACCESS_TOKEN] }
        }

    /** The stored session as [saveTokens] last wrote it; null while no access token is stored. */
    suspend fun session(parentContext: RequestContext): AuthSessionEntity? =
        PerformanceMonitor.measureAction(RequestContext(parentContext, "AuthenticationLocalDataSource_session")) {
            val preferences = dataStore.data.first()
            preferences[AuthPreferenceKeys.ACCESS_TOKEN]?.let { accessToken ->
                AuthSessionEntity(
                    uid = preferences[AuthPreferenceKeys.UID].orEmpty(),
                    accessToken = accessToken,
                    idToken = preferences[AuthPreferenceKeys.ID_TOKEN].orEmpty(),
                    refreshToken = preferences[AuthPreferenceKeys.REFRESH_TOKEN],
                )
            }
        }

    fun refreshToken(parentContext: RequestContext): Flow<String?> =
        PerformanceMonitor.measureFlow(
            RequestContext(parentContext, "AuthenticationLocalDataSource_refreshToken"),
            AuthRefreshTokenFlowBlock(this),
        )

    suspend fun saveTokens(parentContext: RequestContext, tokens: AuthSessionEntity) {
        PerformanceMonitor.measureAction(
            RequestContext(parentContext, "AuthenticationLocalDataSource_saveTokens"),
            AuthSaveTokenAction(this, tokens),
        )
    }

    suspend fun clear(parentContext: RequestContext) {
        PerformanceMonitor.measureAction(
            RequestContext(parentContext, "AuthenticationLocalDataSource_clear"),
            AuthClearAction(this),
        )
    }
}
