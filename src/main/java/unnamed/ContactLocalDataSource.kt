package unnamed

import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.Flow

/**
 * The contacts kept in local storage, with their suggestions, settings, templates, notes and
 * items. Implemented by ContactLocalDataSourceImpl, where each call is a measured DB query.
 */
interface ContactLocalDataSource {
    suspend fun insertContacts(context: ServiceContext, contacts: ContactTransactionApiEntity)

    suspend fun upsertContacts(
        context: ServiceContext,
        contacts: List<ContactApiEntity>,
        contactPhoneNumbers: List<ContactPhoneNumberApiEntity>,
        contactItems: List<CallSourceItem>,
    )

    suspend fun updateContacts(
        context: ServiceContext,
        contacts: List<ContactApiEntity>,
        contactPhoneNumbers: List<ContactPhoneNumberApiEntity>,
        contactItems: List<CallSourceItem>,
    )

    suspend fun insertContactSuggestions(context: ServiceContext, contactSuggestions: List<ContactSuggestionApiEntity>)

    suspend fun insertContactSettings(context: ServiceContext, contactSettings: ContactSettingsApiEntity)

    fun observeContactById(context: ServiceContext, contactId: String): Flow<ContactApiEntity?>

    fun observeContactItems(context: ServiceContext, contactId: String): Flow<List<CallSourceItem>>

    fun observeContactNotes(contactId: String): Flow<List<ContactNoteApiEntity>>

    suspend fun insertTemplates(context: ServiceContext, templates: TemplateApiEntity)

    suspend fun deleteTemplate(context: ServiceContext, templateId: String)

    suspend fun insertOrReplaceContactNote(context: ServiceContext, contactNoteEntity: ContactNoteApiEntity)

    suspend fun insertOrReplaceContactItem(context: ServiceContext, contactItem: CallSourceItem)

    suspend fun deleteContact(context: ServiceContext, contact: ContactApiEntity)

    suspend fun deleteContactItem(context: ServiceContext, contactId: String, itemId: String)

    suspend fun deleteContacts(context: ServiceContext, contacts: List<ContactApiEntity>)

    /** Removes the contacts last synced before [timestamp] (epoch seconds). */
    suspend fun deleteStaleContactsForUser(context: ServiceContext, timestamp: Long)

    /** Stores the contact with its numbers, items and notes, replacing what is stored under its id. */
    suspend fun insertOrReplaceContact(context: ServiceContext, contact: Contact)

    suspend fun insertOrReplaceContacts(context: ServiceContext, contacts: List<Contact>)

    suspend fun insertContact(context: ServiceContext, contact: Contact)

    suspend fun insertOrReplaceContactItemTemplate(context: ServiceContext, template: Template)

    suspend fun insertOrReplaceContactItemTemplates(context: ServiceContext, templates: List<Template>)

    suspend fun deleteContactItemTemplate(context: ServiceContext, templateId: String)

    suspend fun insertOrReplaceContactSettings(context: ServiceContext, settings: ContactSettingsApiEntity)

    suspend fun updateContactSettings(context: ServiceContext, settings: ContactSettingsApiEntity)

    fun observeTemplates(context: ServiceContext): Flow<List<Template>>

    fun observeContactSuggestion(context: ServiceContext, status: String, phoneNumber: String): Flow<ContactSuggestionApiEntity?>

    fun observeContactsWithPhoneNumber(context: ServiceContext, phoneNumber: String): Flow<List<ContactApiEntity>>

    /** The contacts saved from the device [deviceId]'s address book. */
    fun observeDeviceContacts(context: ServiceContext, deviceId: String): Flow<List<ContactApiEntity>>

    /** The contacts saved from any device's address book. */
    fun observeAllDevicesContacts(context: ServiceContext): Flow<List<ContactApiEntity>>

    /** The stored contact settings; null while none are stored. */
    fun observeContactSettings(context: ServiceContext): Flow<ContactSettingsApiEntity?>
    /** The stored contacts matching [query] by name, company or number (all for an empty query). */
    fun observeContactsByQuery(context: ServiceContext, query: String): Flow<List<ContactApiEntity>>

    suspend fun findContactByContactItem(context: ServiceContext, type: String, value: String): List<ContactApiEntity>
}
