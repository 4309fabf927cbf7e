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
import unnamed.AuthStateHolder
import unnamed.AuthenticationSource
import unnamed.ObserveAuthenticationStateUseCase
import unnamed.RequestContext
import unnamed.SupervisorCoroutineScope
import unnamed.authDataStore
import unnamed.startProcess

/** The start reads logged-out on a fresh install and logged-in once session credentials are stored. */
@RunWith(RobolectricTestRunner::class)
class SignInStateTest {
    @Test
    fun loggedOutOnFreshInstallThenLoggedInOnceCredentialsAreStored() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val localDataSource = AuthenticationLocalDataSourceImpl(context.authDataStore, SupervisorCoroutineScope)
        val holder = AuthStateHolder()
        val process = KeepAuthenticationStateUpdatedProcess(AuthenticationSource(localDataSource), SupervisorCoroutineScope, holder)
        val job = startProcess(process)
        val observeAuthenticationState = ObserveAuthenticationStateUseCase(holder)
        try {
            assertFalse(withTimeout(10_000) { observeAuthenticationState().first() })

            localDataSource.saveTokens(RequestContext("test"), AuthSessionEntity("u1", "access", "id", "refresh"))

            assertTrue(withTimeout(10_000) { observeAuthenticationState().first { it } })
        } finally {
            job.cancel()
        }
    }
}
