/*
 * Acts as a Compose content lambda that chooses between two composable calls based on a YearHolder
 * value. That value selects the branch: 0 calls l.c with every stored field except
 * interactionSource, 1 calls i.a without initialOffset and onFocusChange, and anything else
 * produces an empty group. Each branch opens its own replace group under a distinct key and closes
 * it, so changing the value swaps the emitted content rather than mixing slot data.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntRange;

public final class ComposeSlotRenderer implements Function4 {
    public final Long initialValue;
    public final long initialOffset;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final CalendarModel colors;
    public final IntRange range;
    public final DateFormatter shape;
    public final DateRangeState2 textStyle;
    public final DatePickerCallbacks contentColor;
    public final ComposeModifier2 interactionSource;

    /**
     * Captures all arguments once; invoke reads them on every composition without changing them.
     */
    public ComposeSlotRenderer(final Long initialValue, final long initialOffset, final Function1 onValueChange, final Function1 onFocusChange, final CalendarModel colors, final IntRange range, final DateFormatter shape, final DateRangeState2 textStyle, final DatePickerCallbacks contentColor, final ComposeModifier2 interactionSource) {
        this.initialValue = initialValue;
        this.initialOffset = initialOffset;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.colors = colors;
        this.range = range;
        this.shape = shape;
        this.textStyle = textStyle;
        this.contentColor = contentColor;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(final Object p0, final Object o, final Object o2, final Object n) {
        // p0 is never read, and the int argument is read and discarded; o must be a YearHolder and
        // o2 a Composer2, or the casts fail.
        final int a = ((YearHolder)o).value;
        final Composer2 composer2 = (Composer2)o2;
        ((Number)n).intValue();
        if (a != 0) {
            if (a != 1) {
                // A value other than 0 or 1 still opens and closes a group, keeping the composer's
                // group structure balanced across recompositions.
                composer2.startReplaceGroup(1334373351);
                composer2.end(false);
            }
            else {
                composer2.startReplaceGroup(1567050592);
                final Long initialValue = this.initialValue;
                final Function1 onValueChange = this.onValueChange;
                final CalendarModel colors = this.colors;
                final IntRange range = this.range;
                final DateFormatter shape = this.shape;
                androidx.compose.material3.i.a(initialValue, onValueChange, colors, range, shape, this.textStyle, this.contentColor, this.interactionSource, (Composer2)o2, 0);
                composer2.end(false);
            }
        }
        else {
            composer2.startReplaceGroup(1567031954);
            final Long initialValue2 = this.initialValue;
            final long initialOffset = this.initialOffset;
            final Function1 onValueChange2 = this.onValueChange;
            final Function1 onFocusChange = this.onFocusChange;
            final CalendarModel colors2 = this.colors;
            final IntRange range2 = this.range;
            final DateFormatter shape2 = this.shape;
            androidx.compose.material3.l.c(initialValue2, initialOffset, onValueChange2, onFocusChange, colors2, range2, shape2, this.textStyle, this.contentColor, (Composer2)o2, 0);
            composer2.end(false);
        }
        // Returns Unit because the output goes through the composer, not through a return value.
        return Unit.INSTANCE;
    }

}
