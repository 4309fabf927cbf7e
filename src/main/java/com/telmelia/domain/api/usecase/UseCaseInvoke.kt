package com.telmelia.domain.api.usecase

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Failure
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Runs the use case in a child [ServiceContext] named after it (an action logged at the use
 * case's level). An exception thrown by the use case becomes a [Failure]; cancellation is passed on.
 */
suspend fun <P, R> UseCase<P, R>.invokeWithDefaults(
    params: P,
    serviceContext: ServiceContext? = null,
): UseCaseResult<R> {
    val childContext = ServiceContext(
        operation = ServiceContext.Operation.Action,
        name = name,
        parentContext = serviceContext,
        logConfig = LogConfig(verbosity = logLevel),
    )
    return try {
        withContext(childContext) {
            onInvoke(UseCaseContext(childContext), params)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.logAtLevel("$name -> failed", e, logLevel)
        Failure(throwable = e, message = e.message.orEmpty())
    }
}

/** [invokeWithDefaults] under the name ConversationViewModel.dial calls. */
suspend fun <P, R> UseCase<P, R>.execute(params: P): UseCaseResult<R> = invokeWithDefaults(params)
