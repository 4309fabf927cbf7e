package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import unnamed.ContactDataSource
import unnamed.ContactSettingsApiEntity
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuggestionsEnabled
import unnamed.UseCase2
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Updates the user's contact settings (specifically the suggestions toggle).
 *
 * @param repository The [ContactDataSource] used to persist the settings.
 */
class UpdateContactSettingsUseCase(
    private val repository: ContactDataSource
) : UseCase2<ValueBox<SuggestionsEnabled?>, Unit, Unit> {

    override suspend fun invoke(
        params: ValueBox<SuggestionsEnabled?>,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope
    ): UseCaseResult<Unit, Unit> {
        return runMeasured(this, params, serviceContext, scope)
    }

    override fun tags(): Set<String> {
        return emptySet()
    }

    /**
     * Executes the use case to update contact settings.
     *
     * @param context The context whose service context is passed to the repository.
     * @param input The [ValueBox] containing the new settings.
     * @return A [UseCaseResult] containing [Unit] on success, or a failure with [Unit] as its error.
     */
    override suspend fun execute(
        context: UseCaseContext,
        input: ValueBox<SuggestionsEnabled?>
    ): UseCaseResult<Unit, Unit> {
        // A null value in the box throws NoWhenBranchMatchedException instead of returning a
        // Failure, so callers must pass a non-null SuggestionsEnabled.
        val suggestions = input.value ?: throw NoWhenBranchMatchedException()
        // The settings object is built from the suggestions flag alone.
        val settings = ContactSettingsApiEntity(
            suggestions = suggestions.value
        )
        val result = repository.updateContactSettings(context.serviceContext, settings)
        // The repository's success value is discarded and replaced with Unit. Failures keep their
        // throwable, message and log level, with Unit as the error.
        return when (result) {
            is SuccessResult -> SuccessResult(Unit)
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
        }
    }

    override fun logLevel(): LogLevel {
        return LogLevelDefaults2.DEFAULT.logLevel
    }

    override fun name(): String {
        return "UpdateContactSettingsUseCase"
    }

    override fun getMetadata(params: ValueBox<SuggestionsEnabled?>): Map<String, Any?> {
        return emptyMap()
    }
}
