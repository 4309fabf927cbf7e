package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.ActionUseCase
import unnamed.LogLevelDefaults2
import unnamed.PhoneNumberId
import unnamed.Success
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Marks a phone number as selected through the account repository and carries no result value.
 */
class SelectPhoneNumberUseCase(
    private val repository: AccountRepositoryImpl,
) : ActionUseCase<ValueBox<PhoneNumberId>, Unit, UseCaseResult> {
    override val name: String = "SelectPhoneNumberUseCase"

    override suspend fun execute(context: UseCaseContext, params: ValueBox<PhoneNumberId>): UseCaseResult {
        // The outcome of the repository call is not checked, so this returns Success whenever the
        // call returns without throwing.
        repository.selectPhoneNumber(context.serviceContext, params.value.id)
        return Success(Unit)
    }

    override val dependencies: Set<Any?> = setOf<Any?>()

    override val logLevel: LogLevel?
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun logAttributes(params: ValueBox<PhoneNumberId>): Map<String, Any?> = emptyMap()
}
