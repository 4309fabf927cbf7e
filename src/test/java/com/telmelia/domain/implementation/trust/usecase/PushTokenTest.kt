/*
 * Builds a real FirebaseTokenRepositoryImpl over the Robolectric app's FCM preferences store and a
 * remote source over FirebasePushTokenProvider. It then drives the repository directly, and
 * through the get and delete push token use cases. Each test first writes a token with
 * saveRegisteredToken and then reads back the first value of observeRegisteredToken, so that
 * stored value is what every assertion checks.
 */
package com.telmelia.domain.implementation.trust.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.GoogleApiAvailability
import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.implementation.FirebasePushTokenProvider
import com.telmelia.storage.room.datasource.FirebaseTokenLocalDataSourceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FCMToken
import unnamed.Failure
import unnamed.FirebaseTokenRemoteDataSourceImpl
import unnamed.NoParams
import unnamed.PlayServicesContext
import unnamed.PlayServicesUnavailable
import unnamed.ServiceContext
import unnamed.fcmTokenDataStore

/**
 * The registered push token, through the real repository over the FCM preferences store:
 * reading or deleting it needs Google Play services, and the logout clear leaves no registered token.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    /**
     * The application context's fcmTokenDataStore backs the local data source, so a token saved in
     * a test is read back from that store.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * One Action context, shared by every repository and use case call in both tests.
     */
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    private val repository = FirebaseTokenRepositoryImpl(
        FirebaseTokenLocalDataSourceImpl(context.fcmTokenDataStore),
        FirebaseTokenRemoteDataSourceImpl(FirebasePushTokenProvider()),
    )

    @Test
    fun withoutPlayServicesTheTokenIsNeitherReadNorDeleted() = runBlocking {
        // The manifest carries Play services' version tag; no Play services app is installed.
        repository.saveRegisteredToken(sc, "token-1")
        // Both use cases below share this one availability check, so they fail on the same answer.
        val services = PlayServicesContext(GoogleApiAvailability.getInstance(), context)
        val useCase = DeletePushTokenUseCase(services, repository)

        val result = useCase.invokeWithDefaults(NoParams, sc)

        // The failure is logged at WARNING, and the token saved above is still the registered one,
        // so the delete stopped before the repository removed anything.
        assertTrue(result.toString(), result is Failure && result.logLevel == LogLevel.WARNING)
        assertEquals(FCMToken("token-1"), repository.observeRegisteredToken(sc).first())
        // Reading the token fails the same way, and says why.
        val read = GetPushTokenUseCase(services, repository).invokeWithDefaults(NoParams, sc)
        // The read fails with the PlayServicesUnavailable value itself, not just any Failure.
        assertTrue(read.toString(), read is Failure && read.value == PlayServicesUnavailable)
    }

    @Test
    fun logoutClearLeavesNoRegisteredToken() = runBlocking {
        repository.saveRegisteredToken(sc, "token-2")
        assertEquals(FCMToken("token-2"), repository.observeRegisteredToken(sc).first())

        // saveToken with no token argument clears the registered token, so the next read gives
        // null instead of the token saved just above.
        repository.saveToken(sc)

        assertNull(repository.observeRegisteredToken(sc).first())
    }
}
