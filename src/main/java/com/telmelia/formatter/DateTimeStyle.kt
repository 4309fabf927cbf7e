package com.telmelia.formatter

/** How formatSuspending renders an instant; it branches on this order. */
enum class DateTimeStyle {
    /** Relative day label or date, no time. */
    Date,
    /** Clock time today, else a relative day label or date. */
    ConversationShort,
    /** Relative day or date, with the time. */
    ConversationLong,
    /** As ConversationLong, with the full month name for dates this year. */
    ConversationFull,
    /** Relative day with the time, else the date alone. */
    DueDate,
    /** As DueDate with the zone, and the time on every date. */
    DueDateWithTimeZone,
}
