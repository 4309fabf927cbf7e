/*
 * Runs callback.launch when invoked and returns Unit: kind 0 launches with LaunchInput.INSTANCE,
 * while every other kind launches with a request built from EmptyHandler.instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActionInvoker implements Function0 {
    public final int kind;
    public final ResultLauncherWrapper callback;

    public DeferredActionInvoker(ResultLauncherWrapper callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ResultLauncherWrapper callback = this.callback;
        // Only 0 is special-cased; 1, -1 or any other value takes the default branch.
        switch (kind) {
            case 0:
                callback.launch(LaunchInput.INSTANCE);
                return Unit.INSTANCE;
            default:
                callback.launch(CommonUtils.buildRequest(EmptyHandler.instance));
                return Unit.INSTANCE;
        }
    }
}
