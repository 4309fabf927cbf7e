package com.telmelia.formatter

/** Fixed java.time patterns; the locale given when formatting supplies month and weekday names. */
enum class DateTimePatterns(@JvmField val pattern: String) {
    /** Short zone name, such as "PST". */
    TimeZoneShort("z"),
    MonthDay("MMM d"),
    MonthDayFull("MMMM d"),
    MonthDayYear("MMM d, yyyy"),
    DayOfWeek("EEEE"),
}
