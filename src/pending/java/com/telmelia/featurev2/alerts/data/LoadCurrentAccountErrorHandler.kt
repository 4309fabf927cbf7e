/*
 * Error callback shaped like a suspending (FlowCollector, Throwable) handler. It logs the failure
 * at debug level, with the logging context taken from the continuation's coroutine context, then
 * rethrows the cause so the error still propagates downstream.
 */
package com.telmelia.featurev2.alerts.data

import applog.AppLogger
import com.telmelia.logging.context.getLoggingContext
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal class LoadCurrentAccountErrorHandler() :
    Function3<FlowCollector<*>, Throwable, Continuation<Unit>, Any?> {

    override fun invoke(
        collector: FlowCollector<*>,
        cause: Throwable,
        continuation: Continuation<Unit>
    ): Any? {
        val loggingContext = continuation.context.getLoggingContext()
        AppLogger.d("Failed to load account", cause) { loggingContext }
        throw cause
    }

}
