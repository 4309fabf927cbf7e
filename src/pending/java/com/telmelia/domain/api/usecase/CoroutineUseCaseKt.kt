/*
 * Runs a CoroutineUseCase's execute inside a Performance measurement. The measurement uses a
 * LogConfig built from the use case's log level, tags and attributes.
 */
package com.telmelia.domain.api.usecase

import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import unnamed.CoroutineDispatchers
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.SupervisorCoroutineScope
import unnamed.UseCaseContext
import unnamed.UseCaseParams

suspend fun CoroutineUseCase<UseCaseParams, Any?>.invoke(
    params: UseCaseParams,
    serviceContext: ServiceContext?,
    coroutineScope: CoroutineScope,
): Any? {
    // Tags are baseTags plus "use_case_performance", and the attributes are the params' attributes
    // plus the use case name.
    val logConfig =
        LogConfig(
            defaultLogLevel = logLevel(),
            defaultTags = baseTags + "use_case_performance",
            defaultAttributes =
                attributesFor(params)
                    .plus("use_case_name" to useCaseName()),
        )
    // async starts the work in the given scope, and await suspends the caller until it finishes,
    // rethrowing any exception from execute.
    return coroutineScope
        .async {
            Performance.measureAction(
                name = useCaseName(),
                parentContext = serviceContext,
                logConfig = logConfig,
            ) { childContext ->
                execute(
                    UseCaseContext(childContext),
                    params,
                )
            }
        }.await()
}

/**
 * Forwards to process with the default dispatcher and SupervisorCoroutineScope, and serviceContext
 * defaults to null.
 */
suspend fun CoroutineUseCase<UseCaseParams, Any?>.processWithoutException(
    params: UseCaseParams,
    serviceContext: ServiceContext? = null,
): Any? =
    process(
        params,
        serviceContext,
        CoroutineDispatchers.default,
        SupervisorCoroutineScope,
    )
