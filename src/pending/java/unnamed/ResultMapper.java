/*
 * Rebuilds a date-range state object from a list of saved values, adding the stored parser and
 * locale. Id 0 reads five items and builds a DateRangeState. Any other id reads six items and
 * builds a SelectableDateRangeState with an extra Long at index 2. For example, [null, null, 1900,
 * 2100, 0] under id 0 gives null start and end, the range 1900..2100, and mode 0.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class ResultMapper implements Function1 {
    public final int classId;
    public final DateRangeState2 parser;
    public final Locale locale;

    public ResultMapper(DateRangeState2 parser, Locale locale, int i) {
        this.classId = i;
        this.parser = parser;
        this.locale = locale;
    }

    @Override
    public Object invoke(Object obj) {
        // The list must hold at least five items for id 0 and six otherwise; a shorter list throws
        // IndexOutOfBoundsException.
        List values = (List) obj;
        switch (classId) {
            case 0: {
                // Start and end are cast without a null check, so a saved null stays null.
                Long start = (Long) values.get(0);
                Long end = (Long) values.get(1);
                IntRange.Companion companion = IntRange.Companion;
                Object item = values.get(2);
                // The getClass calls make the range bounds and the mode throw NullPointerException
                // if null.
                item.getClass();
                int rangeStart = ((Integer) item).intValue();
                item = values.get(3);
                item.getClass();
                int rangeEnd = ((Integer) item).intValue();
                // IntRange includes both bounds. A start greater than the end gives an empty range
                // and does not throw.
                IntRange range = new IntRange(rangeStart, rangeEnd);
                Object last = values.get(4);
                last.getClass();
                int mode = ((Integer) last).intValue();
                DateRangeState2 currentParser = this.parser;
                Locale currentLocale = this.locale;
                return new DateRangeState(start, end, range, mode, currentParser, currentLocale);
            }
            default: {
                // The items are in the same order as for id 0, but the extra displayed value at
                // index 2 moves each later item one position further on.
                Long start = (Long) values.get(0);
                Long end = (Long) values.get(1);
                Long displayed = (Long) values.get(2);
                IntRange.Companion companion = IntRange.Companion;
                Object item = values.get(3);
                item.getClass();
                int rangeStart = ((Integer) item).intValue();
                item = values.get(4);
                item.getClass();
                int rangeEnd = ((Integer) item).intValue();
                IntRange range = new IntRange(rangeStart, rangeEnd);
                item = values.get(5);
                item.getClass();
                int mode = ((Integer) item).intValue();
                DateRangeState2 currentParser = this.parser;
                Locale currentLocale = this.locale;
                return new SelectableDateRangeState(start, end, displayed, range, mode, currentParser, currentLocale);
            }
        }
    }
}
