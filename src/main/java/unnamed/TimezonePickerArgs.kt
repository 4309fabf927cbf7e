package unnamed

/** The timezone picker's argument: the zone chosen so far (blank before the settings load). */
data class TimezonePickerArgs(val selectedTimezoneId: String?)

/** The timezone picker's one event: leave the screen. */
sealed interface TimezonePickerEvent {
    data object Close : TimezonePickerEvent
}
