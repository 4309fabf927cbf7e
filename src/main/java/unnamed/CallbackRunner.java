/*
 * Wraps a DebouncedClickHandler as a no-argument Kotlin function: invoking it calls the handler's
 * onClick and returns Unit. The stored index picks a switch branch, but every branch does the same
 * thing, including the default for values outside 0–10.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both fields are final and set once, so an instance always sends its calls to the same handler.
 */
public final class CallbackRunner implements Function0 {
    public final int index;
    public final DebouncedClickHandler target;

    public CallbackRunner(DebouncedClickHandler target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        DebouncedClickHandler target = this.target;
        // Index 7 and index 42 take different branches, yet both end in one onClick call; editing
        // one case changes behaviour for that index only.
        switch (index) {
            case 0:
                target.onClick();
                return Unit.INSTANCE;
            case 1:
                target.onClick();
                return Unit.INSTANCE;
            case 2:
                target.onClick();
                return Unit.INSTANCE;
            case 3:
                target.onClick();
                return Unit.INSTANCE;
            case 4:
                target.onClick();
                return Unit.INSTANCE;
            case 5:
                target.onClick();
                return Unit.INSTANCE;
            case 6:
                target.onClick();
                return Unit.INSTANCE;
            case 7:
                target.onClick();
                return Unit.INSTANCE;
            case 8:
                target.onClick();
                return Unit.INSTANCE;
            case 9:
                target.onClick();
                return Unit.INSTANCE;
            case 10:
                target.onClick();
                return Unit.INSTANCE;
            default:
                target.onClick();
                return Unit.INSTANCE;
        }
    }
}
