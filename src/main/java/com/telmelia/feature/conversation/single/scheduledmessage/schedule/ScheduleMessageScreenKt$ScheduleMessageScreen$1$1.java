package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The schedule sheet's onSendAtOptionSelected reference bound to its view model: it hands a picked send-at option to the option handler.
 */
final class ScheduleMessageScreenKt$ScheduleMessageScreen$1$1 extends FunctionReferenceImpl implements Function1 {
    ScheduleMessageScreenKt$ScheduleMessageScreen$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        return ((Function1) new SendAtOptionSelectedHandler((ScheduleMessageViewModel) this.receiver)).invoke(p0);
    }
}
