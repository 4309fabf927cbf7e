package com.telmelia.domain.implementation.account

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.implementation.call.usecase.ObserveCallAudioStateUseCase
import com.telmelia.featureflag.FeatureStatusProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.random.Random
import unnamed.AppLogger
import xn.ResourceProvider
import unnamed.UseCaseContext
import unnamed.RoomId

/**
 * Emits a payload or null on every emission from either source, once both sources have emitted.
 */
internal suspend fun FlowCollector<ActionPayload?>.emitCallQualityFeedbackRequests(
    voiceRepository: VoiceRepositoryImpl,
    useCaseContext: UseCaseContext,
    observeCallAudioState: ObserveCallAudioStateUseCase,
    resourceProvider: ResourceProvider,
    roomId: RoomId
) {
    // distinctUntilChanged stops repeated identical finished-call info from re-running the
    // sampling below.
    voiceRepository.observeFinishedCallInfo(useCaseContext)
        .distinctUntilChanged()
        .combine(
            observeCallAudioState(RoomCallIdentifier(roomId), useCaseContext)
                .filterNotNull()
                .map { callAudioState -> callAudioState.endedCallInfo }
        ) { closedCallInfo, endedCallInfo ->
            val rate = resourceProvider.observeIntFeature(
                FeatureStatusProvider.IntFeature.CallQualityFeedbackSamplePercentage, 0
            ).first()
            // Only a sampled share of finished calls, set by the feature flag, asks for feedback
            val shouldSend =
                rate - Random.nextInt(0, 99) > 0

            // The rate is read again on each update. The draw is 0 to 98, so a rate of 10 sends on
            // draws 0 to 9; the default 0 never sends.
            if (shouldSend) {
                val callSid = closedCallInfo.callSid
                // No payload can be built without a callSid, so this update emits null.
                if (callSid == null) {
                    AppLogger.logError("RequestCallQualityFeedbackProcess -> No callSid")
                    null
                } else {
                    ActionPayload(
                        roomId = roomId,
                        callSid = callSid,
                        duration = closedCallInfo.duration,
                        poorConnectionDuration = closedCallInfo.qualitySubMetrics.warningsDuration,
                        wasNetworkInterruption = closedCallInfo.qualitySubMetrics.wasNetworkInterruption,
                        endedCallInfo = endedCallInfo,
                        networkHistory = closedCallInfo.qualitySubMetrics.networkHistory
                    )
                }
            } else {
                // Unsampled updates emit null instead of being skipped, so collectors receive
                // nulls too.
                null
            }
        }.apply {
            emitAll(this)
        }
}
