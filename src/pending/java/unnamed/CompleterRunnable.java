/*
 * Runs a supplied computation for a completer unless a shared cancellation flag is already set,
 * and routes the outcome to the completer: the returned value goes to its b method and any
 * Throwable goes to its c method. The mode value only chooses a switch branch, and both branches
 * do the same steps.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class CompleterRunnable implements Runnable {
    public final AtomicBoolean cancelled;
    public final androidx.concurrent.futures.b completer;
    public final Function0 computation;
    public final int mode;

    public CompleterRunnable(AtomicBoolean cancelled, androidx.concurrent.futures.b completer, Function0 computation, int modeValue) {
        this.mode = modeValue;
        this.cancelled = cancelled;
        this.completer = completer;
        this.computation = computation;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Function0 function0 = this.computation;
        androidx.concurrent.futures.b completer = this.completer;
        AtomicBoolean atomicBoolean = this.cancelled;
        switch (mode) {
            case 0:
                // The flag is read once before starting, so a cancel that arrives while the
                // computation runs neither stops it nor holds back its result.
                if (!atomicBoolean.get()) {
                    try {
                        completer.b(function0.invoke());
                    } catch (Throwable error) {
                        // Catching Throwable sends every failure, errors included, to the
                        // completer rather than up to the thread running this task.
                        completer.c(error);
                    }
                }
                break;
            default:
                if (!atomicBoolean.get()) {
                    try {
                        completer.b(function0.invoke());
                    } catch (Throwable error) {
                        completer.c(error);
                    }
                }
                break;
        }
    }
}
