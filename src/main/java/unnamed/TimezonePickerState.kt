package unnamed

/** The timezone picker's list (the view model builds it, the screen lists [timezones]). */
data class TimezonePickerState(val timezones: List<TimezoneItem>)

/** One zone of the list and whether it is the one already chosen. */
data class TimezoneItem(val zone: ZoneEntry, val selected: Boolean)

/** A zone of the catalog: its id ("America/New_York") and its fixed offset label ("UTC-05:00"). */
data class ZoneEntry(val id: String, val offset: String)
