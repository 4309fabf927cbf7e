/*
 * Consumer that installs the value it receives as a listener on a fixed OutputHandler: kind 0 sets
 * it as the result listener, and any other kind sets it as the error listener.
 */
package unnamed;

import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;

import java.util.function.Consumer;

public final class ListenerBinder implements Consumer {
    /**
     * Zero selects the result listener; every other value selects the error listener.
     */
    public final int kind;
    public final OutputHandler handler;

    public ListenerBinder(OutputHandler outputHandler, int i) {
        this.kind = i;
        this.handler = outputHandler;
    }

    @Override
    public final void accept(Object obj) {
        Object listener = obj;
        int i = this.kind;
        OutputHandler outputHandler = this.handler;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the value is not a ResultListener; the
                // default branch has the same rule for ErrorListener.
                outputHandler.setResultListener((OutputHandler.ResultListener) listener);
                return;
            default:
                outputHandler.setErrorListener((ErrorListener) listener);
                return;
        }
    }
}
