/*
 * Passes a Kotlin Function2 straight to CallbackHolder2, adding no behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Function2Adapter extends CallbackHolder2 {
    public Function2Adapter(Function2 function2) {
        super(function2);
    }
}
