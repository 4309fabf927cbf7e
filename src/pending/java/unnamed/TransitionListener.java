/*
 * Adapts a single action to transition callbacks. Only onDispatch does anything, and the other
 * callbacks are empty. In mode 0 the target is run as a Runnable; any other mode invokes it as a
 * Function1 with the transition.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionListener implements TransitionCallbacks {
    public final int mode;
    /**
     * Its type must match the mode, Runnable for 0 and Function1 otherwise, or onDispatch throws
     * ClassCastException.
     */
    public final Object target;

    public TransitionListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    private void onPrepare(Transition2 transition) {
    }

    private void onCancel(Transition2 transition) {
    }

    private void onSkip(Transition2 transition) {
    }

    private void onBegin(Transition2 transition) {
    }

    @Override
    public final void onStart(Transition2 transition) {
    }

    @Override
    public final void onDispatch(Transition2 transition) {
        switch (this.mode) {
            case 0:
                ((Runnable) this.target).run();
                return;
            default:
                ((Function1) this.target).invoke(transition);
                return;
        }
    }

    @Override
    public final void onFinish(Transition2 transition) {
    }

    @Override
    public final void onPause(Transition2 transition) {
    }

    @Override
    public final void onStop(Transition2 transition) {
    }
}
