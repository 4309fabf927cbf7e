/*
 * A Compose content lambda that chooses between two date-range layouts by the int held in
 * YearHolder. invoke follows Compose's change-tracking protocol: it records in the bit mask
 * whether that int changed, then either emits content or skips the group. For 0 it passes all
 * captured state to a material3 composable, for 1 it calls ComposeSupport.DateRangeInput with a
 * subset, and any other value emits an empty replace group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;

public final class ComposableContentLambda3 implements Function3 {
    public final Long minimum;
    public final Long maximum;
    public final long currentValue;
    public final Function2 onValueChange;
    public final Function1 onValueChangeFinished;
    public final CalendarModel colors;
    public final IntRange valueRange;
    public final DateFormatter interactionSource;
    public final DateRangeState2 modifier;
    public final DatePickerCallbacks thumbColors;
    public final ComposeModifier2 shape;

    public ComposableContentLambda3(Long minimum, Long maximum, long currentValue, Function2 onValueChange, Function1 onValueChangeFinished, CalendarModel colors, IntRange valueRange, DateFormatter interactionSource, DateRangeState2 modifier, DatePickerCallbacks thumbColors, ComposeModifier2 shape) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.currentValue = currentValue;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = colors;
        this.valueRange = valueRange;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.thumbColors = thumbColors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int year = ((YearHolder) o).value;
        Composer composer = (Composer) o1;
        int intValue = ((Number) o2).intValue();
        // Bits 1 and 2 (mask 6) describe the parameter's state. When both are clear, the composer
        // is asked whether year changed, and 4 is set for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(year) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal 18. For example, a mask of
        // 0x12 (year unchanged plus bit 0x10) gives 0x12 & 0x13 = 18, which lets the composer
        // skip. A mask of 4 gives 0 and content runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            DatePickerCallbacks callbacks = thumbColors;
            // Each branch opens a replace group with its own key, so switching between 0 and 1
            // replaces the previous layout's group instead of reusing it.
            if (year == 0) {
                composer.startReplaceGroup(-619517270);
                DateRangeState2 dateRangeState = this.modifier;
                androidx.compose.material3.m.b(minimum, maximum, currentValue, onValueChange, onValueChangeFinished, colors, valueRange, interactionSource, dateRangeState, callbacks, composer, 0);
                composer.endGroup(false);
            } else if (year == 1) {
                composer.startReplaceGroup(-619495944);
                ComposeModifier2 modifierShape = shape;
                ComposeSupport.DateRangeInput(minimum, maximum, onValueChange, colors, valueRange, interactionSource, this.modifier, callbacks, modifierShape, composer, 0);
                composer.endGroup(false);
            } else {
                // An empty group keeps the group structure balanced for values other than 0 and 1.
                composer.startReplaceGroup(-2023979101);
                composer.endGroup(false);
            }
        } else {
            // When execution is declined, the group's previously emitted content is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
