package com.telmelia.feature.settings.picker.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The day picker's time dialog bound to its view model: a picked hour and minute set the open end of the day.
 */
final class DaySchedulePickerFragment$onCreateView$1$1$5$1 extends FunctionReferenceImpl implements Function2 {
    DaySchedulePickerFragment$onCreateView$1$1$5$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((DaySchedulePickerViewModel) this.receiver).onTimeSelected((Integer) p0, (Integer) p1);
        return Unit.INSTANCE;
    }
}
