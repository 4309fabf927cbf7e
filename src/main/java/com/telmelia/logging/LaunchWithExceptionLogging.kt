package com.telmelia.logging

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger

/**
 * Runs [block]: a timeout is logged and swallowed, a cancellation is logged and rethrown, any
 * other failure is logged at [exceptionLevel]. ([relatedFilesForContext] is not read.)
 */
suspend fun launchWithExceptionLogging(
    exceptionLevel: LogLevel,
    relatedFilesForContext: List<String>?,
    block: suspend () -> Unit,
) {
    try {
        block()
    } catch (e: TimeoutCancellationException) {
        AppLogger.logNonFatalException(e)
    } catch (e: CancellationException) {
        AppLogger.logNonFatalException(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.logException(throwable = e, level = exceptionLevel)
    }
}
