/*
 * Bridges one Android Telecom connection, identified by callId, to the voice provider. Framework
 * callbacks are logged and turned into provider events (leave, digit, reject and silence actions)
 * or queue events (hold, show incoming UI). Audio route state lives in a StateFlow seeded at
 * construction and updated on a main-thread coroutine scope whenever Telecom reports a new audio
 * state. onDisconnect and the STATE_DISCONNECTED branch of onStateChanged cancel that scope, and
 * the latter also clears the service's shared registries and destroys the connection.
 */
package com.telmelia.voice.telecom

import android.content.Context
import android.media.AudioManager
import android.telecom.CallAudioState
import android.telecom.Connection
import android.telecom.DisconnectCause
import com.telmelia.di.AnswerCallIntentFactory
import com.telmelia.logging.logger.LogLevel
import com.telmelia.voice.TwilioVoipProvider
import com.telmelia.voice.call.LeaveReason
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountId
import unnamed.AppLogger
import unnamed.AudioRoutesState
import unnamed.DigitSender
import unnamed.LeaveCallAction
import unnamed.ServiceContext
import unnamed.TelecomConnectionOnHold
import unnamed.TelecomShowIncomingCallUi
import unnamed.VoiceCallActionLambda
import unnamed.VoipProvider
import unnamed.buildAudioRouteOptions

internal class VoiceConnection(
    internal val context: Context,
    private val controller: VoipProvider,
    private val listener: TelecomConnectionEventsQueue,
    private val voiceManager: AnswerCallIntentFactory,
    private val accountId: AccountId,
    @JvmField val callId: String
) : Connection() {

    /**
     * The Main dispatcher keeps route updates on the UI thread. Under the SupervisorJob, one
     * failed update does not cancel the others, while cancelling the scope stops all of them.
     */
    internal val scope: CoroutineScope =
        CoroutineScope(context = Dispatchers.Main + SupervisorJob())

    private val audioManagerLazy = lazy { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    internal val audioManager: AudioManager get() = audioManagerLazy.value

    /**
     * This is read once, when the connection is built, so it forces the lazy AudioManager during
     * construction and lists only devices present then. distinctBy keeps the first entry for each
     * device id.
     */
    internal val devices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS or AudioManager.GET_DEVICES_OUTPUTS)
        .distinctBy { it.id }

    /**
     * The initial value holds route options and devices built from the callAudioState available at
     * construction, with the other two fields starting as null and an empty set.
     */
    internal val _state: MutableStateFlow<AudioRoutesState> = MutableStateFlow(
        callAudioState.let { callAudioState ->
            val (routeOptions, routeDevices) = buildAudioRouteOptions(callAudioState, context, audioManager, devices)
            AudioRoutesState(routeOptions, null, emptySet(), routeDevices)
        }
    )

    /**
     * This exposes the same mutable flow, not a read-only view, so outside code can also write it.
     */
    val state = _state

    override fun onAbort() {
        super.onAbort()
        AppLogger.w("VoiceConnectionService -> onAbort callId: $callId") { item("callId", callId) }
        val leave = LeaveReason.Leave
        // The controller must be a TwilioVoipProvider, or the cast throws; every method below that
        // posts to eventBus relies on the same cast.
        val provider = controller as TwilioVoipProvider
        provider.eventBus(LeaveCallAction(callId, provider, leave))
    }

    override fun onAnswer() {
        super.onAnswer()
        AppLogger.i("VoiceConnectionService -> onAnswer callId: $callId") { item("callId", callId) }
        val callInviteIntent = voiceManager.createAnswerCallIntent(callId)
        // When the factory returns null, no activity starts and this method changes nothing else.
        if (callInviteIntent != null) {
            context.startActivity(callInviteIntent)
        }
    }

    override fun onCallAudioStateChanged(state: CallAudioState) {
        super.onCallAudioStateChanged(state)
        AppLogger.i("VoiceConnectionService -> onCallAudioStateChanged callId: $callId state: $state") {
            item("callId", callId)
        }

        // The routes, the selected route device and its history follow the new state.
        scope.launch {
            // This runs on the connection scope, so once the scope is cancelled later audio
            // changes are dropped.
            onCallAudioStateChangedBlock(state)
        }
    }

    override fun onDisconnect() {
        super.onDisconnect()
        AppLogger.i("VoiceConnectionService -> onDisconnect callId: $callId") { item("callId", callId) }
        // Cancelling first stops pending route updates; the leave event still goes out through the
        // provider's bus, outside this scope.
        scope.cancel()
        val leave = LeaveReason.Leave
        val provider = controller as TwilioVoipProvider
        provider.eventBus(LeaveCallAction(callId, provider, leave))
    }

    override fun onHold() {
        super.onHold()
        AppLogger.i("VoiceConnectionService -> onHold callId: $callId") { item("callId", callId) }
        listener.emit(TelecomConnectionOnHold(accountId, callId))
        // The queue hears of the hold first; setOnHold then reports STATE_HOLDING to Telecom.
        setOnHold()
    }

    override fun onPlayDtmfTone(c: Char) {
        super.onPlayDtmfTone(c)
        AppLogger.i("VoiceConnectionService -> onPlayDtmfTone callId: $callId tone: $c") { item("callId", callId) }
        val provider = controller as TwilioVoipProvider
        provider.eventBus(DigitSender(callId, c.toString(), provider, 0))
    }

    override fun onPostDialContinue(proceed: Boolean) {
        super.onPostDialContinue(proceed)
        AppLogger.i("VoiceConnectionService -> onPostDialContinue callId: $callId proceed: $proceed") {
            item("callId", callId)
            item("proceed", proceed)
        }
    }

    override fun onReject() {
        super.onReject()
        AppLogger.i("VoiceConnectionService -> onReject callId: $callId") { item("callId", callId) }
        val provider = controller as TwilioVoipProvider
        // This posts the same action type as onSilence, with 0 here where onSilence passes 1.
        provider.eventBus(VoiceCallActionLambda(callId, provider, 0))
    }

    override fun onSeparate() {
        super.onSeparate()
        AppLogger.i("VoiceConnectionService -> onSeparate callId: $callId") { item("callId", callId) }
    }

    override fun onShowIncomingCallUi() {
        super.onShowIncomingCallUi()
        AppLogger.i("VoiceConnectionService -> onShowIncomingCallUi callId: $callId") { item("callId", callId) }
        listener.emit(TelecomShowIncomingCallUi(accountId, callId))
    }

    override fun onSilence() {
        // The catch order matters because TimeoutCancellationException is a CancellationException,
        // so it must be caught first to be swallowed instead of rethrown. Any other throwable is
        // logged as a warning and the silence action is still posted.
        try {
            super.onSilence()
        } catch (error: TimeoutCancellationException) {
            // A timeout is logged but not rethrown, unlike other cancellations
            AppLogger.logCancellation(error)
        } catch (error: CancellationException) {
            AppLogger.logCancellation(error)
            throw error
        } catch (error: Throwable) {
            AppLogger.logException(throwable = error, level = LogLevel.WARNING)
        }

        AppLogger.i("VoiceConnectionService -> onSilence callId: $callId ") { item("callId", callId) }
        val provider = controller as TwilioVoipProvider
        provider.eventBus(VoiceCallActionLambda(callId, provider, 1))
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        // A state number missing from the map gives null, which is what gets logged.
        val stateName = stateNames[state]
        AppLogger.i("VoiceConnectionService -> onStateChanged callId: $callId state: $stateName") {
            item("callId", callId)
        }

        if (Connection.STATE_DISCONNECTED == state) {
            // This removes the entry for callId and any status buffered for it. A later
            // updateConnectionStatus for this call then finds no connection and buffers again.
            val connection = VoiceConnectionService.connectionsManager.remove(callId)
            VoiceConnectionService.pendingStatuses.remove(callId)
            // The cause recorded on the removed entry is reused; if there was no entry or it had
            // no cause, LOCAL is reported.
            val disconnectedCause = connection?.disconnectCause ?: DisconnectCause(
                DisconnectCause.LOCAL
            )
            setDisconnected(disconnectedCause)
            scope.cancel()
            // This comes last, after the disconnected state is set and the scope is cancelled,
            // since the connection is not used after destroy.
            this.destroy()
        }
    }

    override fun onUnhold() {
        super.onUnhold()
        AppLogger.e("VoiceConnectionService -> onUnhold is not supported. callId: $callId") { item("callId", callId) }
    }

    companion object {
        /**
         * Maps Connection state constants to their names, for log text only.
         */
        private val stateNames by lazy {
            mapOf(
                Connection.STATE_INITIALIZING to "STATE_INITIALIZING",
                Connection.STATE_NEW to "STATE_NEW",
                Connection.STATE_RINGING to "STATE_RINGING",
                Connection.STATE_DIALING to "STATE_DIALING",
                Connection.STATE_ACTIVE to "STATE_ACTIVE",
                Connection.STATE_HOLDING to "STATE_HOLDING",
                Connection.STATE_DISCONNECTED to "STATE_DISCONNECTED",
                Connection.STATE_PULLING_CALL to "STATE_PULLING_CALL",
            )
        }
    }
}
