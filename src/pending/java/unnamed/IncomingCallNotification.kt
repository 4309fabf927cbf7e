package unnamed

import android.graphics.Bitmap

/**
 * Bundles notification id, texts, an optional large icon bitmap and the call invite.
 */
data class IncomingCallNotification(
    val notificationId: Int,
    val title: String,
    val contentText: String,
    val largeIcon: Bitmap?,
    val callInvite: CallInvite3,
)
