package unnamed

import androidx.annotation.RawRes

/**
 * One of the app's sounds that NotificationSoundExporter copies into shared storage, so the user
 * can pick it as a ringtone ([isRingtone]) or a notification sound: the raw resource
 * [rawResId], saved under [fileName].
 */
data class NotificationSound(
    val fileName: String,
    val isRingtone: Boolean,
    @RawRes val rawResId: Int,
)
