package unnamed

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.models.contact.Contact
import com.telmelia.models.contact.ContactEmail
import com.telmelia.models.contact.ContactNoteReaction
import com.telmelia.models.contact.MediaItem
import com.telmelia.models.enrichment.Enrichment
import com.telmelia.network.api.model.request.communication.MediaItemRequest
import com.telmelia.network.api.model.response.contact.ContactItemResponse
import com.telmelia.network.api.model.response.contact.ContactNoteResponse
import com.telmelia.network.api.model.response.contact.ContactResponse
import com.telmelia.network.api.model.response.enrichment.EnrichmentResponse
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.serialization.json.Json

/** The mappings ContactRepositoryImpl uses between the contact models, API entities and requests. */

private val enrichmentJson = Json { ignoreUnknownKeys = true }

/** The current time as an ISO-8601 string, the form the contact API uses for timestamps. */
@OptIn(ExperimentalTime::class)
fun currentTimestamp(): String = Clock.System.now().toString()

/** A number containing '@' is a direct address; any other is an ordinary number. */
internal fun String.toPhoneNumberValue() =
    PhoneNumberValue(this, if (contains('@')) PhoneNumberType.Direct else PhoneNumberType.Other)

/** The item as stored before the server has answered; [ContactItem2.contactId] holds the item's id. */
fun ContactItem2.toPendingEntity(contactId: String) = CallSourceItem(
    id = this.contactId,
    userId = null,
    name = name,
    type = type.value,
    value = value,
    updatedAt = updatedAt,
    templateKey = templateKey,
    contactId = contactId,
    deletedAt = deletedAt,
)

/**
 * As in toPendingEntity, the item's contactId field becomes the request id. The type goes out as
 * its REST value: for example, DefaultAccount is sent as "phone-number".
 */
fun ContactItem2.toRequest() = ContactItemResponse(
    id = contactId,
    createdAt = createdAt,
    deletedAt = deletedAt,
    updatedAt = updatedAt,
    name = name,
    templateKey = templateKey,
    type = type.value,
    value = value,
)

/** The server's copy of an item of the contact [contactId], as stored. */
fun ContactItemResponse.toSyncedEntity(contactId: String) = CallSourceItem(
    id = id,
    userId = null,
    name = name.orEmpty(),
    type = type,
    value = value,
    updatedAt = updatedAt,
    templateKey = templateKey,
    contactId = contactId,
    deletedAt = deletedAt,
)

/** The stored item carries no creation time, so createdAt is null. */
fun CallSourceItem.toContactItem() = ContactItem2(
    id,
    ContactSelectionType.fromValue(type),
    name,
    templateKey,
    value,
    null,
    deletedAt,
    updatedAt,
)

/** Only an uploaded attachment (one with a url) can be sent with a note. */
fun UploadAttachment.toAttachmentRequest() = MediaItemRequest(
    id = id,
    url = checkNotNull(url) { "Attachment $id has not been uploaded" },
    type = type,
    name = name,
)

/** The enrichment is kept as its JSON text. */
fun ContactNoteResponse.toNoteEntity(contactId: String) = ContactNoteApiEntity(
    id = id,
    contactId = contactId,
    text = text.orEmpty(),
    userId = userId.orEmpty(),
    enrichment = enrichment?.let { enrichmentJson.encodeToString(EnrichmentResponse.serializer(), it) },
    isPrivate = `private` ?: false,
    createdAt = createdAt,
    updatedAt = updatedAt,
    deletedAt = deletedAt,
    media = media.orEmpty().map { MediaItemApiEntity(it.url, it.type, it.name, it.duration, it.transcript, it.length, it.id) },
    reactions = reactions.orEmpty().map {
        // The response reaction is given the enclosing note's id and the contactId parameter; a
        // null body becomes an empty string.
        ContactNoteReactionEntity(it.id, id, contactId, it.userId, it.body.orEmpty(), it.createdAt, it.updatedAt)
    },
)

/**
 * Enrichment text is decoded with unknown keys ignored, so extra keys in stored JSON do not fail
 * the read, but text that is not valid JSON makes decodeFromString throw.
 */
fun ContactNoteApiEntity.toContactNote() = ContactNote(
    id = id,
    userId = userId,
    text = text,
    enrichment = enrichment?.let { enrichmentJson.decodeFromString(Enrichment.serializer(), it) },
    reactions = reactions.map {
        // The stored note and contact ids on each reaction are copied as they are.
        ContactNoteReaction(it.id, it.noteId, it.contactId, it.userId, it.body, it.createdAt, it.updatedAt)
    },
    media = media.map { MediaItem(it.url, it.type, it.name, it.duration, it.transcript, it.length, it.id) },
    isPrivate = isPrivate,
    createdAt = createdAt,
    deletedAt = deletedAt,
    updatedAt = updatedAt,
)

/**
 * Items, notes, phone numbers and emails are not carried over, and the user id is stored as its
 * bare value.
 */
fun Contact.toContactEntity() = ContactApiEntity(
    id = id,
    userId = userId?.value,
    firstName = firstName,
    lastName = lastName,
    pictureUrl = pictureUrl,
    company = company,
    location = location,
    role = role,
    source = source,
    sourceName = sourceName,
    sourceUrl = sourceUrl,
    sourceIconUrl = sourceIconUrl,
    updatedAt = updatedAt,
    deletedAt = deletedAt,
    orgId = orgId,
    meta = meta,
    sharedWith = sharedWith,
    fromPublicApi = fromPublicApi,
    isEditable = isEditable,
    lastSyncedWithNewSyncParadigm = lastSyncedWithNewSyncParadigm,
)

/** The contact row only: its items, notes, numbers and emails are not part of this entity. */
fun ContactApiEntity.toContact() = Contact(
    id = id,
    userId = userId?.let(::UserId3),
    firstName = firstName,
    lastName = lastName,
    pictureUrl = pictureUrl,
    company = company,
    location = location,
    role = role,
    source = source,
    sourceName = sourceName,
    sourceUrl = sourceUrl,
    sourceIconUrl = sourceIconUrl,
    updatedAt = updatedAt,
    deletedAt = deletedAt,
    orgId = orgId,
    items = emptyList(),
    notes = emptyList(),
    meta = meta,
    sharedWith = sharedWith,
    fromPublicApi = fromPublicApi,
    isEditable = isEditable,
    lastSyncedWithNewSyncParadigm = lastSyncedWithNewSyncParadigm,
    contactPhoneNumbers = emptyList(),
    contactEmails = emptyList(),
)

/**
 * The fetched contact, marked as synced at [syncedAt] (epoch seconds); its phone-number and email
 * items also fill the contact's numbers and emails.
 */
fun ContactResponse.toDomain(syncedAt: Long): Contact {
    // Null items become an empty list; this one list feeds the items, the phone numbers and the
    // emails.
    val contactItems = items.orEmpty()
    // sourceUrl, sourceIconUrl, fromPublicApi and isEditable are set to null whatever the response
    // holds. An item whose type is "phone-number" and whose value is not null also becomes a
    // ContactPhoneNumber: the value "+15550100" is typed Other, and one containing '@' is typed
    // Direct. An "email" item with a value becomes a ContactEmail in the same way.
    return Contact(
        id = id,
        userId = userId?.let(::UserId3),
        firstName = firstName,
        lastName = lastName,
        pictureUrl = pictureUrl,
        company = company,
        location = location,
        role = role,
        source = source,
        sourceName = sourceName,
        sourceUrl = null,
        sourceIconUrl = null,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        orgId = orgId,
        items = contactItems.map {
            // An unknown type string is kept through ContactSelectionType.fromValue, and a null
            // name becomes an empty string.
            ContactItem2(it.id, ContactSelectionType.fromValue(it.type), it.name.orEmpty(), it.templateKey, it.value, it.createdAt, it.deletedAt, it.updatedAt)
        },
        notes = notes.orEmpty().map { it.toNoteEntity(id).toContactNote() },
        meta = meta,
        sharedWith = sharedWith,
        fromPublicApi = null,
        isEditable = null,
        lastSyncedWithNewSyncParadigm = syncedAt,
        contactPhoneNumbers = contactItems.filter { it.type == DefaultAccount.value && it.value != null }
            .map { ContactPhoneNumber(it.id, it.name.orEmpty(), it.value!!.toPhoneNumberValue()) },
        contactEmails = contactItems.filter { it.type == ObjectTypeVariantTwo.value && it.value != null }
            .map { ContactEmail(it.id, it.name.orEmpty(), it.value!!) },
    )
}

/**
 * The suggestion's raw phone number is typed by toPhoneNumberValue, so the '@' rule applies here
 * too.
 */
fun ContactSuggestionApiEntity.toContactSuggestion() = ContactSuggestion10(
    id = id,
    status = status,
    phoneNumber = phoneNumber.toPhoneNumberValue(),
    firstName = firstName,
    lastName = lastName,
    company = company,
    role = role,
)

/**
 * Only options that are already TemplateOptionApiEntity instances are kept; any other option is
 * dropped.
 */
fun Template.toTemplateApiEntity() = TemplateApiEntity(
    id = id,
    clientId = clientId,
    createdAt = createdAt,
    updatedAt = updatedAt,
    key = key,
    name = name,
    options = options.filterIsInstance<TemplateOptionApiEntity>(),
    order = order,
    orgId = orgId,
    type = type,
)

/**
 * Null options become an empty list, and null elements are removed.
 */
fun TemplateApiEntity.toTemplate() = Template(
    id = id,
    clientId = clientId,
    createdAt = createdAt,
    updatedAt = updatedAt,
    key = key,
    name = name,
    options = options.orEmpty().filterNotNull(),
    order = order,
    orgId = orgId,
    type = type,
)

/** A note of a contact as stored; its enrichment is kept as JSON text. */
fun ContactNote.toNoteEntity(contactId: String) = ContactNoteApiEntity(
    id = id,
    contactId = contactId,
    text = text.orEmpty(),
    userId = userId.orEmpty(),
    enrichment = enrichment?.let { enrichmentJson.encodeToString(Enrichment.serializer(), it) },
    isPrivate = isPrivate ?: false,
    createdAt = createdAt,
    updatedAt = updatedAt,
    deletedAt = deletedAt,
    media = media.filterNotNull().map { MediaItemApiEntity(it.url, it.type, it.name, it.duration, it.transcript, it.length, it.id) },
    reactions = reactions.filterNotNull().map {
        // Null media and reaction entries were filtered out above. Each reaction keeps its own
        // note and contact ids, and a null isPrivate becomes false.
        ContactNoteReactionEntity(it.id, it.noteId, it.contactId, it.userId, it.body, it.createdAt, it.updatedAt)
    },
)
