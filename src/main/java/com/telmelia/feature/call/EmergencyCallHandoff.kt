/*
 * Exposes the emergency-calling feature flag as a flow and hands an E.164 phone number to a
 * context-bound function, always on the main dispatcher.
 */
package com.telmelia.feature.call

import android.content.Context
import com.telmelia.featureflag.FeatureStatusProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ContextStringFunction
import unnamed.EmergencyCallingConfig

internal class EmergencyCallHandoff(
    context: Context,
    featureFlags: FeatureStatusProvider,
) {
    /**
     * EmergencyCallingConfig.DEFAULT is the default value the flag observation is given.
     */
    val emergencyCallingFlow = featureFlags.observeJsonFeature(
        FeatureStatusProvider.JsonFeature.EmergencyCalling,
        EmergencyCallingConfig.DEFAULT,
    )

    private val handoff = ContextStringFunction(context, 9)

    /** The emergency-calling flag's numbers, as the conversation's call reads them. */
    val emergencyNumbers
        get() = emergencyCallingFlow

    /** The conversation's name for [attempt]. */
    suspend fun handOff(phoneNumberE164: String) = attempt(phoneNumberE164)

    /**
     * Switches to Dispatchers.Main before calling handoff, so it can be called from any
     * dispatcher.
     */
    suspend fun attempt(phoneNumberE164: String) =
        withContext(Dispatchers.Main) {
            handoff(phoneNumberE164)
        }

}
