/*
 * A flow use case that passes params.contactId and the context's service context to the repository
 * and returns its contact stream unchanged, with this name and a flow log level for the use case
 * framework.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.Flow
import unnamed.ContactDataSource
import unnamed.ContactParams6
import unnamed.FlowUseCase
import unnamed.LogLevelDefaults2
import unnamed.UseCaseContext

/**
 * Streams the stored contact with the given id; null while it is not stored locally.
 */
class ObserveContactByIdUseCase(
    private val repository: ContactDataSource,
) : FlowUseCase<ContactParams6> {
    override val name: String
        get() = "ObserveContactByIdUseCase"

    /**
     * Read through a getter on every access, so later observations follow any change to the
     * current defaults.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.flowUseCaseLogLevel

    override fun observe(context: UseCaseContext, params: ContactParams6): Flow<Contact?> =
        repository.observeContactItems(context.serviceContext, params.contactId)
}
