package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel

import unnamed.ContactDataSource
import unnamed.ContactSettingsApiEntity
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Success
import unnamed.SuccessResult
import unnamed.SuggestionsEnabled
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
) : CoroutineUseCase<ValueBox<SuggestionsEnabled?>, Unit> {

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
    override suspend fun onInvoke(
        context: UseCaseContext,
        input: ValueBox<SuggestionsEnabled?>
    ): UseCaseResult<Unit> {
        // A null value in the box throws NoWhenBranchMatchedException instead of returning a
        // Failure, so callers must pass a non-null SuggestionsEnabled.
        val suggestions = input.value ?: throw NoWhenBranchMatchedException()
        // The settings object is built from the suggestions flag alone; only the flag is sent (the
        // build's repository takes a whole settings row, so its other fields stay blank).
        val settings = ContactSettingsApiEntity(
            id = "", defaultSharingIds = null, orgId = null, userId = null, updatedAt = null, createdAt = null, meta = null,
            suggestionsEnabled = suggestions.enabled
        )
        val result = repository.updateContactSettings(context.serviceContext, settings)
        // The repository's success value is discarded and replaced with Unit. Failures keep their
        // throwable, message and log level, with Unit as the error.
        return when (result) {
            is Success<*> -> SuccessResult(Unit)
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.DEFAULT.coroutineUseCaseLogLevel

    override val name: String
        get() = "UpdateContactSettingsUseCase"

    override fun logAttributes(params: ValueBox<SuggestionsEnabled?>): Map<String, Any?> {
        return emptyMap()
    }
}
