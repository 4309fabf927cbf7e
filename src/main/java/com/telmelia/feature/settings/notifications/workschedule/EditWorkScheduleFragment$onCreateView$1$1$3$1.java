package com.telmelia.feature.settings.notifications.workschedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The work schedule editor's time zone row bound to its view model: it opens the time zone picker.
 */
final class EditWorkScheduleFragment$onCreateView$1$1$3$1 extends FunctionReferenceImpl implements Function0 {
    EditWorkScheduleFragment$onCreateView$1$1$3$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((EditWorkScheduleViewModel) this.receiver).showTimezonePicker();
        return Unit.INSTANCE;
    }
}
