package com.telmelia.domain.api.usecase

import unnamed.UseCase
import unnamed.UseCaseResult

/** Runs [useCase] as [UseCase.invokeWithDefaults] does, under a context of its own. */
suspend fun <P, R> invokeWithDefaults(
    useCase: UseCase<P, R>,
    params: P,
): UseCaseResult<R> = useCase.invokeWithDefaults(params, null)
