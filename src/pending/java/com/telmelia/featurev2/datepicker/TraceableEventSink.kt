package com.telmelia.featurev2.datepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StateChangeNotifier
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.Tracer
import unnamed.currentSpan

/**
 * Creates an event sink that runs [handler] for every event inside a span created by [tracer].
 *
 * @param actionName The name of the action, used for the span and its attributes
 * @param screen The argument recorded as the action arguments
 * @param circuit The traceable state registry
 * @param tracer The tracer that creates the span
 * @param handler The handler that processes the event
 */
@Composable
internal fun <Event, Argument> rememberActionHandler(
    actionName: String,
    screen: Argument,
    circuit: TraceableStateRegistry,
    tracer: Tracer,
    handler: suspend CoroutineScope.(Event) -> Unit,
): (Event) -> Unit {
    // This scope belongs to the composition, so handlers still running are cancelled when the
    // composition leaves.
    val scope = rememberCoroutineScope()
    // Keeps the latest handler without recreating the sink
    val currentHandler = rememberUpdatedState(handler)

    // The sink is rebuilt only when one of these keys changes. A new handler alone keeps the same
    // sink and is picked up through currentHandler.
    return remember(scope, actionName, screen, circuit, tracer) {
        { event: Event ->
            scope.launch {
                spawnTracedJob(
                    eventName = actionName,
                    tracer = tracer,
                    actionName = actionName,
                    actionArgs = screen,
                    circuit = circuit,
                    actionArgName = actionName,
                    argName = event,
                    handler = currentHandler,
                )
            }
        }
    }
}

private suspend fun <Event> spawnTracedJob(
    eventName: String,
    tracer: Tracer,
    actionName: String,
    actionArgs: Any?,
    circuit: TraceableStateRegistry,
    actionArgName: String,
    argName: Event,
    handler: State<suspend CoroutineScope.(Event) -> Unit>,
) {
    // The new span is parented to whatever span the launching coroutine already carries.
    val parent = TraceSpan(coroutineContext.currentSpan())
    val builder =
        tracer
            .span(eventName)
            .setParent(parent)
            .setAttribute(StringKey("action.name"), actionName)
    val span = builder.setAttribute(StringKey("action.args"), actionArgs.toString()).start()
    try {
        // Passing the span as coroutine context makes it the current span for everything the
        // handler calls.
        withContext(span) {
            // The registry observes snapshot state changes while the handler runs
            circuit.observeSnapshot(
                stateChangeNotifier = StateChangeNotifier(this, actionArgName),
            ) {
                // The handler is read when the event runs, so the latest lambda handles it.
                handler.value(this@withContext, argName)
            }
        }
    } catch (throwable: Throwable) {
        // Cancellation is normal teardown, so only other failures mark the span as an error. Both
        // are rethrown.
        if (throwable !is CancellationException) {
            span.recordAsError(
                throwable = throwable,
            )
        }
        throw throwable
    } finally {
        // The span ends on success, failure and cancellation alike.
        span.end()
    }
}
