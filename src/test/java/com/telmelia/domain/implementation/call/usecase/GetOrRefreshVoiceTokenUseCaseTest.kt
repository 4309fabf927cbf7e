package com.telmelia.domain.implementation.call.usecase

import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.call.usecase.GetOrRefreshVoiceTokenUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.runBlocking
import com.telmelia.logging.logger.LogLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.GetOrRefreshVoiceTokenParams
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.VoiceToken
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours

/**
 * A kept voice token valid for more than two hours more is given as it is; one that expires
 * sooner is registered again, which needs Play Services (missing here, so the use case says so).
 * Invalidating forgets the kept token; unregistering without a kept token (or FCM token) fails as a
 * warning without asking Twilio.
 */
@RunWith(RobolectricTestRunner::class)
class GetOrRefreshVoiceTokenUseCaseTest {
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    @Test
    fun freshTokenIsKeptAndExpiringOneRefreshed() = runBlocking {
        val fresh = VoiceToken("jwt-1", (Clock.System.now() + 3.hours).toString(), 1.0, "android")
        graph.twilioLocalDataSource().putVoiceToken(context, fresh)
        val useCase = graph.getOrRefreshVoiceTokenUseCase()
        assertEquals(SuccessResult(fresh), useCase.invokeWithDefaults(GetOrRefreshVoiceTokenParams(false)))

        graph.twilioLocalDataSource().putVoiceToken(context, fresh.copy(expiry = (Clock.System.now() + 1.hours).toString()))
        val refreshed = useCase.invokeWithDefaults(GetOrRefreshVoiceTokenParams(false))
        assertEquals(GetOrRefreshVoiceTokenUseCase.Failure.GooglePlayServicesNotAvailable, (refreshed as Failure).value)
    }

    @Test
    fun invalidatedTokenCannotBeUnregistered() = runBlocking {
        graph.twilioLocalDataSource().putVoiceToken(context, VoiceToken("jwt-2", "2030-01-01T00:00:00Z", 1.0, "android"))
        graph.invalidateVoiceTokenUseCase().invokeWithDefaults(EmptySerializer.INSTANCE)
        assertNull(graph.voiceRepository().getVoiceToken(context))

        val result = graph.unregisterVoiceTokenUseCase().invokeWithDefaults(EmptySerializer.INSTANCE)
        assertEquals(LogLevel.WARNING, (result as Failure).logLevel)
    }
}
