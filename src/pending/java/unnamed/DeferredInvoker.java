/*
 * Turns a one-argument action into a no-argument function. Each call reads the holder's value at
 * that moment, not at construction, and passes it to the action. Both mode branches behave the
 * same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoker implements Function0 {
    public final int mode;
    public final Function1 action;
    /**
     * Read again on every invoke, so later changes to the holder's value are picked up.
     */
    public final ValueHolder2 source;

    public DeferredInvoker(Function1 function1, ValueHolder2 arrayList, int i) {
        this.mode = i;
        this.action = function1;
        this.source = arrayList;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AlertContentBase c = this.source.value;
                this.action.invoke(c);
                return Unit.INSTANCE;
            default:
                AlertContentBase c2 = this.source.value;
                this.action.invoke(c2);
                return Unit.INSTANCE;
        }
    }
}
