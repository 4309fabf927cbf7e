package unnamed

/**
 * An error message for the screen to show. Instances with equal text compare equal.
 */
data class ShowError(val message: String) : NotificationsSettingsAction, MutePhoneEvent, DoNotDisturbAction
