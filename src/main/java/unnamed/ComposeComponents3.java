/*
 * Forwards the day schedule picker screen's state and callbacks to DaySchedulePickerBody, the
 * composable that draws it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.telmelia.feature.settings.picker.schedule.DaySchedulePickerScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeComponents3 {
    private ComposeComponents3() {
    }

    /**
     * The day schedule picker for the state and its six callbacks, drawn by DaySchedulePickerBody.
     */
    public static final void DaySchedulePickerScreen(DaySchedulePickerState state, Function0 onNavigateBackClick,
            Function0 onFromTimeClick, Function0 onToTimeClick, Function0 onTimePickerDismiss, Function2 onTimeSelected,
            Function1 onNotAvailableChanged, Modifier modifier, Composer composer, int changed) {
        // The caller's composer is passed on so the body composes in the caller's place; the
        // changed bits are not forwarded, and the body receives 0.
        DaySchedulePickerScreenKt.DaySchedulePickerBody(state, onNavigateBackClick, onFromTimeClick, onToTimeClick,
                onTimePickerDismiss, onTimeSelected, onNotAvailableChanged, composer, 0);
    }
}
