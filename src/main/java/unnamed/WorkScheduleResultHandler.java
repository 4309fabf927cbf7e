/*
 * Handles three kinds of callback for EditWorkScheduleFragment, chosen by the kind given at
 * construction. Kinds 0 and 1 read a result Bundle under the key extraPayload and turn it into a
 * SettingsChange for the fragment's view model: a timezone string for kind 0, a day schedule
 * parcelable for kind 1. Any other kind takes a View and returns a loading dialog built for the
 * fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.telmelia.common.android.fragment.FragmentDialogsKt;
import com.telmelia.feature.settings.notifications.workschedule.EditWorkScheduleFragment;
import com.telmelia.feature.settings.notifications.workschedule.EditWorkScheduleViewModel;
import com.telmelia.feature.settings.picker.schedule.DayScheduleParcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.DayOfWeek;

public final class WorkScheduleResultHandler implements Function1 {
    public final EditWorkScheduleFragment fragment;
    /**
     * Picks the branch of invoke: 0 for a timezone result, 1 for a day schedule result, and
     * anything else for the loading dialog.
     */
    public final int kind;

    public WorkScheduleResultHandler(EditWorkScheduleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Bundle bundle = (Bundle) obj;
                bundle.getClass();
                String string = bundle.getString("extraPayload");
                // A missing payload leaves the settings unchanged, and Unit is returned either
                // way.
                if (string != null) {
                    EditWorkScheduleViewModel viewModel = this.fragment.getViewModel();
                    SettingsChange workScheduleTimezone = new SettingsChange.ScheduleTimezoneUpdate(string);
                    viewModel.updateNotificationsSettings(workScheduleTimezone);
                }
                return Unit.INSTANCE;
            case 1:
                Bundle bundle2 = (Bundle) obj;
                bundle2.getClass();
                DayScheduleParcelable dayScheduleParcelable = (DayScheduleParcelable) bundle2.getParcelable("extraPayload");
                if (dayScheduleParcelable != null) {
                    EditWorkScheduleViewModel viewModel2 = this.fragment.getViewModel();
                    DayOfWeek dayOfWeek = dayScheduleParcelable.dayOfWeek;
                    boolean enabled = dayScheduleParcelable.enabled;
                    // Start and end are rebuilt from hour and minute only and formatted as
                    // strings, the form DaySchedule takes along with the enabled flag.
                    String start = new TimeOfDay(dayScheduleParcelable.getStart().getHour(), dayScheduleParcelable.getStart().getMinute()).format();
                    String end = new TimeOfDay(dayScheduleParcelable.getEnd().getHour(), dayScheduleParcelable.getEnd().getMinute()).format();
                    DaySchedule daySchedule = new DaySchedule(start, end, enabled);
                    SettingsChange workScheduleDaySchedule = new SettingsChange.DayScheduleUpdate(dayOfWeek, daySchedule);
                    viewModel2.updateNotificationsSettings(workScheduleDaySchedule);
                }
                return Unit.INSTANCE;
            default:
                ((View) obj).getClass();
                return FragmentDialogsKt.createLoadingDialog(this.fragment);
        }
    }
}
