package com.telmelia.common.performance

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import unnamed.AppLogger
import unnamed.RequestContext

/**
 * Times actions and flows named by a [RequestContext] and writes what they took to the log:
 * an action when it ends (or fails), a flow at each value, at its error and at its completion.
 */
object PerformanceMonitor {

    /** Runs [measure] under [requestContext] and logs how long it took; a failure is logged and rethrown. */
    @JvmStatic
    suspend fun <T> measure(requestContext: RequestContext, measure: suspend (RequestContext) -> T): T {
        val startTime = System.currentTimeMillis()
        return try {
            measure(requestContext).also { logFinished(requestContext, startTime, it) }
        } catch (e: Throwable) {
            logFailed(requestContext, startTime, e)
            throw e
        }
    }

    /** The blocking form of [measure], for callers outside coroutines. */
    @JvmStatic
    fun <T> measureBlocking(requestContext: RequestContext, measure: (RequestContext) -> T): T =
        runBlocking { measure(requestContext) { measure(it) } }

    /** [measure] for an action. */
    @JvmStatic
    suspend fun <T> measureAction(context: RequestContext, measure: suspend (RequestContext) -> T): T =
        measure(context, measure)

    /** [measure] for an action named [name]; the block gets its context both as receiver and argument. */
    @JvmStatic
    suspend fun <T> measureAction(name: String, measure: suspend RequestContext.(RequestContext) -> T): T =
        measure(RequestContext(name)) { it.measure(it) }

    /** Runs [action] with [context] as its receiver, timed as in [measure]. */
    @JvmStatic
    suspend fun <T> trackAction(context: RequestContext, action: RequestContext.() -> T): T =
        measure(context) { it.action() }

    /** Times [flow] under [context]: every value, an error and the completion are logged. */
    @JvmStatic
    fun <T> measureFlow(context: RequestContext, flow: Flow<T>): Flow<T> {
        return kotlinx.coroutines.flow.flow {
            val failed = Ref.BooleanRef()
            val startTime = Ref.LongRef()
            emitAll(flow
                .onStart { startTime.element = System.currentTimeMillis() }
                .onEach { trackFlowEvent(failed, context, startTime, it ?: NullValue, null) }
                .catch { error ->
                    trackFlowEvent(failed, context, startTime, null, error)
                    throw error
                }
                .onCompletion { trackFlowEvent(failed, context, startTime, null, null) })
        }
    }

    private object NullValue {
        override fun toString() = "null"
    }

    /** Times the flow that [block] makes for [context]. */
    @JvmStatic
    fun <T> measureFlow(context: RequestContext, block: (RequestContext) -> Flow<T>): Flow<T> =
        measureFlow(context, block(context))

    /** Times the flow that [block] makes, under a context named [name]. */
    @JvmStatic
    fun <T> measureFlow(name: String, block: (RequestContext) -> Flow<T>): Flow<T> =
        measureFlow(RequestContext(name), block)

    /**
     * One event of a measured flow: a [value], an [error], or the completion (both null). Once the
     * flow has failed, its completion is not reported again.
     */
    @JvmStatic
    fun trackFlowEvent(
        failed: Ref.BooleanRef,
        action: RequestContext,
        startTime: Ref.LongRef,
        value: Any?,
        error: Throwable?,
    ) {
        val elapsed = System.currentTimeMillis() - startTime.element
        when {
            error != null -> {
                failed.element = true
                logFailed(action, startTime.element, error)
            }
            failed.element -> Unit
            value != null -> AppLogger.logDebug("flow:${action.name} emitted after ${elapsed}ms") {
                put("result", value.toString())
                put("elapsedTimeMillis", elapsed.toString())
            }
            else -> AppLogger.logDebug("flow:${action.name} completed after ${elapsed}ms") {
                put("elapsedTimeMillis", elapsed.toString())
            }
        }
    }

    private fun logFinished(context: RequestContext, startTime: Long, result: Any?) {
        val elapsed = System.currentTimeMillis() - startTime
        AppLogger.logDebug("action:${context.name} finished in ${elapsed}ms") {
            put("result", result?.toString().orEmpty())
            put("elapsedTimeMillis", elapsed.toString())
            context.parentContext?.let { put("parent", it.name) }
        }
    }

    private fun logFailed(context: RequestContext, startTime: Long, error: Throwable) {
        val elapsed = System.currentTimeMillis() - startTime
        AppLogger.logWarning("action:${context.name} failed after ${elapsed}ms", error) {
            put("elapsedTimeMillis", elapsed.toString())
        }
    }
}
