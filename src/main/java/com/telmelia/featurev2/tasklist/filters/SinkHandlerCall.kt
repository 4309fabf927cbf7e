package com.telmelia.featurev2.tasklist.filters

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueHolder

/**
 * Invokes the handler currently held by [handler] with [input], using this scope as its receiver.
 *
 * @param input The event passed to the handler
 * @param handler Holder of the handler to execute
 */
public suspend fun CoroutineScope.sinkHandlerCall(
    input: Any?,
    handler: ValueHolder<suspend CoroutineScope.(Any?) -> Unit>
) {
    // The handler is read from the holder at call time, so whichever handler it holds then is the
    // one run.
    handler.value(this, input)
}
