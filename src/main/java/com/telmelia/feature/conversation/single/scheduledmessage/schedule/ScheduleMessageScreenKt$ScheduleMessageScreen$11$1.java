package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The schedule sheet's onDismissTimePicker reference bound to its view model: it closes the time picker.
 */
final class ScheduleMessageScreenKt$ScheduleMessageScreen$11$1 extends FunctionReferenceImpl implements Function0 {
    ScheduleMessageScreenKt$ScheduleMessageScreen$11$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return ((Function0) new CloseTimePickerHandler((ScheduleMessageViewModel) this.receiver)).invoke();
    }
}
