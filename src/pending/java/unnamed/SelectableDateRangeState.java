/*
 * Holds a selected start date, end date and displayed month for a date range, on top of
 * ConstraintTracker, which supplies yearRange and calendarModel. Selected dates are stored as
 * CalendarDate values and read back as epoch milliseconds, or null when unset. updateSelection is
 * the one path here that writes the start and end, and it always writes both together.
 */
package unnamed;

import java.util.Locale;

import kotlin.ranges.IntRange;

public final class SelectableDateRangeState extends ConstraintTracker {
    public final ValueSetter startDateState;
    public final ValueSetter endDateState;
    public final ValueSetter displayedMonthState;

    public SelectableDateRangeState(Long initialStartDate, Long initialEndDate, Long initialDisplayedMonth,
                                    IntRange yearRange, int start, DateRangeState2 selectableDates, Locale locale
    ) {
        super(initialDisplayedMonth, yearRange, selectableDates, locale);
        // Both selection holders must exist before updateSelection runs below, because it writes
        // to each of them.
        this.startDateState = androidx.compose.runtime.f.j(null);
        this.endDateState = androidx.compose.runtime.f.j(null);
        updateSelection(initialStartDate, initialEndDate);
        // The displayed month holder is seeded from the start argument; initialDisplayedMonth goes
        // only to the superclass.
        this.displayedMonthState = androidx.compose.runtime.f.j(new YearHolder(start));
    }

    /**
     * Returns the int held in the current YearHolder, which at first is the constructor's start
     * argument.
     */
    public final int getDisplayedMonth() {
        return ((YearHolder)((MutableState2)this.displayedMonthState).getValue()).value;
    }

    /**
     * Returns null when no end is selected, otherwise that day's epochMillis; getStartDate below
     * does the same for the start.
     */
    public final Long getEndDate() {
        CalendarDate endModel = (CalendarDate)((MutableState2)this.endDateState).getValue();
        Long endDate;
        if (endModel != null) {
            endDate = endModel.epochMillis;
        } else {
            endDate = null;
        }

        return endDate;
    }

    public final Long getStartDate() {
        CalendarDate startModel = (CalendarDate)((MutableState2)this.startDateState).getValue();
        Long startDate;
        if (startModel != null) {
            startDate = startModel.epochMillis;
        } else {
            startDate = null;
        }

        return startDate;
    }

    // Dates outside the year range are dropped; an end before the start clears both.
    public final void updateSelection(Long startMillis, Long endMillis) {
        IntRange range = (IntRange)this.yearRange;
        CalendarModel model = (CalendarModel)this.calendarModel;
        CalendarDate calendarDate = null;
        CalendarDate startModel = null;
        CalendarDate day;
        // A start whose day has a dayIndex outside yearRange leaves startModel null, and a null
        // startModel clears the whole selection below.
        if (startMillis != null) {
            day = model.getDay(startMillis);
            if (range.contains(day.dayIndex)) {
                startModel = day;
            }
        } else {
            startModel = calendarDate;
        }

        // An end outside the range drops only the end, so the start can still be kept on its own.
        if (endMillis != null) {
            day = model.getDay(endMillis);
            if (range.contains(day.dayIndex)) {
                calendarDate = day;
            }
        } else {
            calendarDate = null;
        }

        // The pair is kept only when there is a start and either no end or an end not before it.
        // E.g. start 1000 and end 5000 stores both, start 5000 and end 1000 clears both, start
        // 1000 with a null end stores only the start, and equal days are kept.
        if (startModel != null && (calendarDate == null || startModel.epochMillis <= calendarDate.epochMillis)) {
            ((MutableState2)this.startDateState).setValue(startModel);
            ((MutableState2)this.endDateState).setValue(calendarDate);
        } else {
            ((MutableState2)this.startDateState).setValue(null);
            ((MutableState2)this.endDateState).setValue(null);
        }

    }
}
