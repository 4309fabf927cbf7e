/*
 * Zero-argument callback that sends one note action to onEvent, picked by kind. Copy and share
 * carry the note's current text, delete and edit carry its id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher3 implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final ContactNote2 owner;

    public ActionDispatcher3(Function1 function1, ContactNote2 contactNote2, int i2) {
        this.kind = i2;
        this.onEvent = function1;
        this.owner = contactNote2;
    }

    @Override
    public final Object invoke() {
        // Only kinds 0, 1 and 2 have their own case. Any other value, negative ones included,
        // falls through to the edit action.
        switch (this.kind) {
            case 0:
                // text.value is read when the callback runs, so the text current at that moment is
                // sent, not the text from construction.
                this.onEvent.invoke(new CopyNote(this.owner.text.value));
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(new ShareNote(this.owner.text.value));
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(new DeleteNote(this.owner.id));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new EditNote(this.owner.id));
                return Unit.INSTANCE;
        }
    }
}
