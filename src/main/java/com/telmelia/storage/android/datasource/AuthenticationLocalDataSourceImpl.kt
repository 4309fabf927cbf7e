package com.telmelia.storage.android.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import auth.AuthSessionEntity
import com.telmelia.common.performance.PerformanceMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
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
