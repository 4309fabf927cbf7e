package com.telmelia.formatter

/** Where a date falls relative to now; formatters branch on this order. */
enum class RelativeDateSpan {
    Today,
    Yesterday,
    Tomorrow,
    ThisWeek,
    ThisYear,
    Other,
}
