/*
 * Supplies the content of a lazy list. The constructor stores the range, calendar values and
 * callbacks, and invoke adds a block of items, sized from the year range, whose content is one
 * CalendarRangeContent built from those stored values.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class ItemListLambda implements Function1 {
    public final List items;
    public final DateFormatter provider;
    public final IntRange range;
    public final Function1 mapper;
    public final DatePickerCallbacks config;
    public final Long maxValue;
    public final CalendarModel source;
    public final CalendarMonth sink;
    public final Long minValue;
    public final CalendarDate formatter;
    public final DateRangeState2 state;

    /**
     * Each argument is kept unchanged in a field; invoke hands all of them on to
     * CalendarRangeContent.
     */
    public ItemListLambda(IntRange intRange, CalendarModel calendarModel, CalendarMonth calendarMonth, Long l, Long l2, Function1 calendarDaysOfWeek, CalendarDate calendarDate, DateFormatter dateFormatter, DateRangeState2 dateRangeState2, DatePickerCallbacks composableLambdaN, List calendarDaysOfWeek2) {
        this.range = intRange;
        this.source = calendarModel;
        this.sink = calendarMonth;
        this.minValue = l;
        this.maxValue = l2;
        this.mapper = calendarDaysOfWeek;
        this.formatter = calendarDate;
        this.provider = dateFormatter;
        this.state = dateRangeState2;
        this.config = composableLambdaN;
        this.items = calendarDaysOfWeek2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        LazyListBuilder lazyListBuilder = (LazyListBuilder) object;
        PaddingValues padding = androidx.compose.material3.l.a_3;
        // Twelve items for each year in the range.
        LazyListBuilder.items(lazyListBuilder, (this.range.getLast() - this.range.getFirst() + 1) * 12, null, new androidx.compose.runtime.internal.a(682334170, new CalendarRangeContent(this.source, this.sink, this.minValue, this.maxValue, this.mapper, this.formatter, this.provider, this.state, this.config, this.items), true), 6);
        return Unit.INSTANCE;
    }
}
