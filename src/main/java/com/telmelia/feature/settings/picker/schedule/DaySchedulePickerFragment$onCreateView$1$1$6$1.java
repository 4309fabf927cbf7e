package com.telmelia.feature.settings.picker.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The day picker's unavailable switch bound to its view model: it marks the day unavailable or not.
 */
final class DaySchedulePickerFragment$onCreateView$1$1$6$1 extends FunctionReferenceImpl implements Function1 {
    DaySchedulePickerFragment$onCreateView$1$1$6$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        ((DaySchedulePickerViewModel) this.receiver).onNotAvailableChanged((Boolean) p0);
        return Unit.INSTANCE;
    }
}
