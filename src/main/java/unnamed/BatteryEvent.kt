package unnamed

/** What the device settings screen sends its presenter (DeviceSettingsPresenter). */
sealed interface BatteryEvent

/** Leave the screen. */
data object ClearEvent : BatteryEvent

/** Read the battery optimisation state again (the screen shown again after the system settings). */
data object StatusEvent : BatteryEvent

/** The unrestricted battery usage toggle: [navigateToSettings] is its new value. */
data class SettingsEvent(val navigateToSettings: Boolean) : BatteryEvent
