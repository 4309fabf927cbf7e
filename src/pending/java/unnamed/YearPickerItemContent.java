/*
 * Grid item content for a year picker. Each call receives an item index, adds it to the start of
 * range to get a year, and draws one cell for that year. The cell gets the year formatted in the
 * picker's locale, two flags telling whether the year equals selectedYear and currentYear, and a
 * remembered click lambda built from the year and onYearSelected.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntRange;

public final class YearPickerItemContent implements Function4 {
    public final IntRange range;
    public final CalendarModel pickerState;
    public final int selectedYear;
    public final int currentYear;
    public final Function1 onYearSelected;
    public final DateRangeState2 dateFilter;
    public final DatePickerCallbacks colors;

    public YearPickerItemContent(IntRange intRange, CalendarModel calendarModel, int i, int i2, Function1 function1, DateRangeState2 dateRangeState2, DatePickerCallbacks datePickerCallbacks) {
        this.range = intRange;
        this.pickerState = calendarModel;
        this.selectedYear = i;
        this.currentYear = i2;
        this.onYearSelected = function1;
        this.dateFilter = dateRangeState2;
        this.colors = datePickerCallbacks;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        GridItemScope gridItemScope = (GridItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If the caller left bits 16 and 32 of the flags unset, they are filled from
        // composer.d(intValue): 32 when it returns true, 16 otherwise.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        if (composer.U(intValue2 & 1, (intValue2 & 145) != 144)) {
            // Index 0 maps to the first year of range, so a range starting at 1900 with index 5
            // gives 1905.
            int first = this.range.getFirst() + intValue;
            String formatInteger = NumberFormatCache.formatInteger(first, this.pickerState.locale, 7);
            float f = DialogTokens.MaxWidth;
            ComposeModifier j = SizeModifier.size(EmptyModifier.INSTANCE, f, DialogTokens.MinWidth);
            boolean z = first == this.selectedYear;
            boolean z2 = first == this.currentYear;
            Function1 function1 = this.onYearSelected;
            // The click lambda is rebuilt only when onYearSelected or the year has changed, or
            // when nothing was remembered yet.
            boolean f2 = composer.f(function1) | composer.d(first);
            Object P = composer.P();
            if (f2 || P == ComposerEmpty.EMPTY) {
                P = new IntFunctionLambda(first, 1, function1);
                composer.o0(P);
            }
            Function0 function0 = (Function0) P;
            this.dateFilter.getClass();
            // The description argument is the navigate-to-year string resource, formatted with the
            // year text as its only argument.
            androidx.compose.material3.l.m(formatInteger, j, z, z2, function0, String.format(ResourceUtilsKt.getStringResource(com.telmelia.R.string.m3c_date_picker_navigate_to_year_description, composer), Arrays.copyOf(new Object[]{formatInteger}, 1)), this.colors, composer, 48);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
