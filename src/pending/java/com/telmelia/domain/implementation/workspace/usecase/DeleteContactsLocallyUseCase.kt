package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.contact.Contact
import unnamed.ContactDataSource
import unnamed.ContactsDeletionTaskUseCase
import unnamed.LogLevelDefaults
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

internal class DeleteContactsLocallyUseCase(
    private val repository: ContactDataSource
) : ContactsDeletionTaskUseCase {

    override suspend fun onInvoke(useCaseContext: UseCaseContext, params: ValueBox<List<Contact>>): UseCaseResult<Unit> {
        // The call's result is ignored. Success is reported once it returns, and an exception goes
        // to the caller. An empty list is passed through unchanged.
        repository.deleteContactsLocally(useCaseContext.serviceContext, params.value)
        return SuccessResult(Unit)
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults.useCaseLevel

    override val name: String
        get() = "DeleteContactsLocallyUseCase"

    override val tags: Set<String>
        get() = emptySet()

    override fun logAttributes(params: ValueBox<List<Contact>>): Map<String, Any?> = emptyMap()
}
