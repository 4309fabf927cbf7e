package com.telmelia.domain.api.usecase

import unnamed.ContactFieldItem
import unnamed.ServiceContext
import unnamed.UseCase
import unnamed.UseCaseBase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/** Runs [useCase] as [UseCase.invokeWithDefaults] does, under [serviceContext]. */
suspend fun <P, R> invokeWithDefaults(
    useCase: UseCase<P, R>,
    params: P,
    serviceContext: ServiceContext?,
): UseCaseResult<R> = useCase.invokeWithDefaults(params, serviceContext)

/**
 * Runs the use case as a [UseCase] named by its [UseCaseBase.getName] and logged at its
 * [UseCaseBase.getLogLevel]: its rows, or a Failure for what it throws.
 */
suspend fun <P> UseCaseBase<P>.invokeWithDefaults(
    params: P,
    serviceContext: ServiceContext? = null,
): UseCaseResult<List<ContactFieldItem>?> {
    val base = this
    return object : UseCase<P, List<ContactFieldItem>?> {
        override val name: String
            get() = base.getName()

        override val logLevel
            get() = base.getLogLevel()

        override suspend fun onInvoke(context: UseCaseContext, params: P): UseCaseResult<List<ContactFieldItem>?> =
            with(base) { context.fetchDetailItems(params) }
    }.invokeWithDefaults(params, serviceContext)
}
