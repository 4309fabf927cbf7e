/*
 * Gates Android log output behind an enabled flag that starts false, so no message method writes
 * anything until a caller sets it. getInstance lazily builds one shared instance, and the
 * constructor likewise creates or reuses the shared ConversationUseCase under a lock on that
 * class. logError, logInfo and logWarningFormatted format their arguments with Locale.ENGLISH
 * before writing under the FirebasePerformance tag, while logWarning writes its message as given.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    public final ConversationUseCase logger;
    public boolean enabled = false;

    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock in
     * getInstance.
     */
    public static volatile PerfLogger instance;

    public PerfLogger() {
        ConversationUseCase shared;
        synchronized (ConversationUseCase.class) {
            if (ConversationUseCase.instance == null) {
                ConversationUseCase.instance = new ConversationUseCase(0);
            }
            shared = ConversationUseCase.instance;
        }
        logger = shared;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void logVerbose() {
        if (enabled) {
            logger.getClass();
        }
    }

    public final void logDebug(String message, Object... args) {
        if (enabled) {
            String.format(Locale.ENGLISH, message, args);
            logger.getClass();
        }
    }

    public final void logError(String message, Object... args) {
        if (enabled) {
            String text = String.format(Locale.ENGLISH, message, args);
            logger.getClass();
            Log.e("FirebasePerformance", text);
        }
    }

    public final void logInfo(String message, Object... args) {
        if (enabled) {
            String text = String.format(Locale.ENGLISH, message, args);
            logger.getClass();
            Log.i("FirebasePerformance", text);
        }
    }

    public final void logWarning(String message) {
        if (enabled) {
            logger.getClass();
            Log.w("FirebasePerformance", message);
        }
    }

    public final void logWarningFormatted(String message, Object... args) {
        if (enabled) {
            String text = String.format(Locale.ENGLISH, message, args);
            logger.getClass();
            Log.w("FirebasePerformance", text);
        }
    }
}
