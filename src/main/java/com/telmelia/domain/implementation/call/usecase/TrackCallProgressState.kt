/*
 * Records a network change during a call by closing the current segment. It measures the time
 * since the last mark, appends a segment named for the status held in callRef, moves the mark to
 * now and saves the updated quality info. Nothing happens until callRef holds a status. The new
 * status only decides whether an interruption is flagged, and this function never writes callRef.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.common.InternetStatus
import kotlin.jvm.internal.Ref
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlinx.coroutines.flow.firstOrNull
import unnamed.CallId
import unnamed.CallQualityInfo
import unnamed.CallSegment
import unnamed.DisconnectedStatus
import unnamed.UseCaseContext

/**
 * TrackCallProgressUseCase's network change ([call] is the new internet status): the call's quality
 * info gets a segment for the network it was on since the last mark ([callRef]).
 */
internal suspend fun trackCallProgressState(
    call: InternetStatus,
    repository: VoiceRepositoryImpl,
    context: UseCaseContext,
    callId: unnamed.RoomId,
    clock: Clock,
    lastInstantRef: Ref.ObjectRef<Instant>,
    callRef: Ref.ObjectRef<InternetStatus?>,
) {
    val accountId = context.serviceContext
    val current = callRef.element ?: return
    val previous = repository.observeCallQualityInfo(accountId, CallId(callId.value)).firstOrNull()
        ?: CallQualityInfo.EMPTY
    val instant = clock.now()
    // Marks at epoch seconds 500 and 560 give a 60-second segment; sub-second parts are dropped.
    val durationSeconds: Long = instant.epochSeconds - lastInstantRef.element.epochSeconds
    val duration: Duration = durationSeconds.toDuration(DurationUnit.SECONDS)
    // Resetting the mark starts the next segment here, and trackCallEnd measures the final segment
    // from it.
    lastInstantRef.element = instant
    // The interruption flag is sticky: once any change reports DisconnectedStatus, it stays true.
    val updated: CallQualityInfo = previous.copy(
        wasNetworkInterruption = previous.wasNetworkInterruption ||
            call == DisconnectedStatus,
        networkHistory = previous.networkHistory +
            CallSegment(networkTypeName(current), duration),
    )
    repository.saveCallQualityInfo(accountId, CallId(callId.value), updated)
}
