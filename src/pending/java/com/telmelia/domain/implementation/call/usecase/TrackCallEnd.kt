package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.storage.room.datasource.CommunicationLocalDataSource
import com.telmelia.common.InternetStatus
import kotlin.jvm.internal.Ref
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AdditionalCallState
import unnamed.AppLogger
import unnamed.CallDurationTagger
import unnamed.CallFlowSetter
import unnamed.CallQualityInfo
import unnamed.CallSegment
import unnamed.CaseDispatchFunction
import unnamed.CommunicationRepository
import unnamed.DisconnectedStatus
import unnamed.FinishedCallInfoApiEntity
import unnamed.JsonErrors
import unnamed.RequestConfigurator
import unnamed.UiHelpers4
import unnamed.UseCaseContext

private suspend fun trackCallEnd(
    call: AdditionalCallState,
    repository: VoiceRepositoryImpl,
    communicationRepository: CommunicationRepository,
    context: UseCaseContext,
    callId: unnamed.RoomId,
    clock: Clock,
    answered: Ref.BooleanRef,
    callRef: Ref.ObjectRef<InternetStatus?>,
    lastInstantRef: Ref.ObjectRef<Instant>,
    job: CompletableJob,
) {
    val accountId = context.serviceContext
    AppLogger.logInfo(
        "TrackCallProgressUseCase -> Tracking call progress",
        functionDetailedName = CaseDispatchFunction(12, callId, call),
    )
    val status = call.status
    val participants = call.participants
    val voipCallId = call.callSid
    val terminated =
        status == VoipConnectionStatus.Failed || status == VoipConnectionStatus.Disconnected
    // Only Failed or Disconnected finishes tracking. Any other status returns and leaves the job
    // running for later updates.
    if (!terminated) return
    // Without createdAt no total can be computed, so call_ended is logged with a null duration and
    // nothing is stored.
    val createdAt: Instant = call.createdAt ?: run {
        // Participant count plus one, so two participants report 3.
        val index = participants.size + 1
        AppLogger.logEvent(
            eventName = "call_ended",
            type = AnalyticsEvent.Type.EVENT,
            properties = RequestConfigurator(
                null,
                index,
                status,
                voipCallId,
                6
            )
        )
        AppLogger.logWarning(
            message = "TrackCallProgressUseCase -> Unable to submit call info, missing createdAt",
            functionDetailedName = CallFlowSetter(
                callId,
                22
            )
        )
        // Cancelling the job stops all further progress updates for this call.
        job.cancel()
        return
    }
    // Unanswered calls are logged but never persisted.
    if (!answered.element) {
        val index = participants.size + 1
        AppLogger.logEvent(
            eventName = "call_ended",
            type = AnalyticsEvent.Type.EVENT,
            properties = RequestConfigurator(
                null,
                index,
                status,
                voipCallId,
                6
            )
        )
        AppLogger.logInfo(
            "TrackCallProgressUseCase -> unanswered call",
            functionDetailedName = CallFlowSetter(
                callId,
                23
            )
        )
        job.cancel()
        return
    }
    val endedAt = clock.now()
    // Total length in whole seconds, e.g. created at 100 s and ended at 165 s gives 65 s.
    val durationSeconds: Long = endedAt.epochSeconds - createdAt.epochSeconds
    val total: Duration = durationSeconds.toDuration(DurationUnit.SECONDS)
    val previousInfo = repository.observeCallQualityInfo(accountId, callId)
        .firstOrNull() ?: CallQualityInfo.EMPTY
    val previousStart = previousInfo.lastWarningsStartedAt
    var warningsDuration: Duration = previousInfo.warningsDuration
    // A warning period still open at the end is closed at endedAt and added to the accumulated
    // warnings time.
    if (previousStart != null) {
        warningsDuration += (endedAt.epochSeconds - previousStart.epochSeconds)
            .toDuration(DurationUnit.SECONDS)
    }
    val hasWarnings =
        previousInfo.wasNetworkInterruption || callRef.element == DisconnectedStatus
    // The final network segment runs from the last sample to endedAt.
    val callDuration = (endedAt.epochSeconds - lastInstantRef.element.epochSeconds)
        .toDuration(DurationUnit.SECONDS)
    val segments = previousInfo.networkHistory +
        CallSegment(UiHelpers4.networkTypeName(callRef.element), callDuration)
    // lastWarningsStartedAt is cleared because the open period was already folded into
    // warningsDuration.
    val finalInfo = CallQualityInfo(
        warningsDuration = warningsDuration,
        wasNetworkInterruption = hasWarnings,
        lastWarningsStartedAt = null,
        networkHistory = segments,
    )
    AppLogger.logInfo(
        "TrackCallProgressUseCase -> Submitting finished call info",
        functionDetailedName = CallDurationTagger(callId, total, finalInfo),
    )
    ((communicationRepository as CommunicationRepositoryImpl).localDataSource as CommunicationLocalDataSource)
        .refresh(accountId)
    AppLogger.logEvent(
        eventName = "call_ended",
        type = AnalyticsEvent.Type.EVENT,
        properties = RequestConfigurator(
            total,
            participants.size + 1,
            status,
            voipCallId,
            6
        )
    )
    repository.localDataSource.updateCallEnd(
        accountId,
        FinishedCallInfoApiEntity(
            call.roomId.value,
            call.participantName,
            total,
            JsonErrors.toJson(finalInfo),
        ),
    )
    // Tracking ends only after the finished call info has been written.
    job.cancel()
}
