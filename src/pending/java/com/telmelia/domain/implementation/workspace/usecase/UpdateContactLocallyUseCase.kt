package com.telmelia.domain.implementation.workspace.usecase

import unnamed.ValueBox
import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.contact.Contact
import unnamed.ContactDataSource
import unnamed.ContactSuggestionParams
import unnamed.RequestResult
import unnamed.Success
import unnamed.UpdateContactLocallyUseCaseContract
import unnamed.UseCaseLogging
import unnamed.toDetailBundle
import unnamed.toThreadModel

/**
 * Writes the contact straight into the local data source, with no remote call. The repository must
 * be a ContactRepositoryImpl, or the cast throws ClassCastException.
 */
internal class UpdateContactLocallyUseCase(
    private val repository: ContactDataSource
) : UpdateContactLocallyUseCaseContract {
    override val tags: Set<String>
        get() = emptySet()

    override suspend fun onInvoke(
        params: ContactSuggestionParams,
        request: ValueBox<Contact>
    ): RequestResult {
        val accountId = params.accountId
        val contact = request.value
        (repository as ContactRepositoryImpl).localDataSource.insertContacts(
            accountId,
            contact.toThreadModel().toDetailBundle(contact.details)
        )
        // Always returns success; a failed insert can only surface as a thrown exception.
        return Success(Unit)
    }

    override val logLevel: LogLevel
        get() = UseCaseLogging.defaultLevel

    override val name: String
        get() = "UpdateContactLocallyUseCase"

    override fun attributes(params: ValueBox<Contact>): Map<String, Any?> = emptyMap()
}
