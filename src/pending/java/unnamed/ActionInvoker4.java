/*
 * Function0 that forwards a fixed event to host.onAction: kind 0 sends PrimaryActionEvent, every
 * other kind sends SecondaryActionEvent, and each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker4 implements Function0 {
    public final int kind;
    public final ActionCallbackHolder host;

    public ActionInvoker4(ActionCallbackHolder host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ActionCallbackHolder host = this.host;
        switch (kind) {
            case 0:
                {
                    host.onAction.invoke(PrimaryActionEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0, negative values included, lands here.
            default:
                {
                    host.onAction.invoke(SecondaryActionEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
