package com.telmelia.domain.implementation.call.usecase

import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.call.usecase.GetOrRefreshVoiceTokenUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
