/*
 * Times named operations: a suspending block, a blocking block or a flow is wrapped so that a
 * start event goes out before it runs and one finish event after it, carrying its result or error.
 * emitStarted and emitFinished log through AppLogger and pass each event to every observer
 * currently in observers. Durations count from the context's createdAt.
 */
package com.telmelia.logging.performance

import kotlin.jvm.internal.Ref
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.ActionEvent
import unnamed.ActionStartEvent
import unnamed.AppLogger
import unnamed.LogConfig
import unnamed.PerformanceEventObserver
import unnamed.ServiceContext

/**
 * Central performance tracking singleton backed by a [MutableStateFlow] of observers.
 *
 * Each observer in [observers] receives the performance events emitted by [trackAction] and [trackFlow].
 */
public object Performance {

    /** Exposed observers state; each observer receives lifecycle performance events. */
    @JvmField
    public val observers: MutableStateFlow<Map<String, PerformanceEventObserver>> = MutableStateFlow(emptyMap())

    /** [observers] under the name the Java use cases read. */
    @JvmField
    public val state: MutableStateFlow<Map<String, PerformanceEventObserver>> = observers

    /**
     * One-time completion emitter. Ensures only the first completion (finish/error/cancel) is emitted.
     */
    private fun finishOnce(
        done: Ref.BooleanRef,
        serviceContext: ServiceContext,
        result: Any?,
        error: Throwable?
    ) {
        // Later calls with the same flag stop here, so once a flow's first item has finished it, a
        // later error or completion adds no second finish event.
        if (done.element) return
        done.element = true
        val endEvent = ActionEvent(serviceContext, result, error)
        emitFinished(endEvent)
    }

    /**
     * No once-only guard here, so each call logs another finish, timed from createdAt.
     */
    @JvmStatic
    public fun finish(
        serviceContext: ServiceContext,
        result: Any? = Unit
    ) {
        val endEvent = ActionEvent(
            serviceContext = serviceContext,
            result = result,
            error = null
        )
        emitFinished(endEvent)
    }

    @JvmStatic
    public suspend fun <T: Any?> trackAction(
        serviceContext: ServiceContext,
        function: suspend (ServiceContext) -> T,
    ): T {
        // Running inside serviceContext puts it in the coroutine context, which is where
        // serviceContextOf in nested calls finds it as their parent.
        return withContext(serviceContext) {

            // --- 1. EMIT START ---
            val startEvent = ActionStartEvent(
                serviceContext = serviceContext
            )
            emitStarted(startEvent)

            // --- 2. RUN ACTION ---
            try {
                val result = function(serviceContext)

                val endEvent = ActionEvent(
                    serviceContext = serviceContext,
                    result = result,
                    error = null
                )
                emitFinished(endEvent)

                result
            } catch (e: Exception) {
                // Only Exception is caught. Cancellation, being a CancellationException, also gets
                // a finish event carrying the error, while an Error such as OutOfMemoryError skips
                // the finish event and simply propagates.
                val endEvent = ActionEvent(
                    serviceContext = serviceContext,
                    result = null,
                    error = e
                )
                emitFinished(endEvent)
                throw e
            }
        }
    }

    /**
     * Tracks [function] as an action named [name], a child of [parentContext] when one is given.
     */
    public suspend fun <T: Any?> measureAction(
        name: String,
        parentContext: ServiceContext? = null,
        logConfig: LogConfig = LogConfig(),
        function: suspend (ServiceContext) -> T,
    ): T = trackAction(
        ServiceContext(
            operation = ServiceContext.Operation.Action,
            name = name,
            parentContext = parentContext,
            logConfig = logConfig
        ),
        function
    )

    /**
     * Tracks [function] as the action [serviceContext] names, as [trackAction] does, for callers
     * whose block does not read the context.
     */
    public suspend fun <T: Any?> logWithTiming(
        serviceContext: ServiceContext,
        function: suspend () -> T,
    ): T = trackAction(serviceContext) { function() }

    @JvmStatic
    public fun <T: Any?> trackActionBlocking(
        serviceContext: ServiceContext,
        function: (ServiceContext) -> T,
    ): T {
        // runBlocking holds the calling thread until the block and both events are done, which
        // lets callers outside coroutines use trackAction.
        return runBlocking {
            trackAction(serviceContext, function)
        }
    }

    @JvmStatic
    public fun emitFinished(event: ActionEvent) {
        val endTime: Instant = Clock.System.now()
        val serviceContext = event.serviceContext
        // Example: createdAt 1000 and now 1250 give 250 ms. Because createdAt is set when the
        // context is built, time before tracking starts is counted too.
        val duration: Long = endTime.toEpochMilliseconds() - serviceContext.createdAt


        // This entry is always at debug level, whatever the verbosity, and repeats the message as
        // an attribute.
        AppLogger.logDebug("action:${serviceContext.name} result") {
            addAttributes {
                writeAppEvent(ActionEvent(serviceContext, event.result, event.error))
                add(ServiceContext.ATTR_TIME_TAKEN, duration)
                add("[${ServiceContext.ATTR_MESSAGE}]", "action:${serviceContext.name} result")
            }
        }

        // This entry uses the context's verbosity, so an action finish logs at INFO and a dbQuery
        // finish at DEBUG, with any error passed as the throwable.
        AppLogger.logAtLevel(
            message = "action:${serviceContext.name} finished in ${duration}ms",
            throwable = event.error,
            level = serviceContext.logConfig.verbosity
        ) {
            addAttributes {
                writeAppEvent(ActionEvent(serviceContext, event.result, event.error))
                add(ServiceContext.ATTR_TIME_TAKEN, duration)
            }
        }

        // Log lifecycle performance event to observers
        val observers = observers.value
        // The map is read once, so an observer added during this loop gets only later events.
        observers.forEach {
            it.value.trackPerformanceEvent(event)
        }
    }

    @JvmStatic
    public fun emitStarted(event: ActionStartEvent) {
        val serviceContext = event.serviceContext
        // Log lifecycle performance event to observers
        val observers = observers.value
        // Unlike emitFinished, observers get the start event before it is logged.
        observers.forEach {
            it.value.trackPerformanceEvent(event)
        }
        AppLogger.logAtLevel(
            "action:${serviceContext.name} starts",
            null,
            serviceContext.logConfig.verbosity
        ) {
            addAttributes {
                writeAppEvent(event)
            }
        }
    }

    @JvmStatic
    public fun <T: Any?> trackFlow(
        serviceContext: ServiceContext,
        function: (ServiceContext) -> Flow<T?>
    ): Flow<T?> {
        // These flags belong to the returned flow, not to one collection: if it is collected
        // twice, the second collection emits neither a start nor a finish event.
        val done = Ref.BooleanRef()
        val started = Ref.BooleanRef()

        // For items 1, 2, 3, start is reported on collection and finish, with result 1, at the
        // first item; later items pass through unreported. An empty flow finishes with a null
        // result on completion. An error before the first item finishes with that error, which
        // catch then swallows, so the collector sees a normal end. flowOn runs the upstream,
        // including the function's flow, with serviceContext in its context.
        return function(serviceContext)
            .onStart {
                if (!started.element) {
                    started.element = true
                    emitStarted(
                        ActionStartEvent(
                            serviceContext = serviceContext
                        )
                    )
                }
            }
            .onEach { result -> finishOnce(done, serviceContext, result, null) }
            .catch { err -> finishOnce(done, serviceContext, null, err) }
            .onCompletion { finishOnce(done, serviceContext, null, null) }
            .flowOn(serviceContext)
    }

    /** [trackFlow] under the name the Java use cases call. */
    @JvmStatic
    public fun <T: Any?> measuredFlow(serviceContext: ServiceContext, function: (ServiceContext) -> Flow<T?>): Flow<T?> =
        trackFlow(serviceContext, function)

    /** [trackFlow] for a flow whose items are never null: they pass through unchanged. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun <T> trace(
        serviceContext: ServiceContext,
        function: (ServiceContext) -> Flow<T>
    ): Flow<T> = trackFlow(serviceContext, function) as Flow<T>

    /** [trace] under the name the screens' state flows call. */
    @JvmStatic
    public fun <T> trackPerformance(
        serviceContext: ServiceContext,
        function: (ServiceContext) -> Flow<T>
    ): Flow<T> = trace(serviceContext, function)

}
