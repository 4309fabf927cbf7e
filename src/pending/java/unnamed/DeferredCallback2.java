/*
 * A zero-argument function that passes target.value to callback and returns Unit. Both kind
 * branches do the same thing, so kind does not affect the result. target.value is read at call
 * time, so the callback sees the value current at that moment rather than at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCallback2 implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ContentFunction target;
    @Override
    public final Object invoke() {
        int kind = this.kind;
        ContentFunction target = this.target;
        Function1 callback = this.callback;
        switch (kind) {
            case(0): {
                callback.invoke(target.value);
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(target.value);
                return Unit.INSTANCE;
            }
        }
    }
    public DeferredCallback2(Function1 callback, ContentFunction target, int kinded) {
        this.kind = kinded;
        this.callback=callback;
        this.target=target;
    }
}
