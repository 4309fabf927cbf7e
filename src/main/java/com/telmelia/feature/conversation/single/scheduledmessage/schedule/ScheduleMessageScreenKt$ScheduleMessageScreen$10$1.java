package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The schedule sheet's onDateSelected reference bound to its view model: it makes a picked date (or none) the custom date.
 */
final class ScheduleMessageScreenKt$ScheduleMessageScreen$10$1 extends FunctionReferenceImpl implements Function1 {
    ScheduleMessageScreenKt$ScheduleMessageScreen$10$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        return ((Function1) new CustomDateMillisHandler((ScheduleMessageViewModel) this.receiver)).invoke(p0);
    }
}
