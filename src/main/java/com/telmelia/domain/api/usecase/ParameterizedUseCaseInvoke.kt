package com.telmelia.domain.api.usecase

import com.telmelia.domain.implementation.call.usecase.StartCallUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.CallId
import unnamed.ServiceContext
import unnamed.StartCallParams
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Places the call through the use case's run, as a [UseCase] named by its getName and logged at
 * its getLogLevel, under [serviceContext]: the new call's id, or a Failure.
 */
suspend fun StartCallUseCase.invokeWithDefaults(
    params: StartCallParams,
    serviceContext: ServiceContext? = null,
): UseCaseResult<CallId> {
    val useCase = this
    return object : UseCase<StartCallParams, CallId> {
        override val name: String
            get() = useCase.getName()

        override val logLevel: LogLevel
            get() = useCase.getLogLevel()

        override suspend fun onInvoke(context: UseCaseContext, params: StartCallParams): UseCaseResult<CallId> =
            checkNotNull(useCase.run(context, params))
    }.invokeWithDefaults(params, serviceContext)
}
