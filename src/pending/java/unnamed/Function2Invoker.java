/*
 * Defers a call: invoke passes the stored pair's first and second values to the stored
 * two-argument function and returns Unit, dropping that function's own result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Function2Invoker implements Function0 {
    public final int kind;
    public final Function2 function;
    public final Positioned pair;
    public Function2Invoker(Function2 f, Positioned p, int k) {
        this.kind = k;
        this.function = f;
        this.pair = p;
    }
    @Override
    public final Object invoke() {
        // Both branches run the same call, so kind does not change what invoke does.
        switch (kind) {
            case 0: {
                function.invoke(pair.getFirst(), pair.getSecond());
                return Unit.INSTANCE;
            }
            default: {
                function.invoke(pair.getFirst(), pair.getSecond());
                return Unit.INSTANCE;
            }
        }
    }
}
