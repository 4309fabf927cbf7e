package unnamed

import com.telmelia.models.contact.Contact

/**
 * A new contact with [id] and nothing else yet, created by the user [accountId]: no names, items,
 * notes, numbers or emails.
 */
fun Contact.Companion.create(id: String, accountId: String): Contact = Contact(
    id = id, userId = UserId3(accountId), firstName = null, lastName = null, pictureUrl = null, company = null,
    location = null, role = null, source = null, sourceName = null, sourceUrl = null, sourceIconUrl = null,
    updatedAt = null, deletedAt = null, orgId = null, items = emptyList(), notes = emptyList(), meta = null,
    sharedWith = null, fromPublicApi = null, isEditable = null, lastSyncedWithNewSyncParadigm = null,
    contactPhoneNumbers = emptyList(), contactEmails = emptyList(),
)
