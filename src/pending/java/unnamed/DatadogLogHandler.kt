/*
 * Connects a logging destination to Datadog. matches starts the SDK core, user properties, request
 * tracing and a global tracer; deliver sends user info; release or isReleasable stop the core.
 * Performance events become spans: a start event opens one and an action event ends it, and all
 * are held in a registry shared by every instance and keyed by event id. Spans are tracked only
 * after matches has succeeded, because only matches assigns ddOtel.
 */
package unnamed

import com.datadog.android.trace.GlobalDatadogTracer
import com.telmelia.BaseApplication
import com.telmelia.logging.logger.Destination
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException

/**
 * A [Destination] that sends user information and performance spans to DataDog.
 *
 * @param deps The [AppDeps] instance providing dependencies.
 * @property envConfig The [EnvironmentConfig] instance providing environment configuration.
 */
class DatadogLogHandler(
    deps: AppDeps,
    flow: Flow<*>,
    private val context: BaseApplication,
    private val envConfig: EnvironmentConfig,
) : Destination(flow, deps) {
    /**
     * Set only by matches; reading it before then throws, and trackPerformanceEvent logs that as
     * an error.
     */
    private lateinit var ddOtel: TelemetryHost

    companion object {
        /**
         * Builds the global tracer and looks it up in ddOtel, so both uses share this name.
         */
        private const val TRACER_NAME = "android-client-app"
        /**
         * Companion-level, so open spans are shared across instances; start events add entries and
         * action events remove them.
         */
        private val spans = Registry<String, PerformanceSpan>(15)

        /** Annotates a span with error information from the given exception or failure object. */
        @Suppress("LabeledExpression", "ThrowsCount", "CyclomaticComplexMethod")
        private fun annotateSpan(span: ike, content: Any?, exception: Throwable?) {
            // The exception is handled before content, so when both carry errors, the content's
            // error attributes are written last.
            if (exception != null) {
                span.r()
                span.i(exception)
                span.setAttribute("error.message", exception.message ?: "Error")
                span.setAttribute("error.stacktrace", exception.stackTraceToString())
                span.setAttribute("error.type", exception::class.java.name)
            }

            // Only an AppFailure at ERROR or WARNING or a failed Result annotates the span; any
            // other content, including a successful Result or null, leaves it unchanged.
            when (content) {
                is AppFailure -> when (content.logLevel) {
                    LogLevel.ERROR, LogLevel.WARNING -> {
                        span.r()
                        span.setAttribute("error.message", content.message)
                        span.s(
                            content.logLevel.severity,
                            "severity"
                        )
                        span.setAttribute("logLevel", content.logLevel.name)
                        // Recorded after the failure's message, so the throwable's message, or
                        // "Error" if it has none, is the last value written for error.message.
                        content.throwable?.let { t ->
                            span.i(t)
                            span.setAttribute("error.message", t.message ?: "Error")
                            span.setAttribute("error.stacktrace", t.stackTraceToString())
                            span.setAttribute("error.type", t::class.java.name)
                        }
                    }

                    else -> {}
                }

                is Result<*> -> {
                    if (content.isFailure) {
                        val throwable = content.exceptionOrNull()
                        span.r()
                        if (throwable != null) {
                            span.i(throwable)
                            span.setAttribute("error.message", throwable.message ?: "Error")
                            span.setAttribute("error.stacktrace", throwable.stackTraceToString())
                            span.setAttribute("error.type", throwable::class.java.name)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Locks this instance, the same monitor trackPerformanceEvent uses, so setup and span tracking
     * never overlap.
     */
    @Synchronized
    override fun matches(appAttributes: AppAttributes): Boolean {
        return try {
            // Order matters: the core started here is what the later getInstance calls, the
            // tracing feature and the global tracer are built on.
            SdkCoreRegistry.initialize(
                context,
                envConfig.configuration
            )
            val userProperties = CallCommands.buildAnalyticsParams(appAttributes)
            SdkCoreRegistry.getInstance(null).setUserProperties(userProperties)
            (SdkCoreRegistry.getInstance(null) as FeatureScope).registerFeature { sdk ->
                ContactFieldComposables.configure {
                    sdkCore = sdk
                    setTracingHeaderTypes(setOf(TracingHeaderType.B3))
                }
            }
            GlobalDatadogTracer.a(
                fp4.o(SdkCoreRegistry.getInstance(null)).h(TRACER_NAME).b().i().m(20).build()
            )
            // Assigned last, so a failed first call leaves ddOtel unset.
            ddOtel = TelemetryHost(TRACER_NAME)
            true
        } catch (error: TimeoutCancellationException) {
            AppLogger.logWarningException(error)
            false
        } catch (error: CancellationException) {
            AppLogger.logWarningException(error)
            throw error
        } catch (error: Throwable) {
            AppLogger.logError(throwable = error, logLevel = LogLevel.ERROR)
            false
        }
    }

    /**
     * Same catch order as matches: false on timeout or other failure, rethrow on cancellation.
     */
    override fun isReleasable(): Boolean = try {
        SdkCoreRegistry.stop()
        true
    } catch (error: TimeoutCancellationException) {
        AppLogger.logWarningException(error)
        false
    } catch (error: CancellationException) {
        AppLogger.logWarningException(error)
        throw error
    } catch (error: Throwable) {
        AppLogger.logError(throwable = error, logLevel = LogLevel.ERROR)
        false
    }

    /**
     * Sends the user id, the value under the "email" key of the expanded attributes, and the full
     * attribute map as user info.
     */
    override fun deliver(entry: UserAttributes) {
        val attributes = ModelUtils.withIdentifiers(entry)
        SdkCoreRegistry.getInstance(null).setUserInfo(
            entry.userId,
            attributes["email"] as String?,
            attributes
        )
    }

    /**
     * Stops through the current SDK instance with no error handling here, so failures reach the
     * caller.
     */
    override fun release() {
        SdkCoreRegistry.getInstance(null).stop()
    }

    /**
     * Track the given [trackPerformanceEvent] by starting or ending its span.
     *
     * @param trackPerformanceEvent The [PerformanceEvent] that is the source of the span.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    fun trackPerformanceEvent(trackPerformanceEvent: PerformanceEvent) {
        // Checked before taking the lock, so an inactive destination returns without waiting on
        // matches or another event.
        if (!isActive) return
        synchronized(this) {
            // Events whose context log level is DEBUG are never turned into spans.
            if (trackPerformanceEvent.context.logConfig.level == LogLevel.DEBUG) return

            try {
                val otelTracer = ddOtel.findByName(TRACER_NAME)
                when (trackPerformanceEvent) {
                    is ActionEvent -> {
                        // Ends the span opened by the start event with the same id; with no such
                        // span, as for a repeated end, nothing happens.
                        val performanceSpan = spans.getStateValue(trackPerformanceEvent.performanceEvent.id)
                        if (performanceSpan != null) {
                            annotateSpan(
                                performanceSpan.span, trackPerformanceEvent.result, trackPerformanceEvent.throwable
                            )
                            performanceSpan.span.end()
                            spans.removeState(trackPerformanceEvent.performanceEvent.id)
                        }
                    }

                    is StartEvent -> {
                        // A start event whose id is already open is skipped, keeping the first
                        // span.
                        val existingPerformanceSpan = spans.getStateValue(trackPerformanceEvent.performanceEvent.id)
                        if (existingPerformanceSpan != null) {
                            AppLogger.logWarning(
                                description = "Duplicated TrackPerformanceEvent. " + "Skipping span because already exists.",
                                details = { trackPerformanceEvent.toString() }
                            )
                            return
                        }

                        // The parent is used only if its id is set and its span is still open;
                        // otherwise the span starts without an explicit parent.
                        val parentPerformanceSpan = trackPerformanceEvent.performanceEvent.parentContext?.id
                            ?.let { spans.getStateValue(it) }
                        if (parentPerformanceSpan == null) {
                            val spanBuilder = otelTracer.a(trackPerformanceEvent.performanceEvent.name)
                            trackPerformanceEvent.performanceEvent.tags.forEach { entry ->
                                spanBuilder.setAttribute(entry.key, entry.value)
                            }
                            // Each span gets the event tags as attributes plus an operation
                            // attribute; for example tags {screen=home} give screen and operation.
                            spanBuilder.setAttribute("operation", trackPerformanceEvent.performanceEvent.operation.value)

                            val aSpan = spanBuilder.a()
                            spans.putState(
                                trackPerformanceEvent.performanceEvent.id,
                                PerformanceSpan(
                                    performanceEvent = trackPerformanceEvent.performanceEvent,
                                    span = aSpan,
                                )
                            )
                            return
                        }

                        // Start the child span while the parent span is the current one.
                        ul4.current().a(ut7.i, parentPerformanceSpan.span).c().use {
                            // use closes the opened scope after this block, so the parent is
                            // current only while this span is started and stored.
                            val spanBuilder = otelTracer.a(trackPerformanceEvent.performanceEvent.name)
                            trackPerformanceEvent.performanceEvent.tags.forEach { entry ->
                                spanBuilder.setAttribute(entry.key, entry.value)
                            }
                            spanBuilder.setAttribute("operation", trackPerformanceEvent.performanceEvent.operation.value)

                            val aSpan = spanBuilder.a()
                            spans.putState(
                                trackPerformanceEvent.performanceEvent.id,
                                PerformanceSpan(
                                    performanceEvent = trackPerformanceEvent.performanceEvent,
                                    span = aSpan,
                                )
                            )
                        }
                    }
                }
            } catch (error: TimeoutCancellationException) {
                AppLogger.logWarningException(error)
            } catch (error: CancellationException) {
                AppLogger.logWarningException(error)
                throw error
            } catch (error: Throwable) {
                // Any other failure, such as ddOtel being unset, is logged and drops only this
                // event.
                AppLogger.logError(throwable = error, logLevel = LogLevel.ERROR)
            }
        }
    }
}
