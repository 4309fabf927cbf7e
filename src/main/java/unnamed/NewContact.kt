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

/**
 * A new contact [id] of the user [accountId] with its names, origin ([source], [sourceName]),
 * fields, picture and sharing list; no notes, and its numbers only as phone fields in [items].
 */
fun Contact.Companion.create(
    id: String,
    accountId: String,
    firstName: String?,
    lastName: String?,
    source: String?,
    sourceName: String?,
    items: List<ContactItem2>,
    pictureUrl: String?,
    sharedWith: List<String>?,
): Contact = create(id, accountId).copy(
    firstName = firstName, lastName = lastName, source = source, sourceName = sourceName, items = items,
    pictureUrl = pictureUrl, sharedWith = sharedWith,
)
