/*
 * No-argument callback that calls the stored Function1 with the negation of the stored boolean and
 * returns Unit. caseIndex picks a switch branch, but every branch makes the same call, including
 * case 0, which falls through past the switch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleLambda
implements Function0 {
    public final int caseIndex;
    public final Function1 callback;
    public final boolean value;

    @Override
    public final Object invoke() {
        int n = this.caseIndex;
        boolean bl = this.value;
        Function1 function1 = this.callback;
        // For example, a stored value of true makes the callback receive false.
        boolean bl2 = !bl;
        switch (n) {
            default: {
                function1.invoke(bl2);
                return Unit.INSTANCE;
            }
            case 2: {
                function1.invoke(bl2);
                return Unit.INSTANCE;
            }
            case 1: {
                function1.invoke(bl2);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        function1.invoke(bl2);
        return Unit.INSTANCE;
    }

    public ToggleLambda(int n, Function1 function1, boolean bl) {
        this.caseIndex = n;
        this.callback = function1;
        this.value = bl;
    }
}
