/*
 * Closes out a tracked call once its connection status is Failed or Disconnected. Each such path
 * logs a call_ended analytics event and cancels the job. When the call has a creation time and was
 * answered, it first merges the stored quality info with the final network segment and any open
 * warning window, then submits the result as finished call info. Any other status returns without
 * logging the event or cancelling. It reads answered, callRef and lastInstantRef, which it shares
 * with the progress-tracking code, but never writes them; callEnded and networkTypeName build the
 * event attributes and segment names.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.models.call.PhoneCall
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.common.InternetStatus
import kotlin.jvm.internal.Ref
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.CallId
import unnamed.CallQualityInfo
import unnamed.CallSegment
import unnamed.DisconnectedStatus
import unnamed.FinishedCallInfo
import unnamed.OnlineStatus
import unnamed.UseCaseContext

/**
 * TrackCallProgressUseCase's end of a call: a failed or disconnected call that was answered has its
 * finished info (length, quality warnings, network segments) submitted, which
 * RequestCallQualityFeedbackProcess reads.
 */
internal suspend fun trackCallEnd(
    call: PhoneCall,
    repository: VoiceRepositoryImpl,
    context: UseCaseContext,
    callId: unnamed.RoomId,
    clock: Clock,
    answered: Ref.BooleanRef,
    callRef: Ref.ObjectRef<InternetStatus?>,
    lastInstantRef: Ref.ObjectRef<Instant>,
    job: CompletableJob,
) {
    val accountId = context.serviceContext
    // Logged for every status, before the terminated check filters out calls still in progress.
    AppLogger.logInfo("TrackCallProgressUseCase -> Tracking call progress") {
        put("room_id", callId.value)
        put("voip_connection_status", call.connectionStatus.name)
        tag("CALL_FLOW")
    }
    val status = call.status
    val participants = call.participants
    // The call_ended cause: the stored room keeps no error, so an ended call counts as completed.
    val callError: String? = null
    val terminated =
        status == VoipConnectionStatus.Failed || status == VoipConnectionStatus.Disconnected
    // A status other than Failed or Disconnected leaves the job uncancelled and logs no call_ended
    // event.
    if (!terminated) return
    // Without createdAt no length can be computed, so the event reports duration Unknown, nothing
    // is submitted and the job is cancelled.
    val createdAt: Instant = call.createdAt ?: run {
        val index = participants.size + 1
        AppLogger.logEvent("call_ended", AnalyticsEvent.Type.EVENT) { callEnded(null, index, status, callError) }
        AppLogger.logWarning("TrackCallProgressUseCase -> Unable to submit call info, missing createdAt") { put("room_id", callId.value); tag("CALL_FLOW") }
        job.cancel()
        return
    }
    // An unanswered call still logs call_ended with an Unknown length, but nothing is submitted.
    if (!answered.element) {
        val index = participants.size + 1
        AppLogger.logEvent("call_ended", AnalyticsEvent.Type.EVENT) { callEnded(null, index, status, callError) }
        AppLogger.logInfo("TrackCallProgressUseCase -> unanswered call") { put("room_id", callId.value); tag("CALL_FLOW") }
        job.cancel()
        return
    }
    val endedAt = clock.now()
    // Whole-second difference from creation: createdAt at epoch second 1000 and endedAt at 1090
    // give a total of 90 seconds, and sub-second parts are dropped.
    val durationSeconds: Long = endedAt.epochSeconds - createdAt.epochSeconds
    val total: Duration = durationSeconds.toDuration(DurationUnit.SECONDS)
    // Only the first stored value for this call is read; if there is none, EMPTY is the starting
    // point.
    val previousInfo = repository.observeCallQualityInfo(accountId, CallId(callId.value))
        .firstOrNull() ?: CallQualityInfo.EMPTY
    val previousStart = previousInfo.lastWarningsStartedAt
    var warningsDuration: Duration = previousInfo.warningsDuration
    // An open warning window is closed at endedAt: a stored warningsDuration of 20s, with
    // lastWarningsStartedAt at second 1060 and endedAt at 1090, becomes 50s.
    if (previousStart != null) {
        warningsDuration += (endedAt.epochSeconds - previousStart.epochSeconds)
            .toDuration(DurationUnit.SECONDS)
    }
    // Warnings are flagged if an interruption was recorded earlier or if the last known status is
    // DisconnectedStatus.
    val hasWarnings =
        previousInfo.wasNetworkInterruption || callRef.element == DisconnectedStatus
    // The final segment runs from the last mark set by recordCallStart or trackCallProgressState,
    // not from createdAt.
    val callDuration = (endedAt.epochSeconds - lastInstantRef.element.epochSeconds)
        .toDuration(DurationUnit.SECONDS)
    // The final segment is named for the status held in callRef, not for the call's connection
    // status.
    val segments = previousInfo.networkHistory +
        CallSegment(networkTypeName(callRef.element), callDuration)
    // lastWarningsStartedAt is cleared because its open window was already folded into
    // warningsDuration above.
    val finalInfo = CallQualityInfo(
        warningsDuration = warningsDuration,
        wasNetworkInterruption = hasWarnings,
        lastWarningsStartedAt = null,
        networkHistory = segments,
    )
    AppLogger.logInfo("TrackCallProgressUseCase -> Submitting finished call info") {
        put("room_id", callId.value)
        put("duration", total.inWholeSeconds.toString())
        put("hasHadCallQualityWarnings", finalInfo.hasWarnings.toString())
        tag("CALL_FLOW")
    }
    // Unlike the two early exits, this event carries the measured total length.
    AppLogger.logEvent("call_ended", AnalyticsEvent.Type.EVENT) {
        callEnded(total, participants.size + 1, status, callError)
    }
    repository.localDataSource.submitFinishedCallInfo(
        accountId,
        FinishedCallInfo(
            callId,
            call.sid,
            total,
            finalInfo,
        ),
    )
    // The job is cancelled only after submission, so an exception from submitFinishedCallInfo
    // leaves it uncancelled.
    job.cancel()
}

/**
 * The call_ended event's attributes: the length in whole seconds ("Unknown" without one), the
 * participant count, and the cause: "error" for a failed call, else the error or "completed".
 */
private fun AnalyticsEvent.callEnded(duration: Duration?, count: Int, status: VoipConnectionStatus, error: String?) {
    put("duration", duration?.inWholeSeconds?.toString() ?: "Unknown")
    put("count", count.toString())
    // A Failed status overrides any error text with the cause error; otherwise the cause is the
    // passed error, or completed when that is null.
    put("cause", if (status == VoipConnectionStatus.Failed) "error" else error ?: "completed")
}

/** A network segment's name: its transport ("wi_fi", "cellular", "wired"), "disconnected" or "unknown". */
internal fun networkTypeName(state: InternetStatus?): String = when {
    state is OnlineStatus -> when (state.transportType) {
        InternetStatus.NetworkTransportType.Wifi -> "wi_fi"
        InternetStatus.NetworkTransportType.Cellular -> "cellular"
        InternetStatus.NetworkTransportType.Ethernet -> "wired"
        // Other transports share the unknown name used for a null or unrecognised status.
        InternetStatus.NetworkTransportType.Other -> "unknown"
    }
    state == DisconnectedStatus -> "disconnected"
    else -> "unknown"
}
