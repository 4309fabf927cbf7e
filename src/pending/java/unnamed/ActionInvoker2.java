/*
 * A zero-argument callback that sends one contact-selection action for the holder's contactId to
 * callback and returns Unit. kind picks the action: 0 sends SelectContact, 1 sends
 * DeselectContact, and any other value sends ToggleContactSelection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker2 implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ActionHolder holder;

    public ActionInvoker2(Function1 function1, ActionHolder actionHolder, int i) {
        this.kind = i;
        this.callback = function1;
        this.holder = actionHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // contactId is read from holder each time invoke runs, not when the invoker is built.
        ActionHolder actionHolder = this.holder;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke(new SelectContact(actionHolder.contactId));
                return Unit.INSTANCE;
            case 1:
                function1.invoke(new DeselectContact(actionHolder.contactId));
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here; for example, 2 and -1 both produce
            // ToggleContactSelection.
            default:
                function1.invoke(new ToggleContactSelection(actionHolder.contactId));
                return Unit.INSTANCE;
        }
    }
}
