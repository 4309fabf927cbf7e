package com.telmelia.domain.implementation.account

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.implementation.call.usecase.ObserveCallAudioStateUseCase
import com.telmelia.featureflag.FeatureStatusProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlin.random.Random
import unnamed.AppLogger
import unnamed.AudioState4
import unnamed.CallQualityFeedbackSummary
import unnamed.ChannelFlowHolder
import unnamed.UseCaseContext
import unnamed.RoomId
import unnamed.ValueBox

/**
 * Emits a payload or null on every emission from either source, once both sources have emitted.
 */
internal suspend fun FlowCollector<CallQualityFeedbackSummary?>.emitCallQualityFeedbackRequests(
    voiceRepository: VoiceRepositoryImpl,
    useCaseContext: UseCaseContext,
    observeCallAudioState: ObserveCallAudioStateUseCase,
    resourceProvider: FeatureStatusProvider,
    roomId: RoomId
) {
    // distinctUntilChanged stops repeated identical finished-call info from re-running the
    // sampling below.
    voiceRepository.observeFinishedCallInfo(useCaseContext)
        .distinctUntilChanged()
        .combine(
            (observeCallAudioState.observe(useCaseContext, ValueBox(roomId)) as Flow<AudioState4?>)
                .filterNotNull()
                .map { callAudioState -> callAudioState.selectedAudioDeviceHistory }
        ) { closedCallInfo, endedCallInfo ->
            val rate = resourceProvider.observeIntFeature(
                FeatureStatusProvider.IntFeature.CallQualityFeedbackSamplePercentage, 0
            ).first()
            // Only a sampled share of finished calls, set by the feature flag, asks for feedback
            val shouldSend =
                rate - Random.nextInt(0, 100) > 0

            // The rate is read again on each update. The draw is 0 to 99, so a rate of 10 sends on
            // draws 0 to 9; the default 0 never sends.
            if (shouldSend) {
                val callSid = closedCallInfo.callSid
                // No payload can be built without a callSid, so this update emits null.
                if (callSid == null) {
                    AppLogger.logError("RequestCallQualityFeedbackProcess -> No callSid")
                    null
                } else {
                    CallQualityFeedbackSummary(
                        sid = callSid.value,
                        duration = closedCallInfo.duration,
                        warningsDuration = closedCallInfo.qualityInfo.warningsDuration,
                        hasEncounteredNetworkInterruption = closedCallInfo.qualityInfo.wasNetworkInterruption,
                        selectedAudioDeviceHistory = endedCallInfo.map { it.label },
                        networkCallSegments = closedCallInfo.qualityInfo.networkHistory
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

/**
 * The process's flow: the first active call's room (a room once, again only when another takes its
 * place) is followed until the next one, each request it gives with a call sid other than the last
 * one's is added to [feedbackProvider].
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
internal fun requestCallQualityFeedback(
    activeCallFlow: Flow<List<String>>,
    voiceRepository: VoiceRepositoryImpl,
    useCaseContext: UseCaseContext,
    observeCallAudioState: ObserveCallAudioStateUseCase,
    resourceProvider: FeatureStatusProvider,
    feedbackProvider: ChannelFlowHolder,
): Flow<CallQualityFeedbackSummary> =
    activeCallFlow.map { it.firstOrNull() }
        .filterNotNull()
        .distinctUntilChanged()
        .transformLatest { roomId ->
            emitCallQualityFeedbackRequests(voiceRepository, useCaseContext, observeCallAudioState, resourceProvider, RoomId(roomId))
        }
        .filterNotNull()
        .distinctUntilChangedBy { it.sid }
        .onEach { feedbackProvider.add(it) }
