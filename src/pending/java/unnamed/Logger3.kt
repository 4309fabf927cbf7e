/*
 * Process-wide logger for analytics events and leveled log messages. Both paths build an Event
 * from the caller's block merged with the shared context attributes, then give each registered
 * destination of the right type its own record with a random UUID; only active destinations
 * receive it. Log messages are first checked against minimumRemoteLogLevel. A failed log delivery
 * is reported once as an ERROR log with crash=false, which stops any further reporting. reset
 * reads config, so config must be assigned first.
 */
package unnamed

import com.telmelia.feature.thirdparty.logger.destination.AmplitudeAnalyticsDestination
import com.telmelia.logging.logger.BaseDestination
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent.Type

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
object Logger {
    /**
     * lateinit: reading it before assignment, as reset does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: LoggerFacade

    /**
     * Attributes added to every event and log; reset refills it from config.appAttributes.
     */
    private val contextState: StateMap = StateMap()

    /**
     * Registry of destinations. Events go only to AmplitudeAnalyticsDestination entries and logs
     * only to Destination entries, while reset casts every entry to BaseDestination.
     */
    private val destinations: StateMap = StateMap()

    fun logEvent(
        name: String,
        buildContext: Event.() -> Unit,
    ) {
        dispatchEvent(
            name = name,
            eventType = Type.EVENT,
            buildContext = buildContext,
        )
    }

    /**
     * Uses Type.EVENT and an empty builder, so only the shared context attributes are sent.
     */
    fun logSimpleEvent(name: String) {
        dispatchEvent(name = name)
    }

    /**
     * Map plus lets the right side win, so the event's own values override shared ones. Shared
     * {screen=a, user=1} with event {screen=b} gives {screen=b, user=1}.
     */
    private fun buildContext(block: Event.() -> Unit): Event {
        val event =
            Event().apply(block)

        val combinedAttributes =
            contextState.state.value + event.attributes
        event.attributes.putAll(combinedAttributes)

        return event
    }

    fun logDebug(
        message: String,
        throwable: Throwable? = null,
        buildContext: Event.() -> Unit = {},
    ) {
        dispatchLog(
            errorMessage = message,
            throwable = throwable,
            buildContext = buildContext,
            logLevel = LogLevel.DEBUG,
            crash = true,
        )
    }

    fun logError(
        message: String?,
        throwable: Throwable? = null,
        buildContext: Event.() -> Unit = {},
    ) {
        dispatchLog(
            errorMessage = message,
            throwable = throwable,
            buildContext = buildContext,
            logLevel = LogLevel.ERROR,
            crash = true,
        )
    }

    /**
     * Sent at ERROR with a null message, so everything the destinations see comes from the
     * throwable.
     */
    fun logThrowable(throwable: Throwable) {
        logError(
            message = null,
            throwable = throwable,
        )
    }

    fun logInfo(
        message: String,
        throwable: Exception? = null,
        buildContext: Event.() -> Unit = {},
    ) {
        dispatchLog(
            errorMessage = message,
            throwable = throwable,
            buildContext = buildContext,
            logLevel = LogLevel.INFO,
            crash = true,
        )
    }

    fun logAtLevel(
        message: String? = null,
        throwable: Throwable? = null,
        logLevel: LogLevel,
        buildContext: Event.() -> Unit = {},
    ) {
        dispatchLog(
            buildContext = buildContext,
            errorMessage = message,
            logLevel = logLevel,
            throwable = throwable,
            crash = true,
        )
    }

    private fun dispatchEvent(
        name: String,
        eventType: Type = Type.EVENT,
        buildContext: Event.() -> Unit = {},
    ) {
        // The outer try covers building the context and reading the registry. The inner try is per
        // destination, so one failing destination neither stops the others nor gets reported,
        // because its failure is only skipped.
        try {
            val context: Event =
                this.buildContext(block = buildContext)

            val destinations =
                destinations.values()
                    .filterIsInstance<AmplitudeAnalyticsDestination>()

            for (destination in destinations) {
                try {
                    // A record is built for each destination before the active check, so the same
                    // event reaches two destinations under different ids.
                    val analyticsEvent =
                        AnalyticsRecord(
                            id = Uuid.random().toString(),
                            name = name,
                            event = context,
                            eventType = eventType,
                        )

                    if (!destination.active) {
                        continue
                    }

                    destination.onAnalyticsEvent(event = analyticsEvent)
                } catch (e: Exception) {
                    continue
                }
            }
        } catch (e: Exception) {
            // Only failures outside the per-destination loop reach this report, which names the
            // event.
            logDispatchFailure(
                message = "Error logging analytics event: $name",
                buildContext = buildContext,
                innerThrowable = e,
                shouldLogMessage = true,
            )
        }
    }

    private fun dispatchLog(
        errorMessage: String?,
        throwable: Throwable?,
        buildContext: Event.() -> Unit,
        logLevel: LogLevel,
        crash: Boolean,
    ) {
        // If minimumRemoteLogLevel cannot be read, the failure is reported and nothing is sent.
        val minRemoteLogLevel: LogLevel

        try {
            minRemoteLogLevel = minimumRemoteLogLevel
        } catch (innerThrowable: Exception) {
            logDispatchFailure(
                message = errorMessage,
                buildContext = buildContext,
                innerThrowable = innerThrowable,
                shouldLogMessage = crash,
            )
            return
        }

        // Messages below the configured minimum level are dropped.
        try {
            val order: Int = logLevel.order
            // A level whose order equals the minimum's still passes; only strictly lower orders
            // return.
            if (order < minRemoteLogLevel.order) {
                return
            }
        } catch (innerThrowable: Exception) {
            logDispatchFailure(
                message = errorMessage,
                buildContext = buildContext,
                innerThrowable = innerThrowable,
                shouldLogMessage = crash,
            )
            return
        }

        try {
            val context: Event =
                this.buildContext(block = buildContext)

            val destinations: List<Destination> =
                destinations.values()
                    .filterIsInstance<Destination>()

            // Unlike dispatchEvent, a failing destination here is reported, and the loop then
            // moves on to the next one.
            for (destination in destinations) {
                try {
                    val logEvent: LogEvent =
                        LogEvent(
                            id = Uuid.random().toString(),
                            errorMessage = errorMessage,
                            throwable = throwable,
                            event = context,
                            logLevel = logLevel,
                        )

                    if (!destination.active) {
                        continue
                    }

                    destination.onEvent(event = logEvent)
                } catch (innerThrowable: Exception) {
                    logDispatchFailure(
                        message = errorMessage,
                        buildContext = buildContext,
                        innerThrowable = innerThrowable,
                        shouldLogMessage = crash,
                    )
                }
            }
        } catch (innerThrowable: Exception) {
            logDispatchFailure(
                message = errorMessage,
                buildContext = buildContext,
                innerThrowable = innerThrowable,
                shouldLogMessage = crash,
            )
        }
    }

    /**
     * The report goes out with crash=false, so if it fails too, shouldLogMessage is false and the
     * chain stops after one level. A null message is shown as "Error logging event: null".
     */
    private fun logDispatchFailure(
        message: String?,
        buildContext: Event.() -> Unit,
        innerThrowable: Exception,
        shouldLogMessage: Boolean,
    ) {
        if (shouldLogMessage) {
            dispatchLog(
                errorMessage = "Error logging event: ${message}",
                throwable = innerThrowable,
                buildContext = buildContext,
                logLevel = LogLevel.ERROR,
                crash = false,
            )
        }
    }

    /**
     * Shared context is cleared and then refilled with the app attributes. Active destinations are
     * released and their pending value set to null, while inactive ones are left unchanged and all
     * stay registered. Every entry must be a BaseDestination, or the cast throws.
     */
    fun reset() {
        contextState.clear()

        contextState.putAllState(map = toAttributeMap(config.appAttributes))

        for (entry in destinations.state.value.entries) {
            val destination = entry.value as BaseDestination
            if (destination.active) {
                destination.release()
                destination.pending = null
            }
        }
    }

    fun logWarning(
        message: String?,
        throwable: Throwable? = null,
        buildContext: Event.() -> Unit = {},
    ) {
        dispatchLog(
            errorMessage = message,
            throwable = throwable,
            buildContext = buildContext,
            logLevel = LogLevel.WARNING,
            crash = true,
        )
    }

    /**
     * Sends at WARNING with no message and no extra attributes.
     */
    fun logWarning(throwable: Exception) {
        logWarning(
            message = null,
            throwable = throwable,
            buildContext = {},
        )
    }
}
