/*
 * Keeps contacts, contact items, notes, templates, settings and contact suggestions in step
 * between a remote source and a local store. Item and note writes first store a local pending
 * record, then call the remote source, and on success overwrite it with the entity built from the
 * server reply. A failure leaves that local record as it was. Most other writes and fetches hand a
 * remote lambda and a local lambda to DataOperations helpers, every observer reads only local
 * flows mapped to domain models, and every RequestResult return passes through toDataResult.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.data.implementation.DataOperations
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.AccountId
import unnamed.ConfirmContactSuggestionRequest
import com.telmelia.models.contact.Contact as Contact8
import unnamed.ContactItem2
import unnamed.ContactNote as ContactNote2
import unnamed.ContactNoteApiEntity as ContactNoteEntity
import unnamed.ContactSettingsApiEntity as ContactSettingsData
import unnamed.ContactSuggestion10
import unnamed.ContactDataSource as ContactSuggestionSource
import unnamed.ContactRemoteDataSource as CoroutineDispatcher2
import unnamed.CreateSpamContactSuggestionRequest
import unnamed.ContactLocalDataSource as EventStorage2
import unnamed.Failure
import unnamed.PhoneNumberValue
import unnamed.RequestResult
import unnamed.CoroutineDispatchers as ResourcePair
import com.telmelia.models.contact.Contact as SerializableRecord
import com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse as SuggestedFields
import unnamed.ContactSuggestionApiEntity as SuggestionModel
import unnamed.ContactSuggestionStatus as SuggestionStatus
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
import unnamed.toDataResult
import unnamed.toDomain
import unnamed.toNoteEntity
import unnamed.toPendingEntity
import unnamed.toRequest
import unnamed.toSyncedEntity

/**
 * remoteDataSource serves all server calls and localDataSource all storage and observation. Clock
 * is read only by fetchContact, which takes one epoch-second value from it.
 */
@OptIn(ExperimentalTime::class)
class ContactRepositoryImpl(
    private val remoteDataSource: CoroutineDispatcher2,
    internal val localDataSource: EventStorage2,
    private val dispatcher: ResourcePair,
    private val clock: Clock,
) : ContactSuggestionSource {
    /**
     * The server call goes first, and only on Success is the suggestion written locally with the
     * status that was sent. The caller's suggestion object is never changed.
     */
    override suspend fun confirmContactSuggestion(
        accountId: AccountId,
        status: SuggestionStatus,
        suggestion: ContactSuggestion10,
    ): RequestResult<Unit> {
        // The request carries the status as its raw value plus the four name fields. The
        // suggestion id is passed separately as a path argument, and the phone number is not part
        // of the request.
        val confirm = ConfirmContactSuggestionRequest(
            status = status.value,
            suggestedFields =
                SuggestedFields(
                    firstName = suggestion.firstName,
                    lastName = suggestion.lastName,
                    company = suggestion.company,
                    role = suggestion.role,
                ),
        )
        val result = remoteDataSource
            .confirmContactSuggestion(accountId, suggestion.id, confirm)
        // Only a confirmed suggestion is stored locally with its new status.
        if (result is Success) {
            // Only the status differs from the caller's suggestion, so the stored row matches what
            // the server just accepted.
            val update = suggestion.copy(status = status)
            // The phone number is unwrapped to its raw value, because the local entity holds a
            // plain field rather than PhoneNumberValue.
            val suggestionModel = SuggestionModel(
                id = update.id,
                status = update.status,
                phoneNumber = update.phoneNumber.value,
                firstName = update.firstName,
                lastName = update.lastName,
                company = update.company,
                role = update.role,
            )
            // A single suggestion goes through the batch insert as a one-element list.
            localDataSource.insertContactSuggestions(
                accountId,
                listOf(suggestionModel),
            )
        }
        // The confirmed status is not returned; a Success carries only Unit.
        return result.toDataResult()
    }

    /**
     * Write-ahead create: the pending entity is stored before the network call, and the synced
     * entity replaces it only if the server accepts the item.
     */
    override suspend fun createContactItem(
        accountId: AccountId,
        contactId: String,
        contactItem: ContactItem2,
    ): RequestResult<ContactItem2> {
        // Storing the item before the remote call lets observeContactItems show it at once. If the
        // call fails, this pending row stays in the store.
        localDataSource.insertOrReplaceContactItem(
            accountId,
            contactItem.toPendingEntity(contactId),
        )
        // A Failure is converted and returned without touching the local store again.
        return when (
            val result = remoteDataSource
                .createContactItem(accountId, contactId, contactItem.toRequest())
        ) {
            is Failure -> result.toDataResult()
            is Success -> {
                // The server's reply, not the caller's item, becomes the stored entity, so any
                // values the server assigned end up both in the store and in the returned item.
                val update = result.value.toSyncedEntity(contactId)
                localDataSource.insertOrReplaceContactItem(
                    accountId,
                    update,
                )
                // The returned item is rebuilt from the entity that was just stored, so the caller
                // gets what observers will see.
                Success(update.toContactItem())
            }
        }
    }

    /**
     * Creating a template uses the same saveTemplate call as updateContactItemTemplate. The
     * persist lambda stores whatever the network call produced, and transform drops that value so
     * the caller gets Unit.
     */
    override suspend fun createContactItemTemplate(
        accountId: AccountId,
        template: Template,
    ): RequestResult<Unit> = DataOperations.performNetworkOperation(
        networkCall = { remoteDataSource.saveTemplate(accountId, template) },
        persistResult = { localDataSource.insertOrReplaceContactItemTemplate(accountId, it) },
        operationName = "saveTemplate",
        transform = { },
    ).toDataResult()

    /**
     * Follows the same local-first pattern as createContactItem. The local placeholder holds no
     * attachments; the uploads are sent only with the remote call.
     */
    override suspend fun createContactNote(
        accountId: AccountId,
        contactId: String,
        sender: String,
        content: String,
        userId: String,
        attachments: List<UploadAttachment>,
    ): RequestResult<ContactNote2> {
        // Arguments are positional, so their order must match the ContactNoteEntity constructor.
        // currentTimestamp() is called twice, so the two time fields can differ slightly.
        val localNote = ContactNoteEntity(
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
        // The placeholder is stored before the network call, so observeContactItems lists the note
        // even while the call is pending or after it fails.
        localDataSource.insertOrReplaceContactNote(accountId, localNote)
        // Each UploadAttachment is turned into a request object only for the remote call.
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
            is Failure -> result.toDataResult()
            is Success -> {
                // The entity built from the server reply is stored and returned in place of the
                // locally built placeholder.
                val update = result.value.toNoteEntity(contactId)
                localDataSource.insertOrReplaceContactNote(accountId, update)
                Success(update.toContactNote())
            }
        }
    }

    /**
     * Goes to the server only; nothing is written locally, so no local suggestion flow changes as
     * a result of this call.
     */
    override suspend fun createSpamContactSuggestion(
        accountId: AccountId,
        phoneNumber: PhoneNumberValue,
    ): RequestResult<Unit> = remoteDataSource.createSpamContactSuggestion(
        accountId,
        CreateSpamContactSuggestionRequest(
            phoneNumber = phoneNumber.value,
        ),
    ).toDataResult()

    override suspend fun deleteContact(
        accountId: AccountId,
        contactId: String,
    ): RequestResult<Unit> {
        // Nothing to delete when the contact isn't stored locally.
        val localContact = localDataSource.observeContactById(accountId, contactId).firstOrNull()
            ?: return Success(Unit)
        // The stored entity read above is what the local delete receives. Only the contact id is
        // passed as the contact argument, whereas updateContact passes the full record.
        return DataOperations.persistAndGo(
            contact = contactId,
            remoteOperation = { remoteDataSource.deleteContact(accountId, contactId) },
            localOperation = { localDataSource.deleteContact(accountId, localContact) },
            operationName = "deleteContact",
            transform = { },
        ).toDataResult()
    }

    /**
     * The local row is deleted before the remote call. If the server call fails, the item is
     * already gone locally and is not restored.
     */
    override suspend fun deleteContactItem(
        accountId: AccountId,
        contactId: String,
        itemId: String,
    ): RequestResult<Unit> {
        localDataSource.deleteContactItem(accountId, contactId, itemId)
        return remoteDataSource.deleteContactItem(accountId, contactId, itemId).toDataResult()
    }

    /**
     * The local delete ignores the network call's result and uses the templateId it already has.
     */
    override suspend fun deleteContactItemTemplate(
        accountId: AccountId,
        templateId: String,
    ): RequestResult<Unit> = DataOperations.performNetworkOperation(
        networkCall = { remoteDataSource.deleteTemplate(accountId, templateId) },
        persistResult = { localDataSource.deleteContactItemTemplate(accountId, templateId) },
        operationName = "deleteTemplate",
        transform = { },
    ).toDataResult()

    /**
     * Server-side only. Callers that also want the rows gone locally must call
     * deleteContactsLocally separately.
     */
    override suspend fun deleteContacts(
        accountId: AccountId,
        contacts: List<SerializableRecord>,
    ): RequestResult<Unit> = remoteDataSource.deleteContacts(
        accountId,
        contacts,
    ).toDataResult()

    override suspend fun deleteContactsLocally(
        accountId: AccountId,
        contacts: List<SerializableRecord>,
    ) {
        // Each domain contact is mapped to a local entity before the batch delete.
        localDataSource.deleteContacts(accountId, contacts.map { it.toContactEntity() })
    }

    override suspend fun fetchContact(
        accountId: AccountId,
        contactId: String,
    ): RequestResult<Contact8?> {
        val now = clock.now().epochSeconds
        // Inside persistLocal the stale sweep runs before the insert, so the freshly fetched
        // contact is written only after the sweep has finished.
        return DataOperations.fetchAndPersist(
            fetchRemote = { remoteDataSource.fetchContact(accountId, contactId) },
            persistLocal = { contact ->
                localDataSource.deleteStaleContactsForUser(accountId, now)
                localDataSource.insertOrReplaceContact(accountId, contact.toDomain(now))
            },
            operationName = "fetchContact",
            transform = { it.toDomain(now) },
        ).toDataResult()
    }

    /**
     * The fetched template list is stored and returned as it is.
     */
    override suspend fun fetchContactItemTemplates(accountId: AccountId): RequestResult<List<Template>> =
        DataOperations.fetchAndPersist(
            fetchRemote = { remoteDataSource.fetchTemplates(accountId) },
            persistLocal = { localDataSource.insertOrReplaceContactItemTemplates(accountId, it) },
            operationName = "fetchTemplates",
            transform = { it },
        ).toDataResult()

    /**
     * The fetched settings are stored and returned as they are.
     */
    override suspend fun fetchContactSettings(accountId: AccountId): RequestResult<ContactSettingsData> =
        DataOperations.fetchAndPersist(
            fetchRemote = { remoteDataSource.fetchContactSettings(accountId) },
            persistLocal = { localDataSource.insertOrReplaceContactSettings(accountId, it) },
            operationName = "fetchContactSettings",
            transform = { it },
        ).toDataResult()

    /**
     * from may be null and is passed unchanged, as is the contactNoteTags flag. The result list is
     * stored in the same local contact set every contact observer reads.
     */
    override suspend fun fetchContacts(
        accountId: AccountId,
        from: Instant?,
        contactNoteTags: Boolean,
    ): RequestResult<List<Contact8>> = DataOperations.fetchAndPersist(
        fetchRemote = { remoteDataSource.fetchContacts(accountId, from, contactNoteTags) },
        persistLocal = { localDataSource.insertOrReplaceContacts(accountId, it) },
        operationName = "fetchContacts",
        transform = { it },
    ).toDataResult()

    /**
     * Uses the fetchContacts overload that takes a search term. Matches are inserted into the same
     * local contact store, so they also show up in the other contact observers.
     */
    override suspend fun fetchContactsByQuery(
        accountId: AccountId,
        searchTerm: String,
    ): RequestResult<List<Contact8>> = DataOperations.fetchAndPersist(
        fetchRemote = { remoteDataSource.fetchContacts(accountId, searchTerm) },
        persistLocal = { localDataSource.insertOrReplaceContacts(accountId, it) },
        operationName = "fetchContactsByQuery",
        transform = { it },
    ).toDataResult()

    /**
     * Reads only the local store once; nothing is fetched and no flow is kept.
     */
    override suspend fun findContactByContactItem(
        accountId: AccountId,
        contactItems: String,
        phoneNumberE164: String,
    ): List<Contact8> = localDataSource
        .findContactByContactItem(accountId, contactItems, phoneNumberE164)
        .map { it.toContact() }

    /**
     * Emits null while the contact is not stored locally.
     * The stored contact comes with its items and its notes.
     */
    override fun observeContactItems(
        accountId: AccountId,
        contactId: String,
    ): Flow<Contact8?> = localDataSource
        .observeContactById(accountId, contactId)
        .map { it?.toContact() }
        .combine(localDataSource.observeContactItems(accountId, contactId)) { contact, items -> contact?.copy(items = items.map { it.toContactItem() }) }
        .combine(localDataSource.observeContactNotes(contactId)) { contact, notes -> contact?.copy(notes = notes.map { it.toContactNote() }) }

    /**
     * The map is an identity step; each emitted list passes through unchanged.
     */
    override fun observeTemplates(accountId: AccountId): Flow<List<Template>> = localDataSource
        .observeTemplates(accountId)
        .map { it }

    /**
     * Filters on the fixed status string "pending", so suggestions stored with any other status,
     * such as one saved by confirmContactSuggestion, are not emitted here. Null from the store
     * stays null.
     */
    override fun observeContactSuggestion(
        accountId: AccountId,
        phoneNumber: PhoneNumberValue,
    ): Flow<ContactSuggestion10?> = localDataSource
        .observeContactSuggestion(accountId, "pending", phoneNumber.value)
        .map { it?.toContactSuggestion() }

    /**
     * Matches on the raw phone number value and maps each stored entity to a domain contact.
     */
    override fun observeContactsWithPhoneNumber(
        accountId: AccountId,
        phoneNumber: PhoneNumberValue,
    ): Flow<List<Contact8>> = localDataSource
        .observeContactsWithPhoneNumber(accountId, phoneNumber.value)
        .map { list -> list.map { it.toContact() } }

    /**
     * Filters the local contacts by alias and maps each one to a domain contact.
     */
    override fun observeDeviceContacts(
        accountId: AccountId,
        alias: String,
    ): Flow<List<Contact8>> = localDataSource
        .observeDeviceContacts(accountId, alias)
        .map { list -> list.map { it.toContact() } }

    /**
     * The whole record is both written locally with insertContact and sent to the server. The
     * caller gets only Unit back.
     */
    override suspend fun updateContact(
        accountId: AccountId,
        updatedContact: SerializableRecord,
    ): RequestResult<Unit> = DataOperations.persistAndGo(
        contact = updatedContact,
        localOperation = { localDataSource.insertContact(accountId, updatedContact) },
        remoteOperation = { remoteDataSource.updateContact(accountId, updatedContact) },
        operationName = "updateContact",
        transform = { },
    ).toDataResult()

    /**
     * Same pending-then-synced sequence as createContactItem, but it calls the remote update
     * endpoint. On failure the pending version written here stays stored.
     */
    override suspend fun updateContactItem(
        accountId: AccountId,
        contactId: String,
        contactItem: ContactItem2,
    ): RequestResult<ContactItem2> {
        localDataSource.insertOrReplaceContactItem(
            accountId,
            contactItem.toPendingEntity(contactId),
        )
        return when (
            val result = remoteDataSource
                .updateContactItem(accountId, contactId, contactItem.toRequest())
        ) {
            is Failure -> result.toDataResult()
            is Success -> {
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
     * Identical to createContactItemTemplate; create and update share the saveTemplate call.
     */
    override suspend fun updateContactItemTemplate(
        accountId: AccountId,
        template: Template,
    ): RequestResult<Unit> = DataOperations.performNetworkOperation(
        networkCall = { remoteDataSource.saveTemplate(accountId, template) },
        persistResult = { localDataSource.insertOrReplaceContactItemTemplate(accountId, it) },
        operationName = "saveTemplate",
        transform = { },
    ).toDataResult()

    /**
     * The local update is given the network call's result rather than the settings passed in.
     */
    override suspend fun updateContactSettings(
        accountId: AccountId,
        settings: ContactSettingsData,
    ): RequestResult<Unit> = DataOperations.performNetworkOperation(
        networkCall = { remoteDataSource.updateContactSettings(accountId, settings) },
        persistResult = { localDataSource.updateContactSettings(accountId, it) },
        operationName = "updateContactSettings",
        transform = { },
    ).toDataResult()

    /**
     * Local-only insert with no server call, unlike confirmContactSuggestion.
     */
    override suspend fun insertContactSuggestions(
        accountId: AccountId,
        contactSuggestions: List<SuggestionModel>,
    ) = localDataSource.insertContactSuggestions(accountId, contactSuggestions)

    /**
     * Maps each stored entity to a domain contact.
     */
    override fun observeAllDevicesContacts(
        accountId: AccountId,
    ): Flow<List<Contact8>> = localDataSource
        .observeAllDevicesContacts(accountId)
        .map { list -> list.map { it.toContact() } }

    /**
     * Returns the local flow as it is, with no mapping step; it emits null whenever the store
     * does.
     */
    override fun observeContactSettings(accountId: AccountId): Flow<ContactSettingsData?> =
        localDataSource.observeContactSettings(accountId)

    /**
     * Local store only; [fetchContactsByQuery] brings server matches into it.
     */
    override fun observeContactsByQuery(
        accountId: AccountId,
        query: String,
    ): Flow<List<Contact8>> = localDataSource
        .observeContactsByQuery(accountId, query)
        .map { list -> list.map { it.toContact() } }
}
