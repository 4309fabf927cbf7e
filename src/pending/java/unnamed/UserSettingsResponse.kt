/*
 * Serializable user settings in shared, Android, preference and notification sections, each
 * optional and defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserSettingsResponse(
    val shared: SharedSettings? = null,
    val android: AndroidSettings? = null,
    val preferences: MetaUiModel? = null,
    val notifications: NotificationSettings? = null,
)
