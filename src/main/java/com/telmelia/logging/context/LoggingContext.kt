package com.telmelia.logging.context

import kotlinx.coroutines.CoroutineScope

/** The logging context's calls under the names the Java operations call them by. */
object LoggingContext {
    /** Runs [function] as the action [name] ([action]). */
    @JvmStatic
    suspend fun <T> action(name: String, function: suspend CoroutineScope.() -> T): T =
        com.telmelia.logging.context.action(name, function)
}
