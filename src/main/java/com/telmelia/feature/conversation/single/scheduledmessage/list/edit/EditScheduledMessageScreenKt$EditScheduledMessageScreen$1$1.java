/*
 * Implements the Function0 behind onMessageShown, bound to the view model held as receiver. Each
 * invoke builds the clear-error action through createClearErrorState and runs it.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.EditScheduledMessageViewModel;

/**
 * The edit sheet's onMessageShown reference bound to its view model: it clears the shown error.
 */
final class EditScheduledMessageScreenKt$EditScheduledMessageScreen$1$1 extends FunctionReferenceImpl implements Function0 {
    /**
     * The arguments pass unchanged to FunctionReferenceImpl, and the receiver must be an
     * EditScheduledMessageViewModel for the cast in invoke.
     */
    EditScheduledMessageScreenKt$EditScheduledMessageScreen$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ClearErrorStateKt.createClearErrorState((EditScheduledMessageViewModel) this.receiver).invoke();
        return Unit.INSTANCE;
    }
}
