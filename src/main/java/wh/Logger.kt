package wh

import com.telmelia.logging.logger.LogLevel
import unnamed.AppLogger

/**
 * The app's log calls ([AppLogger]) for callers that give an entry's attributes as a map.
 */
object Logger {
    /** Logs [message] at verbose level with the attributes [attributes] gives. */
    fun v(message: String, attributes: () -> Map<String, Any?>) =
        AppLogger.v(message) { attributes().forEach { (key, value) -> add(key, value) } }

    /** Logs [message] at info level with the attributes [attributes] gives. */
    fun i(message: String, attributes: () -> Map<String, Any?>) =
        AppLogger.i(message) { attributes().forEach { (key, value) -> add(key, value) } }

    /** Logs [message] at error level with the attributes [attributes] gives. */
    fun e(message: String, attributes: () -> Map<String, Any?>) =
        AppLogger.e(message) { attributes().forEach { (key, value) -> add(key, value) } }

    /** [AppLogger.logCancellation]. */
    fun logCancellation(throwable: Throwable) = AppLogger.logCancellation(throwable)

    /** Logs [throwable] at [level]. */
    fun log(throwable: Throwable, level: LogLevel) = AppLogger.log(throwable = throwable, level = level)
}
