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
        contactPhoneNumbers: ArrayList<ContactPhoneNumberEntity>,
        contactSymbols: List<ContactSymbolEntity>,
        contactPhoneNumberRefs: List<ContactPhoneNumberRef>,
    )

    suspend fun updateContacts(
        context: ServiceContext,
        contactPhoneNumbers: ArrayList<ContactPhoneNumberEntity>,
        contactSymbols: List<ContactSymbolEntity>,
        contactPhoneNumberRefs: List<ContactPhoneNumberRef>,
    )

    suspend fun insertContactSuggestions(context: ServiceContext, contactAggregates: List<ContactAggregate>)

    suspend fun insertContactSettings(context: ServiceContext, contactSettings: ContactSettingsData)

    fun observeContactById(context: ServiceContext, contactId: String): Flow<ContactAggregate?>

    suspend fun insertTemplates(context: ServiceContext, templates: TemplateApiEntity)

    suspend fun deleteTemplate(context: ServiceContext, templateId: String)

    suspend fun insertOrReplaceContactNote(context: ServiceContext, contactNoteEntity: ContactNoteApiEntity)

    suspend fun insertOrReplaceContactItem(context: ServiceContext, contactItem: CallSourceItem)

    suspend fun deleteContact(context: ServiceContext, contact: ContactApiEntity)
}
