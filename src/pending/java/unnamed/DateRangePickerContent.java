/*
 * Holds the arguments of a date range picker call. When invoked with two arguments, it forwards
 * all of them together with the first argument to androidx.compose.material3.m.b.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DateRangePickerContent implements Function2 {
    public final Function2 onConfirm;
    public final Function1 onChange;
    public final long minDuration;
    public final Long startDate;
    public final Long endDate;
    public final om1 pickerState;
    public final IntRange yearRange;
    public final DateFormatter colors;
    public final DateRangeState2 modifier;
    public final DatePickerCallbacks shapes;

    /**
     * Each value is stored as given and read again on every invoke.
     */
    public DateRangePickerContent(Long startDate, Long endDate, long minDuration, Function2 onConfirm, Function1 onChange, om1 pickerState, IntRange yearRange, DateFormatter colors, DateRangeState2 modifier, DatePickerCallbacks shapes, int flags) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.minDuration = minDuration;
        this.onConfirm = onConfirm;
        this.onChange = onChange;
        this.pickerState = pickerState;
        this.yearRange = yearRange;
        this.colors = colors;
        this.modifier = modifier;
        this.shapes = shapes;
    }

    /**
     * The first argument must be a zo7 and the second a Number, or the casts throw.
     * ComposeHelpers2.mixBits(1) supplies the last argument of the forwarded call, and Unit is
     * returned.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((zo7) obj).getClass();
        ((Number) obj2).intValue();
        androidx.compose.material3.m.b(startDate, endDate, minDuration, onConfirm, onChange, pickerState, yearRange, colors, modifier, shapes, (zo7) obj, ComposeHelpers2.mixBits(1));

        return Unit.INSTANCE;
    }
}
