package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The schedule sheet's onTimeSelected reference bound to its view model: it makes a picked hour and minute the custom time.
 */
final class ScheduleMessageScreenKt$ScheduleMessageScreen$12$1 extends FunctionReferenceImpl implements Function2 {
    ScheduleMessageScreenKt$ScheduleMessageScreen$12$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((Function2) new CustomTimeHandler((ScheduleMessageViewModel) this.receiver)).invoke(p0, p1);
    }
}
