package com.telmelia.domain.implementation.workspace.usecase

import unnamed.ValueBox
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.workspace.usecase.CreateOrUpdateContactItemUseCase.Failure as ContactItemFailure
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import com.telmelia.models.contact.Contact
import unnamed.ContactItem
import unnamed.ContactDataSource
import unnamed.ContactSuggestionParams
import unnamed.ContactTemplateParams
import unnamed.CreateContactUseCase
import unnamed.CreateOrUpdateContactItemUseCaseContract
import unnamed.Failure
import unnamed.RequestResult
import unnamed.Success
import unnamed.TemplateItemParams
import unnamed.UseCaseLogging
import unnamed.create

/**
 * Sets the value of one item on a contact. If the contact cannot be read, it is created first.
 */
internal class CreateOrUpdateContactItemUseCase(
    private val repository: ContactDataSource,
    private val accountRepository: AccountRepositoryImpl,
    private val createContactUseCase: CreateContactUseCase,
    private val updateContactItemUseCase: UpdateContactItemUseCase,
    private val updateContactUseCase: UpdateContactUseCase
) : CreateOrUpdateContactItemUseCaseContract {
    override val tags: Set<String>
        get() = emptySet()

    override suspend fun onInvoke(
        params: ContactSuggestionParams,
        request: TemplateItemParams
    ): RequestResult {
        val accountId = params.accountId

        // Try to fetch the existing contact
        var contactTemplate: Contact? = repository.observeContactItems(
            accountId,
            request.contactId
        ).firstOrNull()

        // If not found, create the contact first
        if (contactTemplate == null) {
            // A missing account does not stop contact creation; the creator id falls back to an
            // empty string.
            val account = accountRepository.observeAccount(accountId).firstOrNull()
            val newContact = Contact.create(request.contactId, account?.id ?: "")
            
            // Wait for contact creation to complete
            val createResult = createContactUseCase.invoke(ValueBox(newContact))
            when (createResult) {
                is Success -> {
                    // Contact was created successfully, use it
                    contactTemplate = createResult.value
                }
                is Failure -> {
                    // A failed creation is reported as ContactNotFound, and nothing is updated.
                    return Failure(
                        message = "CreateOrUpdateContactItemUseCase -> Trying to update a contact that doesn't exist.",
                        error = ContactItemFailure.ContactNotFound
                    )
                }
            }
        }

        // Past this point contactTemplate is never null: it is either the fetched contact or the
        // one just created.
        val contactItems = contactTemplate.items

        // Items are matched by their contactId against request.itemId. If several items match,
        // only the first one is updated.
        return if (contactItems.any { it.contactId == request.itemId }) {
            val existingItem = contactItems.first { it.contactId == request.itemId }
            // Type, templateKey and all three timestamps are kept from the existing item; only
            // name and value come from the request. updatedAt is not refreshed here.
            val updatedItem = ContactItem(
                type = existingItem.type,
                contactId = existingItem.contactId,
                name = request.name,
                templateKey = existingItem.templateKey,
                value = request.value,
                createdAt = existingItem.createdAt,
                deletedAt = existingItem.deletedAt,
                updatedAt = existingItem.updatedAt
            )
            updateContactUseCase.invoke(
                ContactTemplateParams(
                    contactId = request.contactId,
                    contactItem = updatedItem,
                    templateOptions = request.templateOptions
                ),
                params.accountId
            ).generalOutcome()
        } else {
            // No item matches, so the request goes to updateContactItemUseCase, which also
            // receives the request's type and templateKey.
            updateContactItemUseCase.invoke(
                TemplateItemParams(
                    contactId = request.contactId,
                    type = request.type,
                    name = request.name,
                    value = request.value,
                    itemId = request.itemId,
                    templateOptions = request.templateOptions,
                    templateKey = request.templateKey
                ),
                params.accountId
            ).generalOutcome()
        }
    }

    /**
     * Keeps the throwable, message and log level of any failure but replaces its error with
     * General. A success passes through unchanged.
     */
    private fun RequestResult.generalOutcome() = when (this) {
        is Failure -> Failure(throwable, message, ContactItemFailure.General, logLevel)
        is Success -> this
    }

    override val logLevel: LogLevel
        get() = UseCaseLogging.defaultLevel

    override val name: String
        get() = "CreateOrUpdateContactItemUseCase"

    override fun attributes(params: TemplateItemParams): Map<String, Any?> = emptyMap()
}
