/*
 * Each call builds a RequestContext with its own name and hands the work to a measured helper or
 * to PerformanceMonitor, so every token read or clear goes out under a named context;
 * observeIdToken passes the repository itself to ObserveIdTokenMeasureFlow.
 */
package repositories

import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.data.implementation.repository.ObserveIdTokenMeasureFlow
import com.telmelia.data.implementation.repository.clearAuthenticationTokensMeasured
import com.telmelia.data.implementation.repository.hasCredentialsMeasured
import com.telmelia.storage.android.datasource.AuthenticationLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import unnamed.RequestContext

/**
 * The signed-in session's tokens as the app's requests use them, read from and cleared in the
 * local auth store.
 */
class AuthenticationTokenRepositoryImpl(
    val localDataSource: AuthenticationLocalDataSourceImpl,
) {
    /**
     * The answer comes from hasCredentialsMeasured, run under this method's context name.
     */
    suspend fun hasCredentials(): Boolean =
        hasCredentialsMeasured(RequestContext("AuthenticationTokenRepository_hasCredentials"))

    /**
     * The flow is the one PerformanceMonitor.measureFlow builds around ObserveIdTokenMeasureFlow,
     * which is given this repository to read the id token through.
     */
    fun observeIdToken(): Flow<String?> =
        PerformanceMonitor.measureFlow(
            RequestContext("AuthenticationLocalDataSource_observeIdToken"),
            ObserveIdTokenMeasureFlow(this),
        )

    /**
     * Returns once clearAuthenticationTokensMeasured has finished, so callers resume after the
     * tokens are gone.
     */
    suspend fun clear() {
        clearAuthenticationTokensMeasured(RequestContext("AuthenticationTokenRepository_clear"))
    }
}
