/*
 * Holds Android preferences for kotlinx.serialization; every field defaults to null, so missing
 * keys decode as null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AndroidSettings(
    val theme: String? = null,
    val detectNumberFromClipboardEnabled: Boolean? = null,
    val playNotificationSounds: Boolean? = null,
) {
    /**
     * The label reads Android, not the class name.
     */
    override fun toString(): String =
        "Android(theme=$theme, detectNumberFromClipboardEnabled=$detectNumberFromClipboardEnabled, " +
                "playNotificationSounds=$playNotificationSounds)"
}
