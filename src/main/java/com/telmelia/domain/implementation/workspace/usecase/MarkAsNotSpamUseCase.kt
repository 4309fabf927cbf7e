package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.PhoneNumberValue
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Passes the boxed phone number, which may be null, to createSpamContactSuggestion and reduces the
 * outcome to a Unit result. The repository takes a number, so a null one fails without a request.
 */
class MarkAsNotSpamUseCase(dependency: ContactDataSource) : CoroutineUseCase<ValueBox<PhoneNumberValue?>, Unit> {
    val repository: ContactDataSource = dependency

    override val name: String get() = "MarkAsNotSpamUseCase"

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<PhoneNumberValue?>): UseCaseResult<Unit> {
        return markAsNotSpam(context, params)
    }

    suspend fun markAsNotSpam(context: UseCaseContext, params: ValueBox<PhoneNumberValue?>): UseCaseResult<Unit> {
        val phoneNumber = params.value ?: return Failure(message = "MarkAsNotSpamUseCase -> Phone number is missing", value = Unit)
        val repositoryResult = repository.createSpamContactSuggestion(context.serviceContext, phoneNumber)

        // Failure keeps the original throwable, message and log level; only the payload becomes
        // Unit.
        return when (repositoryResult) {
            is Failure -> Failure(repositoryResult.throwable, repositoryResult.message, Unit, repositoryResult.logLevel)
            is Success -> SuccessResult(Unit)
        }
    }
}
