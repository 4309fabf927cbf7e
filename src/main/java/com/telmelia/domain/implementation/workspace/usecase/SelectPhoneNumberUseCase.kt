package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.LogLevelDefaults2
import unnamed.PhoneNumberId
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Marks a phone number as selected through the account repository and carries no result value.
 */
class SelectPhoneNumberUseCase(
    private val repository: AccountRepositoryImpl,
) : CoroutineUseCase<ValueBox<PhoneNumberId>, Unit> {
    override val name: String = "SelectPhoneNumberUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<PhoneNumberId>): UseCaseResult<Unit> {
        // The outcome of the repository call is not checked, so this returns Success whenever the
        // call returns without throwing.
        // The selection is the stored preference that observeSelectedNumber reads.
        repository.localDataSource.selectPhoneNumber(context.serviceContext, params.value.value)
        return SuccessResult(Unit)
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun logAttributes(params: ValueBox<PhoneNumberId>): Map<String, Any?> = emptyMap()
}
