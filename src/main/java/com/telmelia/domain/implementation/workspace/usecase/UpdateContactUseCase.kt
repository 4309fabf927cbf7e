/*
 * Saves one edited contact through the contact data source and maps the repository's outcome onto
 * a Unit use case result.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.contact.Contact
import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

internal class UpdateContactUseCase(
    private val repository: ContactDataSource
) : UseCase<ValueBox<Contact>, Unit> {

    override suspend fun onInvoke(
        useCaseContext: UseCaseContext,
        params: ValueBox<Contact>
    ): UseCaseResult<Unit> {
        // A Failure keeps its throwable, message and log level with Unit as its value, and a
        // Success becomes SuccessResult(Unit). Unlike the delete use case, exceptions thrown here
        // are not caught and propagate to the caller.
        return when (val result = repository.updateContact(useCaseContext.serviceContext, params.value)) {
            is Failure -> Failure(
                throwable = result.throwable,
                message = result.message,
                value = Unit,
                logLevel = result.logLevel
            )
            is Success -> SuccessResult(Unit)
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.useCaseLogLevel

    override val name: String
        get() = "UpdateContactUseCase"
}
