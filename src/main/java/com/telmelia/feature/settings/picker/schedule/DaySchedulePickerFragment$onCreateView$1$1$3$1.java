package com.telmelia.feature.settings.picker.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The day picker's To row bound to its view model: it opens the end time dialog.
 */
final class DaySchedulePickerFragment$onCreateView$1$1$3$1 extends FunctionReferenceImpl implements Function0 {
    DaySchedulePickerFragment$onCreateView$1$1$3$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((DaySchedulePickerViewModel) this.receiver).onToTimeClick();
        return Unit.INSTANCE;
    }
}
