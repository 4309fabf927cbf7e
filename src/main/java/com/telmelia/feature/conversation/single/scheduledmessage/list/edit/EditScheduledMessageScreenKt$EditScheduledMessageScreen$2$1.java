/*
 * Implements the Function0 behind onCloseClick, bound to the view model held as receiver. Each
 * invoke builds the dismiss action through createSendDismissEvent and runs it.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.EditScheduledMessageViewModel;

/**
 * The edit sheet's onCloseClick reference bound to its view model: it closes the sheet.
 */
final class EditScheduledMessageScreenKt$EditScheduledMessageScreen$2$1 extends FunctionReferenceImpl implements Function0 {
    EditScheduledMessageScreenKt$EditScheduledMessageScreen$2$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // The receiver must be an EditScheduledMessageViewModel, or the cast throws. Unit is
        // returned as Function0 requires.
        SendDismissEventKt.createSendDismissEvent((EditScheduledMessageViewModel) this.receiver).invoke();
        return Unit.INSTANCE;
    }
}
