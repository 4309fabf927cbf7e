/*
 * Acts as one of two factories, chosen by kind. Kind 0 takes a CacheScope, checks only that it is
 * non-null, and returns a SessionOperation over the SessionStore with 17. Every other kind takes
 * an EventSource and returns an ActionRunner2 over it and the store with 2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction3 implements Function1 {
    public final int kind;
    public final SessionStore target;

    public DispatchFunction3(SessionStore sessionStore, int kind) {
        this.kind = kind;
        this.target = sessionStore;
    }

    @Override
    public Object invoke(Object obj) {
        int kind = this.kind;
        SessionStore target = this.target;

        switch (kind) {
            case 0:
                CacheScope scope = (CacheScope) obj;
                scope.getClass();

                return new SessionOperation(target, 17);

            default:
                EventSource eventSource = (EventSource) obj;
                eventSource.getClass();

                return new ActionRunner2(eventSource, target, 2);
        }
    }
}
