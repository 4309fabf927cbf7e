/*
 * Deferred action: invoking it wraps the stored scope in a new RemoveChatFilter, passes that to
 * block, and returns Unit. Both switch branches do the same work, so mode does not change the
 * outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BuilderAction implements Function0 {

    public final int mode;
    public final Function1 block;
    public final SerializableConfig scope;

    public BuilderAction(Function1 function1, SerializableConfig observeChatFilterScope, int i) {
        mode = i;
        block = function1;
        scope = observeChatFilterScope;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // A fresh RemoveChatFilter is made on each call, so repeated invokes never share
                // one.
                RemoveChatFilter removeChatFilter = new RemoveChatFilter(scope);
                block.invoke(removeChatFilter);
                return Unit.INSTANCE;
            default:
                RemoveChatFilter removeChatFilter2 = new RemoveChatFilter(scope);
                block.invoke(removeChatFilter2);
                return Unit.INSTANCE;
        }
    }
}
