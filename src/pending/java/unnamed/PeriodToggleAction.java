/*
 * Function0 that shifts a value on timePickerState by twelve, in a direction chosen by variant,
 * and returns Unit. Variant 0 subtracts 12 from b() and writes the result through e, but only when
 * n0.r returns true. Any other variant adds 12, but only when n0.r returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PeriodToggleAction implements Function0 {
    public final int variant;
    public final g5g timePickerState;

    public PeriodToggleAction(g5g timePickerState, int i) {
        this.variant = i;
        this.timePickerState = timePickerState;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        final g5g timePickerState = this.timePickerState;
        switch (i) {
            case 0:
                if (androidx.compose.material3.n0.r(timePickerState)) {
                    int b = timePickerState.b();
                    timePickerState.e(b - 12);
                    break;
                }
                break;
            default:
                if (!androidx.compose.material3.n0.r(timePickerState)) {
                    int b2 = timePickerState.b();
                    timePickerState.e(b2 + 12);
                    break;
                }
                break;
        }
        return unit;
    }
}
