/*
 * Connects the call records in VoiceStateHolder to the app. It finds call ids by room id or by SDK
 * call, raises incoming-call and cancelled-call events on the VoiceEventsQueue, and routes audio
 * through either Telecom or AudioSwitch. statusChannel holds live call records and commandChannel
 * holds disconnected or cancelled ones. removeCall moves a call from the first to the second, and
 * the lookups fall back to the second to emit CancelledCall. Launched work, including the Telecom
 * connection event collector started at construction, runs in one main-thread scope.
 */
package com.telmelia.voice

import android.content.Context
import com.telmelia.voice.config.CallAudioConfigFactory
import com.telmelia.voice.events.VoiceEventsQueue
import com.telmelia.voice.telecom.AndroidTelecomManager
import com.telmelia.voice.telecom.TelecomConnectionEventsQueue
import com.telmelia.voice.telecom.VoiceConnectionService
import com.twilio.audioswitch.AudioDevice
import com.twilio.voice.Call
import com.twilio.voice.OpusCodec
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ActiveCall2
import unnamed.AppLogger
import unnamed.AudioRoute
import unnamed.BluetoothHeadsetDevice
import unnamed.CallInviteWrapper
import unnamed.CallRecord
import unnamed.CancelledCall
import unnamed.DisconnectedCall
import unnamed.EarpieceDevice
import unnamed.IncomingCallEvent
import unnamed.NotificationHandler
import unnamed.PendingCallInvite
import unnamed.ServiceContext
import unnamed.Speakerphone
import unnamed.TelecomCallRouter
import unnamed.VoipProvider
import unnamed.WiredHeadsetDevice

internal class TwilioAndroidVoipProvider(
    private val notificationHandler: NotificationHandler,
    val cache: VoiceStateHolder,
    internal val telecomAudioController: AndroidTelecomManager,
    @JvmField
    val eventBus: VoiceEventsQueue,
    telecomConnectionEventsQueue: TelecomConnectionEventsQueue,
    val config: CallAudioConfigFactory,
) : VoipProvider {

    /**
     * Main.immediate runs a launched block at once when the caller is already on the main thread
     * instead of posting it. SupervisorJob keeps one failed child, such as the Telecom event
     * collector, from cancelling the others.
     */
    internal val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    init {
        telecomAudioController.enabled = false

        // The collector runs until scope is cancelled, so events are seen from construction
        // onward.
        telecomConnectionEventsQueue
            .events
            .onEach(observeTelecomConnectionEvents(cache, telecomAudioController))
            .launchIn(scope = scope)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this is assigned
     * after the init block and can't be used there.
     */
    val connectionObserver = CallEventListener(this)

    /** The application context the SDK's invites are rejected and accepted with. */
    val context: Context get() = (notificationHandler as TwilioVoiceImpl).context

    /**
     * A caller already on the main thread runs operation before launch returns; other callers get
     * it queued to the main thread.
     */
    fun runOnMainThread(operation: () -> Unit) {
        scope.launch {
            operation()
        }
    }

    override suspend fun selectAudioDevice(roomId: String, device: AudioRoute) {
        // An unknown room only logs and leaves the audio route unchanged.
        val callId = findCallIdByRoomId(cache, roomId)
        if (callId == null) {
            AppLogger.logError(
                message = "VoiceProvider -> selectAudioDevice - callId not found",
                block = { put("roomId", roomId) }
            )
            return
        }

        val telecomSwitch = telecomAudioController
        // Telecom routing needs both the permissions and a call not marked failed. A missing
        // failedCalls entry (null) counts as not failed; only true sends the call to the
        // AudioSwitch path.
        if (
            telecomSwitch.hasPermissionsForTelecomAudioControl() &&
            VoiceConnectionService.failedCalls.getState(callId) != true
        ) {
            TelecomCallRouter.route(callId, device)
        } else {
            // The fallback applies only when audioSwitchEnabled is exactly true; null or false
            // leaves the route unchanged without a log.
            telecomSwitch.audioSwitchManager
                .takeIf { telecomSwitch.audioSwitchEnabled == true }
                ?.audioSwitch
                ?.run {
                    AppLogger.logInfo(
                        "TwilioAudioSwitchManager -> selectAudioDevice",
                        block = { put("device", device.toString()) }
                    )

                    // Picks the first available device of the same kind, and other AudioRoute
                    // types match nothing. For example, a Speakerphone request with only earpiece
                    // and Bluetooth available selects nothing.
                    availableAudioDevices
                        .find {
                            when (device) {
                                is BluetoothHeadsetDevice -> it is AudioDevice.BluetoothHeadset
                                is EarpieceDevice -> it is AudioDevice.Earpiece
                                is Speakerphone -> it is AudioDevice.Speakerphone
                                is WiredHeadsetDevice -> it is AudioDevice.WiredHeadset
                                else -> false
                            }
                        }
                        ?.let { selectDevice(it) }
                }
        }
    }

    override fun showIncomingCallUi(uuid: ServiceContext, callId: String) {
        // When findCall returns null it has already logged and emitted CancelledCall, so this only
        // returns.
        val record = findCall(callId = callId) ?: return

        // The record must hold a PendingCallInvite; any other call state makes the cast throw
        // ClassCastException.
        val call = (record.callState as PendingCallInvite).callInvite

        AppLogger.logInfo(
            message = "VoiceProvider -> ShowIncomingCallUi  callId: $callId",
            block = { put("callId", callId); put("uuid", uuid.toString()); put("record", record.toString()); put("callInvite", call.toString()) }
        )

        eventBus.emit(
            IncomingCallEvent(
                uuid = uuid,
                callId = callId,
                callInvite = CallInviteWrapper(call)
            )
        )
    }

    /**
     * The room ids of the live calls, an empty list when there is none.
     */
    override fun observeOngoingVoipRoomConnections(): Flow<List<String>> = cache.statusFlow.mapLatest { state ->
        state.calls.values.map { it.roomId }
    }

    override fun findAssociatedCallId(roomId: String): String? {
        // Live records are searched first, and the first entry with a matching roomId wins.
        val callId = cache.statusChannel.findEntriesById().firstNotNullOfOrNull { (callId, state) ->
            if (state.roomId == roomId) {
                callId
            } else {
                null
            }
        }

        callId?.let { return it }

        AppLogger.logError(
            message = "VoiceProvider -> findAssociatedCallId could not find the callId for roomId: $roomId",
            block = { put("roomId", roomId) }
        )

        // When no live call matches but a disconnected record still carries this roomId, its
        // callId gets a CancelledCall, yet the method still returns null. A DisconnectedCall whose
        // roomId is null never matches.
        cache.commandChannel.findEntriesById().firstNotNullOfOrNull { (callId, state) ->
            if ((state as? DisconnectedCall)?.roomId == roomId) {
                callId
            } else {
                null
            }
        }?.let { eventBus.emit(CancelledCall(it)) }
        return null
    }

    fun findCall(callId: String): CallRecord? {
        // A record in commandChannel only raises a warning; the live lookup below still decides
        // the result.
        cache.commandChannel.getState(key = callId)?.also {
            AppLogger.logWarning(
                "VoiceProvider -> Call was already disconnected or cancelled callId: $callId",
                block = { put("callId", callId) }
            )
        }

        return cache.statusChannel.getState(key = callId).also { call ->
            if (call == null) {
                AppLogger.logError(
                    message = "VoiceProvider -> Call was not found callId: $callId",
                    block = { put("callId", callId) }
                )
                // Callers that get null need not emit CancelledCall themselves.
                eventBus.emit(CancelledCall(callId))
            }
        }
    }

    fun removeCall(callId: String): CallRecord? {
        // Null when the call was not live; the DisconnectedCall below then gets a null roomId and
        // reason.
        val callRecord = cache.statusChannel.remove(key = callId)

        val disconnectedCall = cache.commandChannel.getState(callId)
        // The first disconnect wins: its timestamp and reason are kept, and later calls for the
        // same id only log.
        if (disconnectedCall == null) {
            cache.commandChannel.putState(
                callId,
                DisconnectedCall(
                    roomId = callRecord?.roomId,
                    disconnectedAt = Clock.System.now(),
                    reason = callRecord?.leaveReason
                )
            )
            // Runs in scope, so removeCall returns without waiting for it.
            scope.launch {
                removeCallAfterTimeout(cache, callId)
            }
        } else {
            // disconnectedAt shows as null when the existing entry is not a DisconnectedCall.
            AppLogger.logError(
                "VoiceProvider -> Call was already disconnected or cancelled at ${(disconnectedCall as? DisconnectedCall)?.disconnectedAt}",
                block = { put("callId", callId) }
            )
        }

        return callRecord
    }

    companion object {
        val SUPPORTED_CODECS = listOf(OpusCodec(24000))

        /**
         * Matches by reference identity (===) on the SDK Call, not equals. single throws
         * NoSuchElementException when no live record holds this call and IllegalArgumentException
         * when more than one does.
         */
        @JvmStatic
        internal fun findCallIdByCall(
            voipState: VoiceStateHolder,
            call: Call
        ): String = voipState.statusChannel.findEntriesById().single { (_, record) ->
            val callState = record.callState
            callState is ActiveCall2 && callState.call.call === call
        }.key
    }
}
