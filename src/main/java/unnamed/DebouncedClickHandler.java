/*
 * Runs a click action only while no earlier run is marked as executing, and keeps that mark in a
 * Boolean MutableStateFlow that starts at FALSE. classId picks how onClick clears the mark. For 0,
 * the action runs inline and the flag resets right after it returns. For any other value, the
 * action must return a Job, and the flag resets only when that Job completes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DebouncedClickHandler {
    public final int classId;
    public final Function0 action;
    public final MutableStateFlow executing;

    public DebouncedClickHandler(int i, Function0 action) {
        this.classId = i;
        switch (i) {
            case 1:
                // getClass() throws NullPointerException for a null action before any field is
                // assigned.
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
                AppLogger.logDebug("DebounceClick -> Clicked starts");
                MutableStateFlow state = this.executing;
                // A click that arrives while the flag is TRUE is logged and dropped, and the flag
                // is left as it is.
                if (((Boolean) state.getValue()).booleanValue()) {
                    AppLogger.logWarning("DebounceClick -> Ignoring click while executing");
                    return;
                }
                Object current;
                // Each compare-and-set loop rereads the value and retries until its own write
                // lands, so a concurrent write in between is not overwritten unnoticed.
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, Boolean.TRUE));
                // If the action throws, the reset below never runs and the flag stays TRUE, so
                // every later click is ignored.
                this.action.invoke();
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, Boolean.FALSE));
                AppLogger.logDebug("DebounceClick -> Clicked ends");
                return;
            }
            // If the action returns something other than a Job, the cast throws after the flag is
            // already TRUE, and the flag stays set.
            default: {
                AppLogger.logDebug("DebounceClick -> Clicked starts");
                MutableStateFlow state = this.executing;
                if (((Boolean) state.getValue()).booleanValue()) {
                    AppLogger.logWarning("DebounceClick -> Ignoring click while executing");
                    return;
                }
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, Boolean.TRUE));
                // The flag is cleared when the Job completes.
                ((Job) this.action.invoke()).invokeOnCompletion(cause -> {
                    Object value;
                    do {
                        value = state.getValue();
                    } while (!state.compareAndSet(value, Boolean.FALSE));
                    return Unit.INSTANCE;
                });
                return;
            }
        }
    }
}
