/*
 * Holds an optional Function1 callback that a subclass fires on itself, next to an abstract
 * onEvent hook that takes a DrawScope.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public abstract class CallbackHolder3 {
    public Function1 callback;

    public abstract void onEvent(DrawScope cardState);

    public Function1 getCallback() {
        return callback;
    }

    /**
     * Reads the callback through getCallback, not the field, so an override of getCallback decides
     * what fires. A null callback does nothing.
     */
    public final void invokeCallback() {
        Function1 callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public void setCallback(Function1 callback) {
        this.callback = callback;
    }
}
