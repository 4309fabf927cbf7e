/*
 * Declares one account's contact operations. Suspend calls report the outcome of a change or fetch
 * as a RequestResult, and non-suspending functions return Flows that callers collect. Every method
 * takes the account as a ServiceContext named accountId. deleteContactsLocally,
 * insertContactSuggestions and findContactByContactItem return without a RequestResult wrapper.
 */
package unnamed

import com.telmelia.models.contact.Contact
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * The contacts of one account: read from local storage, changed through the remote service.
 * Implemented by ContactRepositoryImpl; the contact use cases call it.
 */
@OptIn(ExperimentalTime::class)
interface ContactDataSource {
    /**
     * The call takes both the suggestion and the status to apply to it. A successful result
     * carries no value.
     */
    suspend fun confirmContactSuggestion(
        accountId: ServiceContext,
        status: ContactSuggestionStatus,
        suggestion: ContactSuggestion10,
    ): RequestResult<Unit>

    /**
     * The RequestResult carries a ContactItem2 instead of Unit, so the caller gets the created
     * item back. updateContactItem works the same way.
     */
    suspend fun createContactItem(
        accountId: ServiceContext,
        contactId: String,
        contactItem: ContactItem2,
    ): RequestResult<ContactItem2>

    suspend fun createContactItemTemplate(accountId: ServiceContext, template: Template): RequestResult<Unit>

    suspend fun createContactNote(
        accountId: ServiceContext,
        contactId: String,
        sender: String,
        content: String,
        userId: String,
        attachments: List<UploadAttachment>,
    ): RequestResult<ContactNote>

    suspend fun createSpamContactSuggestion(accountId: ServiceContext, phoneNumber: PhoneNumberValue): RequestResult<Unit>

    suspend fun deleteContact(accountId: ServiceContext, contactId: String): RequestResult<Unit>

    suspend fun deleteContactItem(accountId: ServiceContext, contactId: String, itemId: String): RequestResult<Unit>

    suspend fun deleteContactItemTemplate(accountId: ServiceContext, templateId: String): RequestResult<Unit>

    /**
     * This call takes whole Contact objects instead of ids, as deleteContactsLocally does.
     * deleteContact takes a single id.
     */
    suspend fun deleteContacts(accountId: ServiceContext, contacts: List<Contact>): RequestResult<Unit>

    /** Removes the contacts from local storage only. */
    suspend fun deleteContactsLocally(accountId: ServiceContext, contacts: List<Contact>)

    /** Stores the suggestions locally only. */
    suspend fun insertContactSuggestions(accountId: ServiceContext, contactSuggestions: List<ContactSuggestionApiEntity>)

    /**
     * The result type is Contact?, so a successful result can still carry null.
     */
    suspend fun fetchContact(accountId: ServiceContext, contactId: String): RequestResult<Contact?>

    suspend fun fetchContactItemTemplates(accountId: ServiceContext): RequestResult<List<Template>>

    suspend fun fetchContactSettings(accountId: ServiceContext): RequestResult<ContactSettingsApiEntity>

    /**
     * The from parameter is a kotlin.time Instant, which is why the interface opts in to
     * ExperimentalTime.
     */
    suspend fun fetchContacts(accountId: ServiceContext, from: Instant?, contactNoteTags: Boolean): RequestResult<List<Contact>>

    suspend fun fetchContactsByQuery(accountId: ServiceContext, searchTerm: String): RequestResult<List<Contact>>

    /**
     * Returns a plain List instead of a RequestResult, unlike the other suspend lookups.
     */
    suspend fun findContactByContactItem(
        accountId: ServiceContext,
        contactItems: String,
        phoneNumberE164: String,
    ): List<Contact>

    /**
     * Emits a single Contact or null, not a list of items.
     */
    fun observeContactItems(accountId: ServiceContext, contactId: String): Flow<Contact?>

    fun observeTemplates(accountId: ServiceContext): Flow<List<Template>>

    fun observeContactSuggestion(accountId: ServiceContext, phoneNumber: PhoneNumberValue): Flow<ContactSuggestion10?>

    fun observeContactsWithPhoneNumber(accountId: ServiceContext, phoneNumber: PhoneNumberValue): Flow<List<Contact>>

    fun observeDeviceContacts(accountId: ServiceContext, alias: String): Flow<List<Contact>>

    /** The contacts synced from any device's address book. */
    fun observeAllDevicesContacts(accountId: ServiceContext): Flow<List<Contact>>

    /** The stored contact settings; null while none are stored. */
    fun observeContactSettings(accountId: ServiceContext): Flow<ContactSettingsApiEntity?>
    /** The stored contacts matching [query] by name, company or number (all for an empty query). */
    fun observeContactsByQuery(accountId: ServiceContext, query: String): Flow<List<Contact>>

    suspend fun updateContact(accountId: ServiceContext, updatedContact: Contact): RequestResult<Unit>

    suspend fun updateContactItem(
        accountId: ServiceContext,
        contactId: String,
        contactItem: ContactItem2,
    ): RequestResult<ContactItem2>

    suspend fun updateContactItemTemplate(accountId: ServiceContext, template: Template): RequestResult<Unit>

    suspend fun updateContactSettings(accountId: ServiceContext, settings: ContactSettingsApiEntity): RequestResult<Unit>
}
