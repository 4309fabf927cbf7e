package com.telmelia.feature.settings.notifications.workschedule;

import kotlinx.datetime.DayOfWeek;
import unnamed.DaySchedule;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The work schedule editor's day rows bound to its view model: a tap opens the day's hours picker.
 */
final class EditWorkScheduleFragment$onCreateView$1$1$4$1 extends FunctionReferenceImpl implements Function2 {
    EditWorkScheduleFragment$onCreateView$1$1$4$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((EditWorkScheduleViewModel) this.receiver).showAvailabilityPicker((DayOfWeek) p0, (DaySchedule) p1);
        return Unit.INSTANCE;
    }
}
