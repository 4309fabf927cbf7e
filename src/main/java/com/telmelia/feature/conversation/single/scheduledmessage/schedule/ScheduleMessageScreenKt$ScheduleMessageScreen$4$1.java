package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The schedule sheet's onConditionClicked reference bound to its view model: it opens the send conditions.
 */
final class ScheduleMessageScreenKt$ScheduleMessageScreen$4$1 extends FunctionReferenceImpl implements Function0 {
    ScheduleMessageScreenKt$ScheduleMessageScreen$4$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return ((Function0) new SendShowConditionsHandler((ScheduleMessageViewModel) this.receiver)).invoke();
    }
}
