package com.telmelia.domain.api.usecase

import unnamed.UseCase
import unnamed.UseCaseResult

/** Runs [useCase] with [params] as [UseCase.invokeWithDefaults] does, under no parent context. */
suspend fun <P, R> invokeWithDefaults(useCase: UseCase<P, R>, params: P): UseCaseResult<R> =
    invokeWithDefaults(useCase, params, null)
