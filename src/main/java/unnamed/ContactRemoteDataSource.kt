/*
 * Each call takes the account's ServiceContext first and returns a RequestResult, so success and
 * failure reach the repository as values. Reads answer with response types, domain Contacts, or
 * templates and settings entities. Writes answer with the saved object or Unit.
 */
package unnamed

import com.telmelia.models.contact.Contact
import com.telmelia.network.api.model.request.communication.MediaItemRequest
import com.telmelia.network.api.model.response.contact.ContactItemResponse
import com.telmelia.network.api.model.response.contact.ContactNoteResponse
import com.telmelia.network.api.model.response.contact.ContactResponse
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The contact REST calls of one account (contacts, their items and notes, item templates, contact
 * settings and suggestions). Implemented by ContactRemoteDataSourceImpl over ContactService;
 * ContactRepositoryImpl calls it.
 */
@OptIn(ExperimentalTime::class)
interface ContactRemoteDataSource {
    /**
     * Confirms the suggestion with the given request body; only success or failure comes back.
     */
    suspend fun confirmContactSuggestion(
        accountId: ServiceContext,
        suggestionId: String,
        request: ConfirmContactSuggestionRequest,
    ): RequestResult<Unit>

    /**
     * Adds an item to the contact and answers with the item as the server saved it.
     */
    suspend fun createContactItem(
        accountId: ServiceContext,
        contactId: String,
        contactItem: ContactItemResponse,
    ): RequestResult<ContactItemResponse>

    /**
     * Creates a note on the contact from its parts (sender, content, user and attachment requests)
     * and answers with the stored note.
     */
    suspend fun createContactNote(
        accountId: ServiceContext,
        contactId: String,
        sender: String,
        content: String,
        userId: String,
        attachments: List<MediaItemRequest>,
    ): RequestResult<ContactNoteResponse>

    /**
     * Reports a spam suggestion; no body comes back.
     */
    suspend fun createSpamContactSuggestion(
        accountId: ServiceContext,
        request: CreateSpamContactSuggestionRequest,
    ): RequestResult<Unit>

    suspend fun deleteContact(accountId: ServiceContext, contactId: String): RequestResult<Unit>

    /**
     * Removes a single item of the contact, addressed by both ids.
     */
    suspend fun deleteContactItem(accountId: ServiceContext, contactId: String, itemId: String): RequestResult<Unit>

    /**
     * Takes whole contacts rather than ids; only success or failure comes back.
     */
    suspend fun deleteContacts(accountId: ServiceContext, contacts: List<Contact>): RequestResult<Unit>

    suspend fun deleteTemplate(accountId: ServiceContext, templateId: String): RequestResult<Unit>

    suspend fun fetchContact(accountId: ServiceContext, contactId: String): RequestResult<ContactResponse>

    /**
     * Reads the account's contact settings as an API entity.
     */
    suspend fun fetchContactSettings(accountId: ServiceContext): RequestResult<ContactSettingsApiEntity>

    /** Contacts changed since [from] (all when null). */
    suspend fun fetchContacts(
        accountId: ServiceContext,
        from: Instant?,
        contactNoteTags: Boolean,
    ): RequestResult<List<Contact>>

    /** Contacts matching [searchTerm]. */
    suspend fun fetchContacts(accountId: ServiceContext, searchTerm: String): RequestResult<List<Contact>>

    /**
     * All item templates of the account.
     */
    suspend fun fetchTemplates(accountId: ServiceContext): RequestResult<List<Template>>

    /** Creates or updates the template; answers with the saved one. */
    suspend fun saveTemplate(accountId: ServiceContext, template: Template): RequestResult<Template>

    /**
     * Answers with Unit, so any contact the server returns does not reach the caller.
     */
    suspend fun updateContact(accountId: ServiceContext, contact: Contact): RequestResult<Unit>

    /**
     * Replaces an item of the contact and answers with the server's copy.
     */
    suspend fun updateContactItem(
        accountId: ServiceContext,
        contactId: String,
        contactItem: ContactItemResponse,
    ): RequestResult<ContactItemResponse>

    /**
     * Saves the settings and answers with the settings as stored.
     */
    suspend fun updateContactSettings(
        accountId: ServiceContext,
        settings: ContactSettingsApiEntity,
    ): RequestResult<ContactSettingsApiEntity>
}
