package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Drops clicks while the executing flag is TRUE. classId 0 runs a synchronous action. Any other
 * value expects the action to return a Job.
 */
public final class DebouncedClickHandler {
    public final int classId;
    public final Function0 action;
    public final MutableStateFlow executing;

    /**
     * Both branches do the same thing. A null action throws NullPointerException through
     * getClass().
     */
    public DebouncedClickHandler(int i, Function0 action) {
        this.classId = i;
        switch (i) {
            case 1:
                action.getClass();
                this.action = action;
                this.executing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                break;
            default:
                action.getClass();
                this.action = action;
                this.executing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                break;
        }
    }

    public final void onClick() {
        switch (this.classId) {
            case 0: {
                AppLogger.logDebug("DebounceClick -> Clicked starts", 6, null);
                MutableStateFlow state = this.executing;
                if (((Boolean) state.getValue()).booleanValue()) {
                    AppLogger.logWarning("DebounceClick -> Ignoring click while executing", null, null);
                    return;
                }
                // The loop retries until TRUE is stored, whatever value it replaced.
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, Boolean.TRUE));
                this.action.invoke();
                // The flag is cleared only after invoke returns, so clicks that arrive during the
                // action are ignored.
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, Boolean.FALSE));
                AppLogger.logDebug("DebounceClick -> Clicked ends", 6, null);
                return;
            }
            default: {
                AppLogger.logDebug("DebounceClick -> Clicked starts", 6, null);
                MutableStateFlow state = this.executing;
                if (((Boolean) state.getValue()).booleanValue()) {
                    AppLogger.logWarning("DebounceClick -> Ignoring click while executing", null, null);
                    return;
                }
                // This branch does not clear the flag itself. The action's result must be a Job or
                // the cast throws, and a completion handler is attached to that Job.
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, Boolean.TRUE));
                ((Job) this.action.invoke()).invokeOnCompletion(new ActionLambda2(this, 17));
                return;
            }
        }
    }
}
