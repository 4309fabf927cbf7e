/*
 * When the picker fragment's lifecycle pauses, this observer takes the view model's current day,
 * unavailability flag and from/to times and publishes them as a fragment result. The result goes
 * out under the request key "DaySchedulePickerFragment" as a bundle holding a single
 * "extraPayload" entry. Whatever listener the parent registered for that key receives the schedule
 * every time the picker pauses, not only on an explicit confirm.
 */
package unnamed;

import com.telmelia.feature.settings.picker.schedule.DayScheduleParcelable;
import com.telmelia.feature.settings.picker.schedule.DaySchedulePickerFragment;
import com.telmelia.feature.settings.picker.schedule.DaySchedulePickerViewModel;
import com.telmelia.feature.settings.picker.schedule.HourMinuteParcelable;

import java.time.DayOfWeek;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlinx.coroutines.flow.StateFlow;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DaySchedulePauseListener implements DefaultLifecycleObserver {
    public final DaySchedulePickerFragment fragment;

    public DaySchedulePauseListener(DaySchedulePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Pair[] pairArr = new Pair[1];
        DaySchedulePickerFragment daySchedulePickerFragment = this.fragment;
        DaySchedulePickerViewModel viewModel = daySchedulePickerFragment.getViewModel();
        java.time.DayOfWeek dayOfWeek = viewModel.dayOfWeek;
        // getClass() throws NullPointerException here if the view model has no day, so the name
        // lookup below never sees null.
        dayOfWeek.getClass();
        // Converts between the two enum types by constant name, for example java.time MONDAY
        // becomes the kotlinx.datetime MONDAY constant.
        kotlinx.datetime.DayOfWeek webDayOfWeek = kotlinx.datetime.DayOfWeek.valueOf(dayOfWeek.name());
        StateFlow stateFlow = viewModel.state;
        // The boolean sent (enabled) is the negation of unavailable.
        boolean z = !((DaySchedulePickerState) stateFlow.getValue()).getUnavailable();
        TimeOfDay timeOfDay = ((DaySchedulePickerState) stateFlow.getValue()).getFrom();
        int iHour = timeOfDay.hour;
        int minute = timeOfDay.minute;
        HourMinuteParcelable hourMinuteParcelable = new HourMinuteParcelable(iHour, minute);
        TimeOfDay timeOfDay2 = ((DaySchedulePickerState) stateFlow.getValue()).getTo();
        // Times are copied field by field into parcelables so the payload can travel inside a
        // Bundle.
        pairArr[0] = TuplesKt.to("extraPayload", new DayScheduleParcelable(webDayOfWeek, z, hourMinuteParcelable, new HourMinuteParcelable(timeOfDay2.hour, timeOfDay2.minute)));
        FragmentKt.setFragmentResult(daySchedulePickerFragment, "DaySchedulePickerFragment", BundleKt.bundleOf(pairArr));
    }
}
