/*
 * Serializable local notification data exposed as TitledContent: url is a fixed string, subtitle
 * and imageUrl both give the type's name, description gives action and isEnabled gives silent.
 */
package unnamed

import com.telmelia.models.notification.LocalNotificationType

import kotlinx.serialization.Serializable

@Serializable
internal data class LocalNotificationPayload(
    val action: String = "",
    val silent: Boolean = false,
    override val title: TitleResolutionInfo? = null,
    val pushTraceId: String? = null,
    val type: LocalNotificationType
) : TitledContent {
    /**
     * Computed once at construction from type.
     */
    val typeLabel: String = type.name

    override val url: String
        get() = "OpenPhone_System_v1"
    override val subtitle: String
        get() = type.name
    override val description: String
        get() = action
    override val imageUrl: String
        get() = typeLabel
    override val isEnabled: Boolean
        get() = silent
}
