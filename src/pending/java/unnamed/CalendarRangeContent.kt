/*
 * Composes one month of a date-range picker. It works out which month to show from currentMonth
 * plus an offset, draws ComposeContentLambda3's content in the dialog label font, and then passes
 * the month, the selection bounds and a highlight range to a material3 call. computeDayRange
 * derives the highlight range by clipping the selected start and end dates to the shown month and
 * turning them into grid cell coordinates. The range is remembered, keyed on the two bounds, and
 * is null when either bound is missing.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.time.Instant

internal class CalendarRangeContent(
    private val calendarModel: CalendarModel,
    private val currentMonth: CalendarMonth,
    private val startDateMillis: Long?,
    private val endDateMillis: Long?,
    private val onDateSelected: (Long) -> Unit,
    private val today: CalendarDate,
    private val dateFormatter: DateFormatter,
    private val rangeState: DateRangeState2,
    private val dayColors: DatePickerCallbacks,
    private val highlightedDates: List<Any>,
) {
    @Composable
    operator fun invoke(scope: TransitionSpecFactory, monthOffset: Int) {
        var displayed = currentMonth
        // Only a positive offset moves forward: the month's start is turned into a UTC LocalDate,
        // shifted by monthOffset months and looked up again. A zero or negative offset keeps
        // currentMonth.
        if (monthOffset > 0) {
            displayed = calendarModel.monthOf(
                Instant.ofEpochMilli(displayed.startUtcMillis).atZone(CalendarModel.utcZone).toLocalDate().plusMonths(
                    monthOffset.toLong(),
                ),
            )
        }
        Column(
            modifier = TransitionSpecFactory.fillParentWidth(scope),
            verticalArrangement = LayoutDistributor.top,
            horizontalAlignment = ValueAdapter.start,
        ) {
            TextComposable.provideTextStyle(TypographyTokenMapper.fromToken(DialogTokens.labelTextFont)) {
                ComposeContentLambda3(dateFormatter, displayed, calendarModel, highlightedDates, dayColors)()
            }
        }
        val range = if (startDateMillis != null && endDateMillis != null) {
            remember(startDateMillis, endDateMillis) {
                computeDayRange(startDateMillis, endDateMillis, displayed)
            }
        } else {
            null
        }
        androidx.compose.material3.l.i(
            displayed, onDateSelected, today.utcMillis,
            startDateMillis,
            endDateMillis,
            range, dateFormatter, rangeState, dayColors, calendarModel.locale,
        )
    }

    private fun computeDayRange(startDateMillis: Long, endDateMillis: Long, month: CalendarMonth): DayRange? {
        val start = calendarModel.dateOf(startDateMillis)
        val end = calendarModel.dateOf(endDateMillis)
        // Returns null when the whole selection lies outside this month, for example when it ends
        // before the month's first day.
        if (start.utcMillis > month.endUtcMillis ||
            end.utcMillis < month.startUtcMillis
        ) {
            return null
        }
        val startInCurrentMonth = start.utcMillis >= month.startUtcMillis
        val endInCurrentMonth = end.utcMillis <= month.endUtcMillis
        // An end that falls outside the month is clipped to the month's first or last day. Indices
        // count grid cells from the top-left, shifted by firstDayOffset. For example,
        // firstDayOffset 3 and start day 10 give index 12, which is row 1, column 5.
        val startDayIndex = month.firstDayOffset + (if (startInCurrentMonth) start.dayOfMonth else 1) - 1
        val endDayIndex = month.firstDayOffset + (if (endInCurrentMonth) end.dayOfMonth else month.numberOfDays) - 1
        // Day of week goes into the high 32 bits, week row into the low 32 bits.
        return DayRange(
            start = (((startDayIndex / 7).toLong() and 4294967295L) or ((startDayIndex % 7).toLong() shl 32)),
            end = (((endDayIndex / 7).toLong() and 4294967295L) or ((endDayIndex % 7).toLong() shl 32)),
            isStartInCurrentMonth = startInCurrentMonth,
            isEndInCurrentMonth = endInCurrentMonth,
        )
    }
}
