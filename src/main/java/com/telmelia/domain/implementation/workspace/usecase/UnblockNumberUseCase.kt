/*
 * Unblocks a number by passing its id's value to the account repository, then maps the
 * repository's success or failure onto a use-case result that carries no value.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.BlockedNumberId
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class UnblockNumberUseCase(private val repository: AccountRepositoryImpl) :
    UseCase<BlockedNumberId, Unit> {

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.useCaseLogLevel

    override val name: String
        get() = "UnblockNumberUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: BlockedNumberId): UseCaseResult<Unit> {

        // On failure, a new Failure is built with value = Unit so it fits UseCaseResult<Unit>; the
        // throwable, message and log level carry over unchanged.
        return when (val request = repository.unblockNumber(context.serviceContext, params.value)) {
            is Success -> SuccessResult(Unit)
            is Failure -> Failure(throwable = request.throwable, message = request.message, value = Unit, logLevel = request.logLevel)
        }
    }
}
