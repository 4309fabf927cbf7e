/*
 * A zero-argument action that, when run, wraps the scheduled message's id in a MessageId and
 * passes it to onSelect.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.MessageId;
import unnamed.ScheduledMessage;

public final class ScheduledMessageSelectAction implements Function0<Unit> {
    public final Function1<? super MessageId, Unit> onSelect;
    public final ScheduledMessage message;

    public ScheduledMessageSelectAction(Function1<? super MessageId, Unit> function1, ScheduledMessage scheduledMessage) {
        this.onSelect = function1;
        this.message = scheduledMessage;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The id is read when the action runs, not when it is constructed, so the MessageId
        // carries message.id as it is at invocation time.
        String str = this.message.id;
        MessageId messageId = new MessageId(str);
        this.onSelect.invoke(messageId);
        return Unit.INSTANCE;
    }
}
