/*
 * Runs a suspending block as a named, timed operation: each call builds a ServiceContext whose
 * parent is whatever context the coroutine already holds, then hands it to
 * Performance.trackAction, which installs it and reports start and finish around the block.
 */
package com.telmelia.logging.context

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.time.Clock
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.LogConfig
import unnamed.ServiceContext

/**
 * Returns null when no operation is running in this coroutine.
 */
public fun serviceContextOf(context: CoroutineContext): ServiceContext? {
    return context[ServiceContext.CoroutineContextKey]
}

/**
 * Start and finish of this operation are logged at INFO.
 */
public suspend fun <T> action(
    name: String,
    function: suspend CoroutineScope.() -> T
) = withServiceContext(
    operation = Operation.Action,
    name = name,
    logConfig = LogConfig(verbosity = LogLevel.INFO),
    function = function
)

/**
 * Same as action, but the events are logged at DEBUG.
 */
public suspend fun <T> dbQuery(
    name: String,
    function: suspend CoroutineScope.() -> T
) = withServiceContext(
    operation = Operation.DBQuery,
    name = name,
    logConfig = LogConfig(verbosity = LogLevel.DEBUG),
    function = function
)

/**
 * Attribute values become tags via toString, so 5 is stored as "5" and null as the text "null".
 * The id is a fresh random UUID, and createdAt is the epoch millisecond from which emitFinished
 * measures the duration.
 */
public suspend fun <T> withServiceContext(
    operation: Operation,
    name: String,
    logConfig: LogConfig,
    attributes: Map<String, Any?> = emptyMap(),
    context: CoroutineContext = EmptyCoroutineContext,
    function: suspend CoroutineScope.() -> T,
): T {
    // Continue with any service context which already exists in the coroutine.

    val serviceContext = ServiceContext(
        operation = operation,
        name = name,
        parentContext = serviceContextOf(coroutineContext),
        logConfig = logConfig,
        tags = attributes.mapValues { it.value.toString() },
        id = Uuid.random().toString(),
        createdAt = Clock.System.now().toEpochMilliseconds()
    )

    return Performance.trackAction(serviceContext) {
        withContext(context, function)
    }
}
