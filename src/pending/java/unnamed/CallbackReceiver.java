/*
 * Runs the callback on each onEvent; callback is public and must be assigned first, or onEvent
 * throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackReceiver extends ComponentBase {
    public Function0 callback;

    public CallbackReceiver(CommonUtils commonUtils) {
        super(commonUtils);
    }

    @Override
    public final void onEvent() {
        callback.invoke();
    }
}
