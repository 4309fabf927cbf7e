package com.telmelia.domain.api.usecase.flow

import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.Flow
import unnamed.ServiceContext
import unnamed.UseCaseContext
import unnamed.UseCaseParams

/**
 * A use case whose run is a flow: [createFlow] builds it for one run, and [createFlowTraced] runs
 * it under a child of the caller's [ServiceContext], tracked as a use case.
 */
interface UseCase {
    /** Use cases that have to run first. */
    val dependencies: Set<*>

    val logLevel: LogLevel

    val useCaseName: String

    fun createFlow(useCaseContext: UseCaseContext, useCaseParams: UseCaseParams): Flow<*>

    /** What of [useCaseParams] goes into the log of a run. */
    fun getUseCaseParams(useCaseParams: UseCaseParams): Map<*, *>

    fun createFlowTraced(useCaseParams: UseCaseParams, serviceContext: ServiceContext?): Flow<*>
}
