/*
 * Logs Android warnings under the tag "LOTTIE" at most once per distinct message. Both methods
 * remember sent messages in the one static HashSet WarningLogger.warnings.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public abstract class LottieLogger {

    public static final WarningLogger logger = new WarningLogger();

    public static void init() {
        logger.getClass();
    }

    public static void warnOnce(String message) {
        LottieLogger.logger.getClass();
        HashSet hashSet = WarningLogger.warnings;
        if (hashSet.contains(message)) {
            return;
        }

        Log.w("LOTTIE", message, null);
        hashSet.add(message);
    }

    /**
     * Only the message is the key, so a later call with the same text but a different throwable
     * logs nothing.
     */
    public static void warnOnceThrowable(String message, Throwable throwable) {
        LottieLogger.logger.getClass();
        HashSet hashSet = WarningLogger.warnings;
        if (hashSet.contains(message)) {
            return;
        }

        Log.w("LOTTIE", message, throwable);
        hashSet.add(message);
    }

}
