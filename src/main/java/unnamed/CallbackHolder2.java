/*
 * Abstract base that keeps one Kotlin two-argument function, set once at construction, for
 * subclasses to call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class CallbackHolder2 {
    public final Function2 callback;

    public CallbackHolder2(Function2 function2) {
        this.callback = function2;
    }
}
