package unnamed

/**
 * Where a date falls relative to now, as RelativeDateFormatter2 classifies it; each type has its
 * own text layout ("Today, 3:05 PM", "Mon, 3:05 PM", "Mar 4, 3:05 PM", or the medium date with the
 * year for earlier years).
 */
enum class DateType {
    TodayFilter,
    TomorrowValue,
    Yesterday,
    ThisWeek,
    ThisYear,
    PreviousYear,
}
