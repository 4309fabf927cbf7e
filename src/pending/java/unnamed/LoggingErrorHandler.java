package unnamed;

import android.util.Log;

/**
 * Logs failures under a tag taken from ResultProcessor's simple name.
 */
public final class LoggingErrorHandler implements ThrowableHandler {
    public static final String TAG = ResultProcessor.class.getSimpleName();

    @Override
    public final boolean canHandle(Throwable throwable) {
        throwable.getClass();

        Log.e(TAG, "Error executing analyzer", throwable);
        // Returns false after logging, so this handler never claims the throwable as handled.
        return false;
    }

    @Override
    public final void onError(Throwable e) {
        e.getClass();

        Log.e(TAG, "Error executing result", e);
    }
}
