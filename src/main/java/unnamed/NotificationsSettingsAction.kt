package unnamed

/** What the notifications settings screen is asked to do once (NotificationsSettingsViewModel.actions). */
sealed interface NotificationsSettingsAction

/** Leave the screen. */
data object NavigateUp : NotificationsSettingsAction

/** Open the work schedule editor. */
data object EditWorkSchedule : NotificationsSettingsAction
