package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.telmelia.voice.outbound.EmergencyCallResult

/**
 * Hands a number to the device's own dialer (for its one caller, ContextStringFunction's
 * case 9, which EmergencyCallHandoff runs for an emergency number).
 */
object ContextActions {
    /**
     * Opens the native dialer on [url] (a tel: number): HANDED_OFF when a dialer took it,
     * NATIVE_UNAVAILABLE when none is there.
     */
    @JvmStatic
    fun handleUrl(context: Context, url: String): EmergencyCallResult = try {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", url, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        EmergencyCallResult.HANDED_OFF
    } catch (e: ActivityNotFoundException) {
        AppLogger.logWarning("ContextActions -> No native dialer for the emergency call", e)
        EmergencyCallResult.NATIVE_UNAVAILABLE
    }
}
