/*
 * Fetches one contact by id from the contact data source and returns it as the use case result. On
 * success the fetched value is passed through unchanged. On failure the original throwable is
 * kept, but the message is replaced with fixed text and no log level is carried over.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.models.contact.Contact
import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.Success
import unnamed.SuccessResult
import unnamed.SyncContactInput
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class SyncContactUseCase(
    private val contactDataSource: ContactDataSource
) : UseCase<SyncContactInput, Contact?> {

    override val name: String
        get() = "SyncContactUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: SyncContactInput
    ): UseCaseResult<Contact?> {
        val contactResult = contactDataSource.fetchContact(
            context.serviceContext,
            params.contactId
        )

        // A failure here drops the data source's own message, so callers see only the fixed text
        // plus the throwable.
        return when (contactResult) {
            is Failure -> Failure(
                throwable = contactResult.throwable,
                message = "Failed to sync contact"
            )

            is Success -> {
                // The output type is Contact?, so a null value from the data source is returned as
                // a success rather than a failure.
                SuccessResult(contactResult.value)
            }
        }
    }
}
