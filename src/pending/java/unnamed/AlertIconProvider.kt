/*
 * Chooses the avatar icon for an alert. alertKind picks which alert type alertSource is cast to,
 * and that alert's level then selects the warning or error drawable; any other level keeps the
 * info icon.
 */
package unnamed

import com.telmelia.R

internal class AlertIconProvider(
    private val alertSource: AlertContentBase,
    private val alertKind: Int,
) : (AvatarSource) -> AvatarResourceImage {
    override fun invoke(source: AvatarSource): AvatarResourceImage {
        var resId = R.drawable.ic_alert_info
        // alertKind must match alertSource's runtime type (0, 1, 2, or anything else for
        // voicemail). A mismatch makes the cast throw ClassCastException.
        val level = when (alertKind) {
            0 -> (alertSource as PortRequestAlert).alert.level
            1 -> (alertSource as OutboundAlertSource).alert.level
            2 -> (alertSource as SystemAlertItem).alert.level
            else -> (alertSource as VoicemailAlertSource).alert.level
        }
        if (level == WarningLevel) {
            resId = R.drawable.ic_alert_warning
        } else if (level == ErrorLevel) {
            resId = R.drawable.ic_alert_error
        }
        return AvatarResourceImage(resId)
    }
}
