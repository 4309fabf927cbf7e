package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.PhoneNumberValue
import unnamed.ServiceContext
import unnamed.Success
import unnamed.UseCase2
import unnamed.UseCaseContext
import unnamed.UseCaseParams
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Passes the boxed phone number, which may be null, to createSpamContactSuggestion and reduces the
 * outcome to a Unit result.
 */
class MarkAsNotSpamUseCase(dependency: ContactDataSource) : UseCase2 {
    val repository: ContactDataSource = dependency

    /**
     * params is cast before runMeasured starts, so a wrong params type throws ClassCastException
     * at this point.
     */
    override suspend fun invoke(
        params: UseCaseParams,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ) = runMeasured(this, params as ValueBox<PhoneNumberValue?>, serviceContext, scope)

    override fun getTags(): Set<String> = emptySet()

    override fun getName(): String = "MarkAsNotSpamUseCase"

    override fun getLogLevel(): LogLevel = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun getExtras(params: UseCaseParams): Map<String, Any> {
        val markAsNotSpamParams = params as ValueBox<PhoneNumberValue?>
        return emptyMap()
    }

    override suspend fun execute(context: UseCaseContext, params: UseCaseParams): UseCaseResult? {
        return markAsNotSpam(context, params as ValueBox<PhoneNumberValue?>)
    }

    suspend fun markAsNotSpam(context: UseCaseContext, params: ValueBox<PhoneNumberValue?>): UseCaseResult? {
        // Works only with the ContactRepositoryImpl implementation. Any other
        // ContactDataSource throws ClassCastException here, and this method does not catch
        // it.
        val repositoryResult = (repository as ContactRepositoryImpl).createSpamContactSuggestion(context.serviceContext, params.value)

        // Failure keeps the original throwable, message and log level; only the payload becomes
        // Unit.
        return when (repositoryResult) {
            is Failure<*> -> Failure<Unit>(repositoryResult.throwable, repositoryResult.message, Unit, repositoryResult.logLevel)
            is Success<*> -> Success(Unit)
        }
    }
}
