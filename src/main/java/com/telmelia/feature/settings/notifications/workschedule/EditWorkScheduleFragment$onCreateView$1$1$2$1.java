package com.telmelia.feature.settings.notifications.workschedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The work schedule editor's switch bound to its view model: it turns the schedule on or off.
 */
final class EditWorkScheduleFragment$onCreateView$1$1$2$1 extends FunctionReferenceImpl implements Function1 {
    EditWorkScheduleFragment$onCreateView$1$1$2$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        ((EditWorkScheduleViewModel) this.receiver).onWorkScheduleEnabledChanged((Boolean) p0);
        return Unit.INSTANCE;
    }
}
