/*
 * A Function1 that takes an Extras, copies into it the service context of the UseCaseContext given
 * at construction, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction12 implements Function1 {
    /**
     * Selects a branch in invoke. Every branch, including default for any value other than 0-2,
     * does the same assignment, so every kind has the same effect.
     */
    public final int kind;
    public final UseCaseContext request;

    public DispatchFunction12(UseCaseContext useCaseContext, int i) {
        this.kind = i;
        this.request = useCaseContext;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UseCaseContext request = this.request;
        // The argument must be an Extras; the getClass call in each branch rejects null with
        // NullPointerException before setServiceContext runs.
        Extras extras = (Extras) obj;
        switch (kind) {
            case 0:
                {
                    extras.getClass();
                    extras.setServiceContext(request.serviceContext);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    extras.getClass();
                    extras.setServiceContext(request.serviceContext);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    extras.getClass();
                    extras.setServiceContext(request.serviceContext);
                    return Unit.INSTANCE;
                }
            default:
                {
                    extras.getClass();
                    extras.setServiceContext(request.serviceContext);
                    return Unit.INSTANCE;
                }
        }
    }
}
