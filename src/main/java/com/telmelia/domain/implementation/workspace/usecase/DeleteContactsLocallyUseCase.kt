/*
 * Removes a list of contacts from local storage by passing the boxed list straight to the contact
 * data source, then reports Unit success.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.contact.Contact
import unnamed.ContactDataSource
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

internal class DeleteContactsLocallyUseCase(
    private val repository: ContactDataSource
) : UseCase<ValueBox<List<Contact>>, Unit> {

    override suspend fun onInvoke(useCaseContext: UseCaseContext, params: ValueBox<List<Contact>>): UseCaseResult<Unit> {
        // The return value is not checked and nothing is caught, so success is reported whenever
        // this call returns, and any exception reaches the caller.
        repository.deleteContactsLocally(useCaseContext.serviceContext, params.value)
        return SuccessResult(Unit)
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.useCaseLogLevel

    override val name: String
        get() = "DeleteContactsLocallyUseCase"
}
