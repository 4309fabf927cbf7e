/*
 * Settings effect that carries the id of the selected time zone.
 */
package unnamed

data class ShowTimezonePicker(
    val selectedTimezoneId: String
) : SettingsEffect
