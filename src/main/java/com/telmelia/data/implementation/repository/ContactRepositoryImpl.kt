package com.telmelia.data.implementation.repository

import com.telmelia.data.implementation.DataOperations
import com.telmelia.models.contact.Contact
import com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.ServiceContext
import unnamed.ConfirmContactSuggestionRequest
import unnamed.ContactItem2
import unnamed.ContactNote
import unnamed.ContactNoteApiEntity
import unnamed.ContactSettingsApiEntity
import unnamed.ContactSuggestion10
import unnamed.ContactDataSource
import unnamed.ContactRemoteDataSource
import unnamed.CreateSpamContactSuggestionRequest
import unnamed.ContactLocalDataSource
import unnamed.Failure
import unnamed.PhoneNumberValue
import unnamed.RequestResult
import unnamed.CoroutineDispatchers
import unnamed.ContactSuggestionApiEntity
import unnamed.ContactSuggestionStatus
import unnamed.Success
import unnamed.Template
import unnamed.UploadAttachment
import unnamed.currentTimestamp
import unnamed.toAttachmentRequest
import unnamed.toContact
import unnamed.toContactEntity
import unnamed.toContactItem
import unnamed.toContactNote
import unnamed.toContactSuggestion
import unnamed.toDomain
import unnamed.toNoteEntity
import unnamed.toPendingEntity
import unnamed.toRequest
import unnamed.toSyncedEntity

/**
 * Contact data for one account, kept in local storage and the remote service. Item and note writes
 * go to storage before the request, so observers see them at once.
 */
@OptIn(ExperimentalTime::class)
class ContactRepositoryImpl(
    private val dispatcher: CoroutineDispatchers,
    internal val localDataSource: ContactLocalDataSource,
    private val remoteDataSource: ContactRemoteDataSource,
    private val clock: Clock,
) : ContactDataSource {
    override suspend fun confirmContactSuggestion(
        accountId: ServiceContext,
        status: ContactSuggestionStatus,
        suggestion: ContactSuggestion10,
    ): RequestResult<Unit> {
        val confirm = ConfirmContactSuggestionRequest(
            status = status.value,
            suggestedFields =
                ContactSuggestionFieldsResponse(
                    firstName = suggestion.firstName,
                    lastName = suggestion.lastName,
                    company = suggestion.company,
                    role = suggestion.role,
                ),
        )
        // suggestion.id identifies the suggestion remotely. Only the status and suggested fields
        // go in the request body.
        val result = remoteDataSource
            .confirmContactSuggestion(accountId, suggestion.id, confirm)
        // Only a confirmed suggestion is stored locally with its new status.
        if (result is Success) {
            // Only the status changes. Every other field is stored as the caller passed it.
            val update = suggestion.copy(status = status)
            val suggestionModel = ContactSuggestionApiEntity(
                id = update.id,
                status = update.status,
                phoneNumber = update.phoneNumber.value,
                firstName = update.firstName,
                lastName = update.lastName,
                company = update.company,
                role = update.role,
            )
            localDataSource.insertContactSuggestions(
                accountId,
                listOf(suggestionModel),
            )
        }
        return result
    }

    override suspend fun createContactItem(
        accountId: ServiceContext,
        contactId: String,
        contactItem: ContactItem2,
    ): RequestResult<ContactItem2> {
        // The item is stored as pending before the request. On Failure nothing here rewrites or
        // removes that pending row.
        localDataSource.insertOrReplaceContactItem(
            accountId,
            contactItem.toPendingEntity(contactId),
        )
        return when (
            val result = remoteDataSource
                .createContactItem(accountId, contactId, contactItem.toRequest())
        ) {
            is Failure -> result
            is Success -> {
                // The server's copy replaces the pending row, and the returned item is built from
                // it rather than from the input.
                val update = result.value.toSyncedEntity(contactId)
                localDataSource.insertOrReplaceContactItem(
                    accountId,
                    update,
                )
                Success(update.toContactItem())
            }
        }
    }

    /**
     * Creating and updating a template both use saveTemplate. The saved result from the network is
     * what gets persisted.
     */
    override suspend fun createContactItemTemplate(
        accountId: ServiceContext,
        template: Template,
    ): RequestResult<Unit> = DataOperations.performNetworkOperation(
        request = { remoteDataSource.saveTemplate(accountId, template) },
        persist = { localDataSource.insertOrReplaceContactItemTemplate(accountId, it) },
        tag = "saveTemplate",
        mapper = { },
    )

    override suspend fun createContactNote(
        accountId: ServiceContext,
        contactId: String,
        sender: String,
        content: String,
        userId: String,
        attachments: List<UploadAttachment>,
    ): RequestResult<ContactNote> {
        // The note is stored before the request, so it shows even if the request fails. Both
        // timestamps come from separate currentTimestamp() calls.
        val localNote = ContactNoteApiEntity(
            sender,
            contactId,
            content,
            userId,
            null,
            false,
            currentTimestamp(),
            currentTimestamp(),
            null,
            emptyList(),
            emptyList(),
        )
        // On Failure this locally written note is the only record of it.
        localDataSource.insertOrReplaceContactNote(accountId, localNote)
        return when (
            val result = remoteDataSource
                .createContactNote(
                    accountId,
                    contactId,
                    sender,
                    content,
                    userId,
                    attachments.map { it.toAttachmentRequest() },
                )
        ) {
            is Failure -> result
            is Success -> {
                // The stored note is replaced by the server's version. The returned note is built
                // from what was stored.
                val update = result.value.toNoteEntity(contactId)
                localDataSource.insertOrReplaceContactNote(accountId, update)
                Success(update.toContactNote())
            }
        }
    }

    override suspend fun createSpamContactSuggestion(
        accountId: ServiceContext,
        phoneNumber: PhoneNumberValue,
    ): RequestResult<Unit> = remoteDataSource.createSpamContactSuggestion(
        accountId,
        CreateSpamContactSuggestionRequest(
            phoneNumber = phoneNumber.value,
        ),
    )

    override suspend fun deleteContact(
        accountId: ServiceContext,
        contactId: String,
    ): RequestResult<Unit> {
        // Nothing to delete when the contact isn't stored locally.
        val localContact = localDataSource.observeContactById(accountId, contactId).firstOrNull()
            ?: return Success(Unit)
        // The local delete needs the stored entity, which is why the contact is looked up first.
        return DataOperations.persistAndGo(
            dto = contactId,
            source = { remoteDataSource.deleteContact(accountId, contactId) },
            domain = { localDataSource.deleteContact(accountId, localContact) },
            tag = "deleteContact",
            convert = { },
        )
    }

    override suspend fun deleteContactItem(
        accountId: ServiceContext,
        contactId: String,
        itemId: String,
    ): RequestResult<Unit> {
        // The local row is removed first and is not restored if the remote delete fails.
        localDataSource.deleteContactItem(accountId, contactId, itemId)
        return remoteDataSource.deleteContactItem(accountId, contactId, itemId)
    }

    override suspend fun deleteContactItemTemplate(
        accountId: ServiceContext,
        templateId: String,
    ): RequestResult<Unit> = DataOperations.performNetworkOperation(
        request = { remoteDataSource.deleteTemplate(accountId, templateId) },
        persist = { localDataSource.deleteContactItemTemplate(accountId, templateId) },
        tag = "deleteTemplate",
        mapper = { },
    )

    /**
     * Remote only. deleteContactsLocally handles local storage separately.
     */
    override suspend fun deleteContacts(
        accountId: ServiceContext,
        contacts: List<Contact>,
    ): RequestResult<Unit> = remoteDataSource.deleteContacts(
        accountId,
        contacts,
    )

    override suspend fun deleteContactsLocally(
        accountId: ServiceContext,
        contacts: List<Contact>,
    ) {
        // Records are converted to storage entities, since local deletion takes entities.
        localDataSource.deleteContacts(accountId, contacts.map { it.toContactEntity() })
    }

    override suspend fun fetchContact(
        accountId: ServiceContext,
        contactId: String,
    ): RequestResult<Contact?> {
        val now = Clock.System.now().epochSeconds
        // Stale rows are deleted before the fetched contact is inserted, so that contact is never
        // deleted by the same cutoff.
        return DataOperations.fetchAndPersist(
            fetcher = { remoteDataSource.fetchContact(accountId, contactId) },
            persister = { contact ->
                localDataSource.deleteStaleContactsForUser(accountId, now)
                localDataSource.insertOrReplaceContact(accountId, contact.toDomain(now))
            },
            tag = "fetchContact",
            source = { it.toDomain(now) },
        )
    }

    override suspend fun fetchContactItemTemplates(accountId: ServiceContext): RequestResult<List<Template>> =
        DataOperations.fetchAndPersist(
            fetcher = { remoteDataSource.fetchTemplates(accountId) },
            persister = { localDataSource.insertOrReplaceContactItemTemplates(accountId, it) },
            tag = "fetchTemplates",
            source = { it },
        )

    override suspend fun fetchContactSettings(accountId: ServiceContext): RequestResult<ContactSettingsApiEntity> =
        DataOperations.fetchAndPersist(
            fetcher = { remoteDataSource.fetchContactSettings(accountId) },
            persister = { localDataSource.insertOrReplaceContactSettings(accountId, it) },
            tag = "fetchContactSettings",
            source = { it },
        )

    /**
     * from is passed through unchanged and may be null.
     */
    override suspend fun fetchContacts(
        accountId: ServiceContext,
        from: Instant?,
        contactNoteTags: Boolean,
    ): RequestResult<List<Contact>> = DataOperations.fetchAndPersist(
        fetcher = { remoteDataSource.fetchContacts(accountId, from, contactNoteTags) },
        persister = { localDataSource.insertOrReplaceContacts(accountId, it) },
        tag = "fetchContacts",
        source = { it },
    )

    /**
     * Search results are persisted, so later local observers see matched contacts too.
     */
    override suspend fun fetchContactsByQuery(
        accountId: ServiceContext,
        searchTerm: String,
    ): RequestResult<List<Contact>> = DataOperations.fetchAndPersist(
        fetcher = { remoteDataSource.fetchContacts(accountId, searchTerm) },
        persister = { localDataSource.insertOrReplaceContacts(accountId, it) },
        tag = "fetchContactsByQuery",
        source = { it },
    )

    override suspend fun insertContactSuggestions(
        accountId: ServiceContext,
        contactSuggestions: List<ContactSuggestionApiEntity>,
    ) = localDataSource.insertContactSuggestions(accountId, contactSuggestions)

    /**
     * Answers from local storage only, with no network call.
     */
    override suspend fun findContactByContactItem(
        accountId: ServiceContext,
        contactItems: String,
        phoneNumberE164: String,
    ): List<Contact> = localDataSource
        .findContactByContactItem(accountId, contactItems, phoneNumberE164)
        .map { it.toContact() }

    /**
     * Emits null while the contact is not stored locally; the stored contact comes with its items
     * and its notes.
     */
    override fun observeContactItems(
        accountId: ServiceContext,
        contactId: String,
    ): Flow<Contact?> = combine(
        localDataSource.observeContactById(accountId, contactId),
        localDataSource.observeContactItems(accountId, contactId),
        localDataSource.observeContactNotes(contactId),
    ) { contact, items, notes ->
        contact?.toContact()?.copy(items = items.map { it.toContactItem() }, notes = notes.map { it.toContactNote() })
    }

    override fun observeTemplates(accountId: ServiceContext): Flow<List<Template>> = localDataSource
        .observeTemplates(accountId)
        .map { it }

    /**
     * Emits null when no pending suggestion matches the number.
     */
    override fun observeContactSuggestion(
        accountId: ServiceContext,
        phoneNumber: PhoneNumberValue,
    ): Flow<ContactSuggestion10?> = localDataSource
        .observeContactSuggestion(accountId, "pending", phoneNumber.value)
        .map { it?.toContactSuggestion() }

    override fun observeContactsWithPhoneNumber(
        accountId: ServiceContext,
        phoneNumber: PhoneNumberValue,
    ): Flow<List<Contact>> = localDataSource
        .observeContactsWithPhoneNumber(accountId, phoneNumber.value)
        .map { list -> list.map { it.toContact() } }

    override fun observeDeviceContacts(
        accountId: ServiceContext,
        alias: String,
    ): Flow<List<Contact>> = localDataSource
        .observeDeviceContacts(accountId, alias)
        .map { list -> list.map { it.toContact() } }

    override fun observeAllDevicesContacts(
        accountId: ServiceContext,
    ): Flow<List<Contact>> = localDataSource
        .observeAllDevicesContacts(accountId)
        .map { list -> list.map { it.toContact() } }

    override fun observeContactSettings(accountId: ServiceContext): Flow<ContactSettingsApiEntity?> =
        localDataSource.observeContactSettings(accountId)

    /**
     * Local store only; [fetchContactsByQuery] brings server matches into it.
     */
    override fun observeContactsByQuery(
        accountId: ServiceContext,
        query: String,
    ): Flow<List<Contact>> = localDataSource
        .observeContactsByQuery(accountId, query)
        .map { list -> list.map { it.toContact() } }

    /**
     * The same full record is written locally and sent remotely.
     */
    override suspend fun updateContact(
        accountId: ServiceContext,
        updatedContact: Contact,
    ): RequestResult<Unit> = DataOperations.persistAndGo(
        dto = updatedContact,
        domain = { localDataSource.insertContact(accountId, updatedContact) },
        source = { remoteDataSource.updateContact(accountId, updatedContact) },
        tag = "updateContact",
        convert = { },
    )

    override suspend fun updateContactItem(
        accountId: ServiceContext,
        contactId: String,
        contactItem: ContactItem2,
    ): RequestResult<ContactItem2> {
        // Same pending-then-synced order as createContactItem. A failed request leaves the pending
        // version stored.
        localDataSource.insertOrReplaceContactItem(
            accountId,
            contactItem.toPendingEntity(contactId),
        )
        return when (
            val result = remoteDataSource
                .updateContactItem(accountId, contactId, contactItem.toRequest())
        ) {
            is Failure -> result
            is Success -> {
                // The server response, not the caller's item, becomes the stored and returned
                // value.
                val update = result.value.toSyncedEntity(contactId)
                localDataSource.insertOrReplaceContactItem(
                    accountId,
                    update,
                )
                Success(update.toContactItem())
            }
        }
    }

    /**
     * Same call as createContactItemTemplate. Creating and updating differ only by the caller's
     * intent.
     */
    override suspend fun updateContactItemTemplate(
        accountId: ServiceContext,
        template: Template,
    ): RequestResult<Unit> = DataOperations.performNetworkOperation(
        request = { remoteDataSource.saveTemplate(accountId, template) },
        persist = { localDataSource.insertOrReplaceContactItemTemplate(accountId, it) },
        tag = "saveTemplate",
        mapper = { },
    )

    override suspend fun updateContactSettings(
        accountId: ServiceContext,
        settings: ContactSettingsApiEntity,
    ): RequestResult<Unit> = DataOperations.performNetworkOperation(
        request = { remoteDataSource.updateContactSettings(accountId, settings) },
        persist = { localDataSource.updateContactSettings(accountId, it) },
        tag = "updateContactSettings",
        mapper = { },
    )
}
