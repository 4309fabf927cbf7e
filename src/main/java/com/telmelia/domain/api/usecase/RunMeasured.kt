package com.telmelia.domain.api.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import unnamed.ServiceContext
import unnamed.UseCase
import unnamed.UseCaseResult

/**
 * Runs [useCase] as a child of [scope] through [invokeWithDefaults] (its own measured context
 * under [serviceContext]) and waits for its result. This is what a use case's
 * `invoke(params, serviceContext, dispatcher, scope)` does unless it is overridden.
 */
suspend fun <P, R> runMeasured(
    useCase: UseCase<P, R>,
    params: P,
    serviceContext: ServiceContext?,
    scope: CoroutineScope,
): UseCaseResult<R> =
    scope.async { useCase.invokeWithDefaults(params, serviceContext) }.await()
