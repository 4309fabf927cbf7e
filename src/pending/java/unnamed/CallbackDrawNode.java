/*
 * A modifier node that passes each dispatched draw event to drawAction, which must be assigned
 * before the first dispatch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackDrawNode extends ModifierNode implements DrawEventListener {
    public Function1 drawAction;

    @Override
    public final void dispatchEvent(DrawStyleFormSpec element) {
        this.drawAction.invoke(element);
    }
}
