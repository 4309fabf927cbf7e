package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.BlockedNumberId
import unnamed.Failure
import unnamed.LogPresets
import unnamed.RequestResult
import unnamed.Success
import unnamed.UseCase
import unnamed.UseCaseContext

class UnblockNumberUseCase(private val repository: AccountRepositoryImpl) :
    UseCase<BlockedNumberId> {

    override val logLevel: LogLevel
        get() = LogPresets.DEFAULT.level

    override val name: String
        get() = "UnblockNumberUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: BlockedNumberId): RequestResult<Unit> {

        // Only the number's value is sent. The repository's payload is dropped: success becomes
        // Unit, and failure keeps its throwable, message and log level.
        return when (val request = repository.unblockNumber(context.serviceContext, params.number.value)) {
            is Success -> Success(Unit)
            is Failure -> Failure(throwable = request.throwable, message = request.message, data = Unit, logLevel = request.logLevel)
        }
    }
}
