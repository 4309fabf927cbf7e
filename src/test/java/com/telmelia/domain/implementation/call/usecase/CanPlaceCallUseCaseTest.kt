package com.telmelia.domain.implementation.call.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.voice.VoiceStateHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppInfo
import unnamed.CallAllowed
import unnamed.EmergencyCallingConfig
import unnamed.EmergencyHandoffRequired
import unnamed.Failure
import unnamed.MaxCallCountReached
import unnamed.SuccessResult
import unnamed.ValueBox

/**
 * An emergency number (while the flag is on) is handed off even at the call cap; any other
 * number is refused once the live calls reach the cap, and allowed below it.
 */
@RunWith(RobolectricTestRunner::class)
class CanPlaceCallUseCaseTest {
    private fun useCase(overrides: Map<String, Any>): CanPlaceCallUseCase {
        val flags = FeatureStatusProviderImpl(
            ApplicationProvider.getApplicationContext<Application>(),
            "mobile-key",
            AppInfo(35, "device-id"),
        )
        flags.setInitialized(false)
        flags.setOverrides(overrides)
        return CanPlaceCallUseCase(flags, VoiceStateHolder())
    }

    @Test
    fun emergencyFirstThenCap() = runBlocking {
        val emergency = EmergencyCallingConfig(enabled = true, supportedNumbers = listOf("911"))
        val capped = useCase(mapOf("emergency-calling" to emergency, "call-waiting-cap" to 0))

        assertEquals(
            SuccessResult(EmergencyHandoffRequired("+911")),
            capped.invokeWithDefaults(ValueBox(listOf("+15550100", "911"))),
        )
        val refused = capped.invokeWithDefaults(ValueBox(listOf("+15550100"))) as Failure
        assertEquals(MaxCallCountReached(0), refused.value)

        assertEquals(SuccessResult(CallAllowed), useCase(emptyMap()).invokeWithDefaults(ValueBox(listOf("+15550100"))))
        // With the flag off, 911 is no emergency number to hand off.
        assertEquals(SuccessResult(CallAllowed), useCase(emptyMap()).invokeWithDefaults(ValueBox(listOf("911"))))
    }
}
