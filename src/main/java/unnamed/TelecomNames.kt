package unnamed

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.telecom.CallAudioState
import androidx.core.content.ContextCompat

/*
 * Names that the telecom connection classes call, over the build's classes.
 */

/** The call is connected; its telecom connection is set active. */
internal typealias ConnectedState = ActiveState

/** The invite of an incoming call as the voice events carry it. */
typealias CallInviteInfo = CallInviteWrapper

/** Leaves a call, with the reason it is left for. */
typealias LeaveCallAction = DisconnectCallAction

/** The audio routes of a telecom connection and the route device chosen among them. */
internal typealias AudioRoutesState = AudioState2

/** Permission checks against a context. */
object PermissionCompat {
    /** [ContextCompat.checkSelfPermission]: 0 when [permission] is granted. */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}

/** The audio routes [state] offers and the Bluetooth devices behind them ([CallAudioState.buildAudioRouteOptions]). */
fun buildAudioRouteOptions(
    state: CallAudioState?,
    context: Context,
    audioManager: AudioManager,
    audioDevices: List<AudioDeviceInfo>
) = state.buildAudioRouteOptions(context, audioManager, audioDevices)
