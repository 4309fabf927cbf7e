package com.telmelia.feature.conversation.single.scheduledmessage.schedule.condition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.NamedValue3;
import unnamed.ScheduleMessageConditionsViewModel;

/**
 * The conditions sheet's onConditionSelected reference bound to its view model: a picked condition closes the sheet with it.
 */
final class ScheduleMessageConditionsScreenKt$ScheduleMessageConditionsScreen$2$1 extends FunctionReferenceImpl implements Function1 {
    ScheduleMessageConditionsScreenKt$ScheduleMessageConditionsScreen$2$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        ((ScheduleMessageConditionsViewModel) this.receiver).onConditionSelected((NamedValue3) p0);
        return Unit.INSTANCE;
    }
}
