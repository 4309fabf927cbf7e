/*
 * Creates or updates one item on a contact for the account in the use case context. It reads the
 * contact's first emitted value from the repository. If there is none, it builds a new contact,
 * saves it through createContactUseCase and continues with that object. It then looks for an item
 * whose contactId equals the request's itemId: a match is rebuilt with the request's name and
 * value and sent to updateContactItemUseCase, and otherwise the whole request goes to
 * createContactItemUseCase. generalOutcome collapses failures from either delegate into General,
 * while a failed contact save yields ContactDoesntExist.
 */
package com.telmelia.domain.implementation.workspace.usecase

import unnamed.ValueBox
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.CreateOrUpdateContactItemUseCaseContract
import com.telmelia.domain.api.workspace.usecase.CreateOrUpdateContactItemUseCase.Failure as ContactItemFailure
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import com.telmelia.models.contact.Contact
import unnamed.ContactItem2
import unnamed.ContactDataSource
import unnamed.ContactTemplateParams
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.TemplateItemParams
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.create

internal class CreateOrUpdateContactItemUseCase(
    private val repository: ContactDataSource,
    private val accountRepository: AccountRepositoryImpl,
    private val createContactUseCase: SaveContactUseCase,
    private val createContactItemUseCase: CreateOrSyncContactUseCase,
    private val updateContactItemUseCase: ContactItemUseCase.UpdateContactItemUseCase
) : CreateOrUpdateContactItemUseCaseContract {
    override fun tags(): Set<String> = emptySet()

    override suspend fun onInvoke(
        context: UseCaseContext,
        request: TemplateItemParams
    ): UseCaseResult<Unit> {
        val accountId = context.serviceContext

        // Try to fetch the existing contact
        var contactTemplate: Contact? = repository.observeContactItems(
            accountId,
            request.contactId
        ).firstOrNull()

        // If not found, create the contact first
        if (contactTemplate == null) {
            // Only the first account emission is read; a missing account does not stop the flow
            // here, and the fallback owner id is used instead.
            val account = accountRepository.observeAccount(accountId).firstOrNull()
            val newContact = Contact.create(request.contactId, account?.id ?: "")
            
            // Wait for contact creation to complete
            val createResult = createContactUseCase.invokeWithDefaults(ValueBox(newContact), accountId)
            when (createResult) {
                is SuccessResult<*> -> {
                    // Contact was created successfully, use it
                    contactTemplate = newContact
                }
                is Failure -> {
                    // A failed creation is reported as ContactDoesntExist, and nothing is updated.
                    return Failure(
                        message = "CreateOrUpdateContactItemUseCase -> Trying to update a contact that doesn't exist.",
                        value = ContactItemFailure.ContactDoesntExist
                    )
                }
            }
        }

        // contactTemplate is non-null from here, because either it was found or it was set to
        // newContact after a successful save, and a failed save returned above; a newly created
        // contact brings whatever items Contact.create gave it.
        val contactItems = contactTemplate.items

        // Items are matched by their contactId field against the request's itemId; for example,
        // with items whose contactId values are a and b and an itemId of b, the update branch
        // runs, and first cannot throw because any already found a match.
        return if (contactItems.any { it.contactId == request.itemId }) {
            val existingItem = contactItems.first { it.contactId == request.itemId }
            // Only name and value come from the request; type, contactId, templateKey and the
            // three timestamps are copied unchanged from the existing item.
            val updatedItem = ContactItem2(
                existingItem.type,
                existingItem.contactId,
                request.name,
                existingItem.templateKey,
                request.value,
                existingItem.createdAt,
                existingItem.deletedAt,
                existingItem.updatedAt
            )
            updateContactItemUseCase.invokeWithDefaults(
                ContactTemplateParams(
                    contactId = request.contactId,
                    contactItem = updatedItem,
                    templateOptions = request.templateOptions
                ),
                accountId
            ).generalOutcome()
        } else {
            // No item matches, so the request goes to createContactItemUseCase, which also
            // receives the request's type and templateKey.
            createContactItemUseCase.invokeWithDefaults(
                TemplateItemParams(
                    contactId = request.contactId,
                    type = request.type,
                    name = request.name,
                    value = request.value,
                    itemId = request.itemId,
                    templateOptions = request.templateOptions,
                    templateKey = request.templateKey
                ),
                accountId
            ).generalOutcome()
        }
    }

    /**
     * A delegate Failure keeps its throwable and message, but its value becomes
     * ContactItemFailure.General, so callers cannot tell an update failure from a create failure;
     * successes pass through unchanged.
     */
    private fun UseCaseResult<Unit>.generalOutcome(): UseCaseResult<Unit> = when (this) {
        is Failure -> Failure(throwable, message, ContactItemFailure.General, logLevel)
        is SuccessResult -> this
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "CreateOrUpdateContactItemUseCase"

    override fun logAttributes(params: TemplateItemParams): Map<String, Any?> = emptyMap()
}
