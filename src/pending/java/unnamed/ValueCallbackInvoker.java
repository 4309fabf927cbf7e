/*
 * Deferred call that hands one half of a ValuePair to a callback: variant 0 passes first, and any
 * other variant passes second. It always returns Unit. The pair's fields are read when invoke
 * runs, not at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackInvoker implements Function0 {

    public final int variant;

    public final Function1 callback;

    public final ValuePair values;

    public ValueCallbackInvoker(Function1 function1, ValuePair valuePair, int i) {
        this.variant = i;
        this.callback = function1;
        this.values = valuePair;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        ValuePair valuePair = this.values;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke(valuePair.first);
                return Unit.INSTANCE;
            default:
                function1.invoke(valuePair.second);
                return Unit.INSTANCE;
        }
    }
}
