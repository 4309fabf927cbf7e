package unnamed

import android.telecom.CallAudioState
import com.telmelia.voice.telecom.VoiceConnectionService

/**
 * Routes the audio of a call that runs through Telecom: the call's connection in
 * VoiceConnectionService gets the route of [AudioRoute]'s kind. A call without a connection is
 * left alone.
 */
object TelecomCallRouter {
    fun route(callId: String, device: AudioRoute) {
        val connection = VoiceConnectionService.incomingConnections.getState(callId)
        if (connection == null) {
            AppLogger.logWarning("TelecomCallRouter -> no connection for callId: $callId") {
                put("callId", callId)
            }
            return
        }
        val route = when (device) {
            is BluetoothHeadsetDevice -> CallAudioState.ROUTE_BLUETOOTH
            is EarpieceDevice -> CallAudioState.ROUTE_EARPIECE
            is Speakerphone -> CallAudioState.ROUTE_SPEAKER
            is WiredHeadsetDevice -> CallAudioState.ROUTE_WIRED_HEADSET
            else -> return
        }
        connection.setAudioRoute(route)
    }
}
