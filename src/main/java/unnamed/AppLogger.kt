package unnamed

import android.util.Log
import com.telmelia.logging.logger.Destination
import com.telmelia.logging.logger.LogEvent
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/**
 * The app's log calls. Each call fills an [AnalyticsEvent] with its block; entries below
 * `LogLevelDefaults2.current.minimumRemoteLogLevel` are dropped, the rest are written to the
 * Android log with their tags and attributes and sent to the initialized destinations of
 * [destinationRegistry].
 */
object AppLogger {
    private const val TAG = "Telmelia"

    /** Attributes every entry carries: the app's and, once identified, the user's. */
    val attributeSink: StateMap<String, Any?> = StateMap()

    /** The destinations entries are sent to, by name; only initialized ones receive them. */
    val destinationRegistry: StateMap<String, Destination> = StateMap()

    /** What the logger tells a destination about the app when it is initialised. */
    val config: LoggerConfiguration = LoggerConfiguration()

    inline fun <reified T : Destination> getDestination(name: String): T? = destinationRegistry[name] as? T

    fun addDestination(name: String, destination: Destination) = destinationRegistry.put(name, destination)

    inline fun <reified T : Destination> removeDestination(name: String): T? =
        getDestination<T>(name)?.also { destinationRegistry.remove(name) }

    @JvmStatic
    @JvmOverloads
    fun log(
        message: String? = null,
        throwable: Throwable? = null,
        block: AnalyticsEvent.() -> Unit = {},
        level: LogLevel = LogLevel.INFO,
    ) {
        write(level, message, throwable, block)
    }

    /**
     * [log] with [reportFailures]: false keeps a destination that fails to take the entry from
     * being reported to the Android log.
     */
    @JvmStatic
    fun log(
        message: String?,
        throwable: Throwable?,
        block: AnalyticsEvent.() -> Unit,
        level: LogLevel,
        reportFailures: Boolean,
    ) {
        write(level, message, throwable, reportFailures, block)
    }

    @JvmStatic
    @JvmOverloads
    fun logAtLevel(
        message: String? = null,
        throwable: Throwable? = null,
        level: LogLevel,
        block: AnalyticsEvent.() -> Unit = {},
    ) {
        write(level, message, throwable, block)
    }

    @JvmStatic
    @JvmOverloads
    fun logDebug(message: String? = null, throwable: Throwable? = null, block: AnalyticsEvent.() -> Unit = {}) {
        write(LogLevel.DEBUG, message, throwable, block)
    }

    @JvmStatic
    @JvmOverloads
    fun logInfo(message: String? = null, throwable: Throwable? = null, block: AnalyticsEvent.() -> Unit = {}) {
        write(LogLevel.INFO, message, throwable, block)
    }

    /**
     * [logInfo] as compiled callers call it: bit 2 of [mask] leaves the throwable out, bit 4 (or a
     * null [block]) the block.
     */
    @JvmStatic
    fun logInfoWithDefaults(message: String?, throwable: Throwable?, block: (AnalyticsEvent.() -> Unit)?, mask: Int) =
        logInfo(message, if (mask and 2 != 0) null else throwable, if (mask and 4 != 0 || block == null) ({}) else block)

    /** [logDebug] as compiled callers call it: [mask] 2 is the left-out throwable. */
    @JvmStatic
    fun logDebug(message: String?, mask: Int, block: AnalyticsEvent.() -> Unit) =
        logDebug(message, null, block)

    /** [logInfo] with its throwable left out and the entry filled by [attachTags]. */
    @JvmStatic
    fun logInfoWithDefaults(message: String?, attachTags: AnalyticsEvent.() -> Unit = {}) =
        logInfo(message, null, attachTags)

    @JvmStatic
    fun logWarningWithDefaults(message: String?, attachTags: AnalyticsEvent.() -> Unit = {}) =
        logWarning(message, null, attachTags)

    @JvmStatic
    @JvmOverloads
    fun logWarning(message: String? = null, throwable: Throwable? = null, block: AnalyticsEvent.() -> Unit = {}) {
        write(LogLevel.WARNING, message, throwable, block)
    }

    @JvmStatic
    @JvmOverloads
    fun logError(message: String? = null, throwable: Throwable? = null, block: AnalyticsEvent.() -> Unit = {}) {
        write(LogLevel.ERROR, message, throwable, block)
    }

    /**
     * The log calls that take a function filling an [Extras] (the workers' compiled log blocks):
     * the entry gets the Extras' service context, tags and attributes. The throwable comes last so
     * that a trailing block still goes to the calls above.
     */
    @JvmStatic
    fun d(message: String?, tags: (Extras) -> Any?, throwable: Throwable? = null) =
        logDebug(message, throwable) { fill(tags) }

    @JvmStatic
    fun w(message: String?, tags: (Extras) -> Any?, throwable: Throwable? = null) =
        logWarning(message, throwable) { fill(tags) }

    @JvmStatic
    fun debug(message: String?, tags: (Extras) -> Any?, throwable: Throwable? = null) =
        logDebug(message, throwable) { fill(tags) }

    @JvmStatic
    fun info(message: String?, tags: (Extras) -> Any?, throwable: Throwable? = null) =
        logInfo(message, throwable) { fill(tags) }

    @JvmStatic
    fun warn(message: String?, tags: (Extras) -> Any?, throwable: Throwable? = null) =
        logWarning(message, throwable) { fill(tags) }

    @JvmStatic
    fun logDebug(message: String?, logWriter: (Extras) -> Any?, throwable: Throwable? = null) =
        logDebug(message, throwable) { fill(logWriter) }

    @JvmStatic
    fun logInfo(message: String?, logWriter: (Extras) -> Any?, throwable: Throwable? = null) =
        logInfo(message, throwable) { fill(logWriter) }

    @JvmStatic
    fun logWarning(message: String?, logWriter: (Extras) -> Any?, throwable: Throwable? = null) =
        logWarning(message, throwable) { fill(logWriter) }

    private fun AnalyticsEvent.fill(writer: (Extras) -> Any?) {
        val extras = Extras()
        writer(extras)
        extras.serviceContext?.let { writeAppEvent(ActionStartEvent(it)) }
        extras.tags.forEach { tag(it) }
        extras.attributes.forEach { (key, value) -> put(key, value) }
    }

    /** A warning that is only [throwable], with no message of its own. */
    @JvmStatic
    fun logWarning(throwable: Throwable) {
        write(LogLevel.WARNING, null, throwable) {}
    }

    /**
     * An error report written at [level]. [reportFailures] false keeps a destination that fails
     * to take the entry from being reported to the Android log.
     */
    @JvmStatic
    fun logError(
        message: String?,
        throwable: Throwable?,
        block: AnalyticsEvent.() -> Unit,
        level: LogLevel,
        reportFailures: Boolean,
    ) {
        write(level, message, throwable, reportFailures, block)
    }

    @JvmStatic
    @JvmOverloads
    fun debug(message: String? = null, throwable: Throwable? = null, block: AnalyticsEvent.() -> Unit = {}) =
        logDebug(message, throwable, block)

    @JvmStatic
    @JvmOverloads
    fun info(message: String? = null, throwable: Throwable? = null, block: AnalyticsEvent.() -> Unit = {}) =
        logInfo(message, throwable, block)

    @JvmStatic
    @JvmOverloads
    fun warn(message: String? = null, throwable: Throwable? = null, block: AnalyticsEvent.() -> Unit = {}) =
        logWarning(message, throwable, block)

    @JvmStatic
    @JvmOverloads
    fun error(message: String? = null, throwable: Throwable? = null, block: AnalyticsEvent.() -> Unit = {}) =
        logError(message, throwable, block)

    @JvmStatic
    @JvmOverloads
    fun d(message: String? = null, throwable: Throwable? = null, block: AnalyticsEvent.() -> Unit = {}) =
        logDebug(message, throwable, block)

    @JvmStatic
    @JvmOverloads
    fun i(message: String? = null, throwable: Throwable? = null, block: AnalyticsEvent.() -> Unit = {}) =
        logInfo(message, throwable, block)

    @JvmStatic
    @JvmOverloads
    fun w(message: String? = null, throwable: Throwable? = null, block: AnalyticsEvent.() -> Unit = {}) =
        logWarning(message, throwable, block)

    @JvmStatic
    @JvmOverloads
    fun e(message: String? = null, throwable: Throwable? = null, block: AnalyticsEvent.() -> Unit = {}) =
        logError(message, throwable, block)

    /** Verbose entries are kept at debug level, the lowest there is. */
    @JvmStatic
    @JvmOverloads
    fun v(message: String? = null, throwable: Throwable? = null, block: AnalyticsEvent.() -> Unit = {}) =
        logDebug(message, throwable, block)

    /** An error that is only [throwable], with no message of its own. */
    @JvmStatic
    fun error(throwable: Throwable) {
        write(LogLevel.ERROR, null, throwable) {}
    }

    @JvmStatic
    fun e(throwable: Throwable) = error(throwable)

    @JvmStatic
    fun warn(throwable: Throwable) = logWarning(throwable)

    @JvmStatic
    fun w(throwable: Throwable) = logWarning(throwable)

    /**
     * A cancelled coroutine is normal control flow: it is kept at debug level only.
     */
    @JvmStatic
    fun logCancellation(throwable: Throwable) {
        write(LogLevel.DEBUG, "Cancelled", throwable) {}
    }

    /** A caught [throwable] logged at [level] ([logException]). */
    @JvmStatic
    fun logError(throwable: Throwable, level: LogLevel) = logException(throwable, level)

    /**
     * A [CancellationException] goes to [logCancellation]; any other throwable is logged at [level].
     */
    @JvmStatic
    @JvmOverloads
    fun logException(throwable: Throwable, level: LogLevel = LogLevel.ERROR) {
        if (throwable is CancellationException) {
            logCancellation(throwable)
        } else {
            write(level, throwable.message, throwable) {}
        }
    }

    /** An error report of [message] and the [exception] behind it, at error level, the entry filled by [attachTags]. */
    @JvmStatic
    @JvmOverloads
    fun logErrorWithDefaults(message: String? = null, exception: Throwable? = null, attachTags: AnalyticsEvent.() -> Unit = {}) =
        logError(message, exception, attachTags)

    /** [logErrorWithDefaults] as compiled callers call it: bit 4 of [mask] (or a null [attachTags]) leaves the block out. */
    @JvmStatic
    fun logErrorWithDefaults(message: String?, exception: Throwable?, attachTags: (AnalyticsEvent.() -> Unit)?, mask: Int) =
        logError(message, exception, if (mask and 4 != 0 || attachTags == null) ({}) else attachTags)

    /**
     * [logAtLevel] as compiled callers call it: bit 1 of [mask] leaves the message out, bit 2 the
     * throwable, bit 8 (or a null [block]) the block.
     */
    @JvmStatic
    fun logWithDefaults(message: String?, throwable: Throwable?, level: LogLevel, block: (AnalyticsEvent.() -> Unit)?, mask: Int) =
        logAtLevel(
            if (mask and 1 != 0) null else message,
            if (mask and 2 != 0) null else throwable,
            level,
            if (mask and 8 != 0 || block == null) ({}) else block,
        )

    /** [throwable] at [level], as [logException] logs it. */
    @JvmStatic
    fun logLevelException(throwable: Throwable, level: LogLevel) = logException(throwable, level)

    @JvmStatic
    fun logWarningException(throwable: Throwable) = logException(throwable, LogLevel.WARNING)

    @JvmStatic
    fun logNonFatalException(throwable: Throwable) = logException(throwable, LogLevel.WARNING)

    @JvmStatic
    fun logThrowable(throwable: Throwable) = logException(throwable, LogLevel.ERROR)

    /**
     * An HTTP failure, with the request's details as attributes.
     */
    @JvmStatic
    @JvmOverloads
    fun logHttpError(
        message: String?,
        throwable: Throwable? = null,
        logLevel: LogLevel = LogLevel.ERROR,
        block: AnalyticsEvent.() -> Unit = {},
    ) {
        write(logLevel, message, throwable, block)
    }

    /**
     * Analytics events are recorded at info level under their name.
     */
    @JvmStatic
    @JvmOverloads
    fun logEvent(
        name: String,
        type: AnalyticsEvent.Type = AnalyticsEvent.Type.EVENT,
        block: AnalyticsEvent.() -> Unit = {},
    ) {
        write(LogLevel.INFO, "${type.name}: $name", null, block)
    }

    @JvmStatic
    fun logEvent(name: String, properties: Map<String, Any?>) {
        logEvent(name) { properties.forEach { (key, value) -> put(key, value?.toString()) } }
    }

    @JvmStatic
    fun logSimpleEvent(name: String) = logEvent(name)

    /**
     * True when an entry at [level] passes the configured minimum.
     */
    @JvmStatic
    fun isLoggable(level: LogLevel): Boolean =
        level.order >= LogLevelDefaults2.current.minimumRemoteLogLevel.order

    private fun write(
        level: LogLevel,
        message: String?,
        throwable: Throwable?,
        block: AnalyticsEvent.() -> Unit,
    ) = write(level, message, throwable, true, block)

    private fun write(
        level: LogLevel,
        message: String?,
        throwable: Throwable?,
        reportFailures: Boolean,
        block: AnalyticsEvent.() -> Unit,
    ) {
        if (!isLoggable(level)) return
        val event = AnalyticsEvent()
        // A failing block must not stop the entry itself from being written.
        runCatching { event.block() }
        // The shared attributes come first, so the entry's own value wins on a key clash.
        val own = event.attributes.toMap()
        attributeSink.state.value.forEach { (key, value) -> event.put(key, value?.toString()) }
        event.attributes.putAll(own)
        for (destination in destinationRegistry.values()) {
            if (!destination.isInitialized) continue
            try {
                destination.onEvent(LogEvent(UUID.randomUUID().toString(), message, throwable, event, level))
            } catch (e: Exception) {
                // Reported to the Android log only: sending it to the destinations again could fail again.
                if (reportFailures) Log.e(TAG, "Error logging event: $message", e)
            }
        }
        val text = buildString {
            event.eventName?.let { append('[').append(it).append("] ") }
            append(message ?: throwable?.message ?: "")
            if (event.tags.isNotEmpty()) append(" tags=").append(event.tags)
            if (event.attributes.isNotEmpty()) append(" attributes=").append(event.attributes)
        }
        val priority = when (level) {
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.INFO -> Log.INFO
            LogLevel.WARNING -> Log.WARN
            LogLevel.ERROR -> Log.ERROR
        }
        Log.println(priority, TAG, if (throwable != null) text + "\n" + Log.getStackTraceString(throwable) else text)
    }
}

/**
 * [AppLogger.logException] for callers that name its throwable `exception`; the member wins for
 * every other call.
 */
fun AppLogger.logException(exception: Throwable, level: LogLevel) = logException(throwable = exception, level = level)
