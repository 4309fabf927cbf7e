package com.telmelia.feature.conversation.single.scheduledmessage.schedule.condition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.ScheduleMessageConditionsViewModel;

/**
 * The conditions sheet's onCloseClicked reference bound to its view model: Close leaves the sheet without a condition.
 */
final class ScheduleMessageConditionsScreenKt$ScheduleMessageConditionsScreen$1$1 extends FunctionReferenceImpl implements Function0 {
    ScheduleMessageConditionsScreenKt$ScheduleMessageConditionsScreen$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((ScheduleMessageConditionsViewModel) this.receiver).onCloseClicked();
        return Unit.INSTANCE;
    }
}
