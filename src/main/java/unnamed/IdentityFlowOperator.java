/*
 * Both methods ignore their two arguments and return the receiver itself, so callers get back the
 * same object unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class IdentityFlowOperator {
    public Object transformWith(Function2 transform, Continuation operation) {
        return this;
    }

    public Object transformOn(Function2 context, Continuation dispatcher) {
        return this;
    }
}
