package unnamed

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

    suspend fun insertTemplates(context: ServiceContext, templates: TemplateApiEntity)

    suspend fun deleteTemplate(context: ServiceContext, templateId: String)

    suspend fun insertOrReplaceContactNote(context: ServiceContext, contactNoteEntity: ContactNoteApiEntity)

    suspend fun insertOrReplaceContactItem(context: ServiceContext, contactItem: CallSourceItem)

    suspend fun deleteContact(context: ServiceContext, contact: ContactApiEntity)
}
