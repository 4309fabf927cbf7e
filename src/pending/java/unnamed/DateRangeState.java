/*
 * Keeps a selected CalendarDate and a displayed year in two snapshot state holders, on top of
 * ConstraintTracker. The constructor turns the optional selected millis into a date through the
 * inherited calendarModel and drops that date when its index lies outside yearRange.
 * getSelectedDate converts the stored date back to epoch millis, and getDisplayedYear unwraps the
 * YearHolder.
 */
package unnamed;

import java.util.Locale;

import kotlin.ranges.IntRange;

public final class DateRangeState extends ConstraintTracker {
    public final ValueSetter selectedDateState;
    public final ValueSetter displayedYear;

    public DateRangeState(Long selectedDateMillis, Long displayedMonthMillis, IntRange yearRange, int year, DateRangeState2 selectableDates, Locale locale) {
        super(displayedMonthMillis, yearRange, selectableDates, locale);
        CalendarDate date;
        if (selectedDateMillis != null) {
            date = ((CalendarModel) this.calendarModel).getDate(selectedDateMillis);
            // A null selectedDateMillis and an out-of-range date both leave the selection empty,
            // and getSelectedDate then returns null.
            if (!yearRange.contains(date.index)) {
                date = null;
            }
        } else {
            date = null;
        }
        this.selectedDateState = androidx.compose.runtime.f.j(date);
        this.displayedYear = androidx.compose.runtime.f.j(new YearHolder(year));
    }

    public final int getDisplayedYear() {
        return ((YearHolder) ((MutableSnapshotState) this.displayedYear).getValue()).year;
    }

    public final Long getSelectedDate() {
        CalendarDate date = (CalendarDate) ((MutableSnapshotState) this.selectedDateState).getValue();
        if (date != null) {
            return date.epochMillis;
        }
        return null;
    }
}
