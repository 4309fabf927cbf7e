/*
 * Zero-argument callback that hands a member's email to a stored Function1. Variant 0 wraps the
 * email in Email, and any other variant wraps it in SetValueAction; both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatchAction implements Function0 {
    public final int variant;
    public final Member4 member;
    public final Function1 callback;

    /**
     * The int only picks the branch; the callback is called exactly once for each invoke.
     */
    public EventDispatchAction(Function1 function1, Member4 member4, int i) {
        this.variant = i;
        this.callback = function1;
        this.member = member4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Member4 member4 = this.member;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke(new Email(member4.email));
                return Unit.INSTANCE;
            default:
                function1.invoke(new SetValueAction(member4.email));
                return Unit.INSTANCE;
        }
    }
}
