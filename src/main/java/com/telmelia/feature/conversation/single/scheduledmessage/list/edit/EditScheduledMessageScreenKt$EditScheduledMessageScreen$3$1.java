/*
 * Implements the Function1 behind onSaveClick, bound to the view model held as receiver. Each
 * invoke builds the save handler through createClickHandler and passes it the edited text.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.EditScheduledMessageViewModel;

/**
 * The edit sheet's onSaveClick reference bound to its view model: it saves the edited text.
 */
final class EditScheduledMessageScreenKt$EditScheduledMessageScreen$3$1 extends FunctionReferenceImpl implements Function1 {
    EditScheduledMessageScreenKt$EditScheduledMessageScreen$3$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // p0 must be a String, the field's text, or the cast throws.
        SaveClickHandlerKt.createClickHandler((EditScheduledMessageViewModel) this.receiver).invoke((String) p0);
        return Unit.INSTANCE;
    }
}
