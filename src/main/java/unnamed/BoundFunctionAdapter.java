/*
 * Turns a two-argument callback into a one-argument function by fixing one Long, boundArg. variant
 * decides whether boundArg goes first or second, and the callback's own result is replaced by
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundFunctionAdapter implements Function1 {
    // 0: callback(argument, boundArg); any other value: callback(boundArg, argument)
    public final int variant;
    public final Function2 callback;
    public final Long boundArg;

    public BoundFunctionAdapter(final Function2 callback, final Long boundArg, final int variant) {
        this.variant = variant;
        this.callback = callback;
        this.boundArg = boundArg;
    }

    /**
     * The argument is cast to Long, so any other non-null type fails with ClassCastException
     * before the callback runs. A null argument is passed through as null.
     */
    public final Object invoke(final Object o) {
        switch (this.variant) {
            default: {
                final Long boundArg = this.boundArg;
                final Long n = (Long) o;
                this.callback.invoke((Object)boundArg, (Object)n);
                return Unit.INSTANCE;
            }
            case 0:
                final Long boundArg2 = this.boundArg;
                final Long n2 = (Long) o;
                this.callback.invoke((Object)n2, (Object)boundArg2);
                return Unit.INSTANCE;
        }
    }
}
