package unnamed

/**
 * Where a date falls relative to now, as RelativeDateFormatter2 classifies it: one of the
 * singletons TodayFilter, TomorrowValue, Yesterday, ThisWeek, ThisYear and PreviousYear, read as
 * DateType.ThisWeek and the like. Each has its own text layout ("Today, 3:05 PM", "Mon, 3:05 PM",
 * "Mar 4, 3:05 PM", or the medium date with the year for earlier years).
 */
abstract class DateType {
    companion object {
        val TodayFilter: DateType get() = unnamed.TodayFilter.INSTANCE
        val TomorrowValue: DateType get() = unnamed.TomorrowValue.instance
        val Yesterday: DateType get() = unnamed.Yesterday.INSTANCE
        val ThisWeek: DateType get() = unnamed.ThisWeek.INSTANCE
        val ThisYear: DateType get() = unnamed.ThisYear.INSTANCE
        val PreviousYear: DateType get() = unnamed.PreviousYear.INSTANCE
    }
}
