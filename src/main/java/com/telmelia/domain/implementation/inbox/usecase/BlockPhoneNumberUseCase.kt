/*
 * Blocks a phone number for the current account by passing the boxed number, with the service
 * context from the use-case context, to the account repository. The repository's result is then
 * reduced to a Unit result. A repository failure is rebuilt with its throwable, message and log
 * level carried over, so only its payload is dropped.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.PhoneNumberValue
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class BlockPhoneNumberUseCase(private val accountRepository: AccountRepositoryImpl) :
    CoroutineUseCase<ValueBox<PhoneNumberValue>, Unit> {

    override val name: String
        get() = "BlockPhoneNumberUseCase"

    /**
     * The getter reads the current defaults on every access, so a change to them applies to later
     * invocations.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun tags(): Set<String> = emptySet()

    override fun logAttributes(params: ValueBox<PhoneNumberValue>): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<PhoneNumberValue>): UseCaseResult<Unit> {
        // The number goes to the repository unchecked, so an empty or malformed number is
        // rejected, if at all, by the repository.
        return when (val result = accountRepository.blockPhoneNumber(context.serviceContext, params.value)) {
            is Failure -> {
                // Copies every field but the value, so the caller sees the same cause and severity
                // that the repository reported.
                Failure(
                    throwable = result.throwable,
                    message = result.message,
                    value = Unit,
                    logLevel = result.logLevel
                )
            }

            is Success -> SuccessResult(Unit)
        }
    }

}
