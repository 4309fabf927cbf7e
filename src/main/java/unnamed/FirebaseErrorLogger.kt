package unnamed

/**
 * Records a non-fatal report (the crash reporter's record: an optional exception, a message, log
 * lines and extra keys). Written to the app's logger, whose destinations stand for the reporter.
 */
class FirebaseErrorLogger {
    fun recordException(exception: Throwable?, message: String, logs: List<String>, extras: Map<String, String>) {
        AppLogger.logError(message, exception) {
            add("logs", logs)
            extras.forEach { (key, value) -> put(key, value) }
        }
    }
}
