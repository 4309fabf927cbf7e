/*
 * Stores a contact for the account from the use case context by handing it to the contact
 * repository's localDataSource through insertOrReplaceContact, then reports success with no value.
 */
package com.telmelia.domain.implementation.workspace.usecase

import unnamed.ValueBox
import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.contact.Contact
import unnamed.ContactDataSource
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal class UpdateContactLocallyUseCase(
    private val repository: ContactDataSource
) : UseCase<ValueBox<Contact>, Unit> {

    override suspend fun onInvoke(
        params: UseCaseContext,
        request: ValueBox<Contact>
    ): UseCaseResult<Unit> {
        val accountId = params.serviceContext
        val contact = request.value
        (repository as ContactRepositoryImpl).localDataSource.insertOrReplaceContact(accountId, contact)
        // Nothing here checks or catches the insert, so success is returned whenever that call
        // returns normally.
        return SuccessResult(Unit)
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.useCaseLogLevel

    override val name: String
        get() = "UpdateContactLocallyUseCase"
}
