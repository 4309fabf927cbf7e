/*
 * The process copies the authentication state from the auth data store into AuthStateHolder, and
 * the state is read only through ObserveAuthenticationStateUseCase on that same holder. Each
 * assertion therefore waits for the process to carry a store change into the holder. The process
 * job is cancelled in finally, so it stops even when an assertion fails.
 */
package com.telmelia.domain.implementation.trust

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.storage.android.datasource.AuthenticationLocalDataSourceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repositories.AuthenticationTokenRepositoryImpl
import unnamed.AuthStateHolder
import unnamed.AuthenticationSource
import unnamed.ObserveAuthenticationStateUseCase
import unnamed.RequestContext
import unnamed.SupervisorCoroutineScope
import unnamed.authDataStore
import unnamed.startProcess

/**
 * The start reads logged-out on a fresh install, logged-in once session credentials are stored, and
 * logged-out again once they are cleared.
 */
@RunWith(RobolectricTestRunner::class)
class SignInStateTest {
    @Test
    fun loggedOutOnFreshInstallLoggedInOnceCredentialsAreStoredAndOutOnceCleared() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val localDataSource = AuthenticationLocalDataSourceImpl(context.authDataStore, SupervisorCoroutineScope)
        val holder = AuthStateHolder()
        val process = KeepAuthenticationStateUpdatedProcess(AuthenticationSource(localDataSource), SupervisorCoroutineScope, holder)
        val job = startProcess(process)
        val observeAuthenticationState = ObserveAuthenticationStateUseCase(holder)
        try {
            // On a fresh install the first value read is false.
            assertFalse(withTimeout(60_000) { observeAuthenticationState().first() })

            localDataSource.saveTokens(RequestContext("test"), AuthSessionEntity("u1", "access", "id", "refresh"))

            // first { it } waits for the first true rather than the first value of any kind; the
            // timeout keeps a missed update from hanging forever.
            assertTrue(withTimeout(60_000) { observeAuthenticationState().first { it } })

            // Clearing the stored tokens (as logout does) signs the user out again.
            AuthenticationTokenRepositoryImpl(localDataSource).clear()
            // Waits for false to come back after the stored tokens are cleared.
            assertFalse(withTimeout(60_000) { observeAuthenticationState().first { !it } })
        } finally {
            job.cancel()
        }
    }
}
