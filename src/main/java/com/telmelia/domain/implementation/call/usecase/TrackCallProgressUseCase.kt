package com.telmelia.domain.implementation.call.usecase

import unnamed.ValueBox
import com.telmelia.common.InternetStatus
import kotlin.jvm.internal.Ref
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppLogger
import unnamed.FirebaseErrorLogger
import unnamed.InternetStatusProvider
import unnamed.LogLevelDefaults2
import com.telmelia.models.call.PhoneCall
import com.telmelia.models.call.VoipConnectionStatus
import unnamed.CallId
import unnamed.RoomId
import unnamed.SupervisorCoroutineScope
import unnamed.TrackingUseCase
import unnamed.UseCaseContext

/**
 * Launches three collectors in the application scope, so tracking outlives the caller and stops
 * only when the shared job is cancelled. Each network change adds a segment to the call's quality
 * info (trackCallProgressState); an answered call's end submits its finished info (trackCallEnd).
 */
internal class TrackCallProgressUseCase(
    private val callRepository: VoiceRepositoryImpl,
    private val applicationScope: SupervisorCoroutineScope,
    clock: Clock.System,
    private val networkStatusMonitor: InternetStatusProvider,
    private val errorLogger: FirebaseErrorLogger,
) : TrackingUseCase<ValueBox<RoomId>> {

    private val clock: Clock = clock

    override fun getName(): String {
        return "TrackCallProgressUseCase"
    }

    override fun getParameters(params: ValueBox<RoomId>): Map<String, Any> {
        return mapOf("room_id" to params.value.value)
    }

    override fun getLogLevel(): LogLevel {
        return LogLevelDefaults2.current.useCaseLogLevel
    }

    override fun getFeatureFlags(): Set<String> {
        return setOf("CALL_FLOW")
    }

    override fun trackCallProgress(context: UseCaseContext, params: ValueBox<RoomId>) {
        val roomId = params.value
        // Parent job of both collectors. Cancelling it stops them together without cancelling
        // applicationScope.
        val handler = SupervisorJob()
        // Set by the room collector below when it sends the end-of-call report, so the report is
        // sent once.
        var callWasEnded = false
        // What the call's end and network segments are worked out from: whether the call was
        // answered (connected), the internet status it is on and when that segment began.
        val answered = Ref.BooleanRef()
        val callRef = Ref.ObjectRef<InternetStatus?>()
        val lastInstantRef = Ref.ObjectRef<Instant>().apply { element = clock.now() }
        // On every internet status change, refresh the room and remember when the change happened
        var lastNetwich: PhoneCall? = null
        var networkChangeEndedAt: Instant = clock.now()
        networkStatusMonitor.internetStatusFlow.distinctUntilChanged()
            .onEach {
                trackCallProgressState(it, callRepository, context, roomId, clock, lastInstantRef, callRef)
                callRef.element = it
                // Each distinct internet status forces a room fetch, then reads the stored room. A
                // failed fetch leaves the stored room as it was.
                callRepository.refreshRoom(context.serviceContext, CallId(roomId.value))
                callRepository.observeRoom(context.serviceContext, CallId(roomId.value)).firstOrNull()?.let { lastNetwich = it }
            }
            .onEach {
                // The time is only updated after at least one fetch has succeeded. Until then it
                // stays at the moment tracking started.
                if (lastNetwich != null) {
                    networkChangeEndedAt = clock.now()
                }
            }
            .launchIn(applicationScope + handler)

        callRepository.observeRoom(context.serviceContext, CallId(roomId.value))
            .filterNotNull()
            // Updates pass only when the connection status changes (the stored room keeps no
            // transcript or summary).
            .distinctUntilChangedBy { room -> room.connectionStatus }
            .onEach { room ->
                if (room.connectionStatus == VoipConnectionStatus.Connected) answered.element = true
                trackCallEnd(room, callRepository, context, roomId, clock, answered, callRef, lastInstantRef, handler)
                // The stored room keeps no end time: an ended room ends when it is seen ended.
                val endedAt = if (room.connectionStatus in ENDED) clock.now() else null
                if (callWasEnded.not() && endedAt != null) {
                    callWasEnded = true
                    // Measured from answer time, or from start time if never answered. Started
                    // 10:00:00, answered 10:00:05 and ended 10:01:05 gives 1m.
                    val duration = endedAt.minus(room.answeredAt ?: room.startedAt)
                    // Recorded without an exception, carrying the last fetched status and
                    // network-change time for debugging.
                    errorLogger.recordException(
                        exception = null,
                        message = "Call update duration: $duration",
                        logs = listOf(
                            "Advanced call debugging - Last network: ${lastNetwich?.connectionStatus} " +
                                "| networkChangeAt = $networkChangeEndedAt " +
                                "| time = ${clock.now()}",
                        ),
                        extras = mapOf(
                            "last_call_status" to room.connectionStatus.name,
                        ),
                    )
                    // Stops all three collectors once the single report has been sent.
                    handler.cancel()
                }
            }
            .catch {
                // Only covers errors from this collector's upstream. The other two collectors have
                // no catch.
                AppLogger.logError("TrackCallProgressUseCase: Failed to track call progress for room: ${roomId.value}", it)
            }
            .launchIn(applicationScope + handler)
    }

    private companion object {
        /** The statuses that end a call (the tracker's end rule: failed or disconnected). */
        val ENDED = setOf(VoipConnectionStatus.Failed, VoipConnectionStatus.Disconnected)
    }
}
