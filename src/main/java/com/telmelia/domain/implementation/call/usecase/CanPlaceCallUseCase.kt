/*
 * Decides whether a new call may be placed to a list of dialed numbers, reading its limits from
 * feature flags and the current calls from the voice state holder. Emergency numbers are checked
 * first, so a match returns an emergency handoff even when the call cap has already been reached.
 * Otherwise the number of active calls is compared with the call waiting cap: reaching it gives an
 * INFO-level failure carrying that cap, and anything below it gives CallAllowed.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.featureflag.FeatureStatusProvider.IntFeature
import com.telmelia.featureflag.FeatureStatusProvider.JsonFeature
import com.telmelia.logging.logger.LogLevel
import com.telmelia.voice.VoiceStateHolder

import kotlinx.coroutines.flow.firstOrNull

import unnamed.AppLogger
import unnamed.CallAllowed
import unnamed.EmergencyCallingConfig
import unnamed.EmergencyHandoffRequired
import unnamed.Failure
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.MaxCallCountReached
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCase
import unnamed.UseCaseResult
import unnamed.ValueBox
import unnamed.isNumberMatch
import unnamed.withPlus

class CanPlaceCallUseCase(
    private val featureFlags: FeatureStatusProvider,
    private val voiceManager: VoiceStateHolder
): UseCase<ValueBox<List<String>>, Any> {
    override val name = "CanPlaceCallUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<List<String>>): UseCaseResult<Any> {
        val phoneNumberList = params.value
        // Only the first value the flag flow emits is used; if the flow completes without
        // emitting, DEFAULT is used instead.
        val emergencyCallingConfig = featureFlags.observeJsonFeature(
            JsonFeature.EmergencyCalling,
            EmergencyCallingConfig.DEFAULT
        ).firstOrNull() ?: EmergencyCallingConfig.DEFAULT

        // Check to see if the dialed number matches any of the emergency service numbers

        val emergencyNumber = phoneNumberList.find { phoneNumber ->
            emergencyCallingConfig.isNumberMatch(phoneNumber)
        }

        if (emergencyNumber != null) {
            return SuccessResult(EmergencyHandoffRequired(emergencyNumber.withPlus()))
        }

        // Check if the call count will exceed the limit

        val status = voiceManager.statusFlow.firstOrNull()
        // A missing status or missing call list counts as zero calls.
        val callCount = status?.calls?.count() ?: 0

        val callCountLimit = featureFlags.observeIntFeature(
            IntFeature.CallWaitingCap,
            defaultValue = 1
        ).firstOrNull() ?: 1

        // The check uses >=, so the cap counts calls already in progress: with a cap of 1, one
        // active call blocks a new one, while zero active calls is allowed.
        if (callCount >= callCountLimit) {
            AppLogger.info("CanPlaceCallUseCase -> Cannot place call, reached call waiting cap of $callCountLimit")
            return Failure(
                message = "CanPlaceCallUseCase -> Reached max call count of $callCountLimit",
                value = MaxCallCountReached(callCountLimit),
                logLevel = LogLevel.INFO
            )
        }

        return SuccessResult(CallAllowed)
    }
}
