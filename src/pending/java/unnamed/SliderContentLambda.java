/*
 * A two-argument Compose lambda that captures twelve values. When invoked, it passes them
 * unchanged to androidx.compose.material3.m.c, together with the composer and a flag value from
 * ComposeHelpers2.mixBits(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class SliderContentLambda implements Function2 {
    /**
     * The start and end values are boxed and may be null; initialValue is a primitive long.
     */
    public final Long startValue;
    public final Long endValue;
    public final long initialValue;
    public final int steps;
    public final Function2 content;
    public final Function1 onChange;
    public final CalendarModel colors;
    public final IntRange range;
    public final DateFormatter state;
    public final DateRangeState2 interaction;
    public final DatePickerCallbacks shape;
    public final ComposeModifier2 layout;

    /**
     * The final int parameter is accepted but not stored.
     */
    public SliderContentLambda(Long startValue, Long endValue, long initialValue, int steps, Function2 content, Function1 onChange, CalendarModel colors, IntRange range, DateFormatter state, DateRangeState2 interaction, DatePickerCallbacks shape, ComposeModifier2 layout, int unused) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.initialValue = initialValue;
        this.steps = steps;
        this.content = content;
        this.onChange = onChange;
        this.colors = colors;
        this.range = range;
        this.state = state;
        this.interaction = interaction;
        this.shape = shape;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The Integer argument is only null-checked; its value is not forwarded, and the flags
        // come from the fixed mixBits(1) call instead.
        int changedFlags = ComposeHelpers2.mixBits(1);
        // Arguments follow the constructor's parameter order, then the composer and the flags.
        androidx.compose.material3.m.c(this.startValue, endValue, initialValue, steps, content, onChange, colors, range, this.state, interaction, shape, layout, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
