package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import kotlin.time.Clock
import kotlin.time.Instant

import unnamed.AppLogger
import com.telmelia.models.contact.Contact
import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Saves a single contact to the repository.
 *
 * @property repository The [ContactDataSource] used to persist the contact.
 * @property clock The [Clock] to get time for timestamps.
 */
class SaveContactUseCase(
    private val repository: ContactDataSource,
    private val clock: Clock
) : CoroutineUseCase<ValueBox<Contact>, Unit> {

    override suspend fun invoke(
        params: ValueBox<Contact>,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope
    ): UseCaseResult<Unit> {
        return runMeasured(this, params, serviceContext, scope)
    }

    override fun tags(): Set<String> {
        return emptySet()
    }

    /**
     * Executes the use case to save a contact.
     *
     * @param context The context whose service context is passed to the repository.
     * @param input The [ValueBox] containing the contact to save.
     * @return A [UseCaseResult] containing [Unit] on success, or a failure with [Unit] as its error.
     */
    override suspend fun onInvoke(context: UseCaseContext, input: ValueBox<Contact>): UseCaseResult<Unit> {
        val contact = input.value

        // updatedAt is stamped with the current time in whole epoch seconds (ISO-8601 text), and the
        // fraction is dropped. For example, an instant 1700000000.75 s past the epoch stores
        // 2023-11-14T22:13:20Z. Any updatedAt already on the contact is replaced.
        val updatedContact = contact.copy(updatedAt = Instant.fromEpochSeconds(clock.now().epochSeconds).toString())
        val result = repository.updateContact(context.serviceContext, updatedContact)
        return when (result) {
            is Success -> SuccessResult(Unit)
            is Failure -> {
                // The original error appears only in this warning. The returned failure keeps the
                // throwable, message and log level, but its error becomes Unit, so callers learn
                // only that the save failed.
                AppLogger.logWarning("SaveContactUseCase -> Failed to save contact: " + result.value)
                Failure(result.throwable, result.message, Unit, result.logLevel)
            }
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "SaveContactUseCase"

    /**
     * Gets metadata about the input for logging purposes.
     *
     * @param params Save contact input parameters
     * @return An empty map; no contact properties are reported
     */
    override fun getMetadata(params: ValueBox<Contact>): Map<String, Any> {
        // An empty map keeps contact fields out of the use case's metadata.
        return emptyMap()
    }
}
