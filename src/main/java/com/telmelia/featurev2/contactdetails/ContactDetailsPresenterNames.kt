package com.telmelia.featurev2.contactdetails

import androidx.paging.compose.LazyPagingItems
import com.telmelia.featurev2.contactdetails.data.LoadContactQuery
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.featurev2.inboxpicker.data.InboxListQuery
import com.telmelia.featurev2.inboxpicker.inboxes
import com.telmelia.graphql.operation.QueryOperation
import com.telmelia.navigation.ContactDetailScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccess
import com.telmelia.featurev2.contactdetails.editproperty.EditContactCompany
import com.telmelia.featurev2.contactdetails.editproperty.EditContactDateField
import com.telmelia.featurev2.contactdetails.editproperty.EditContactDateFieldScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactField
import com.telmelia.featurev2.contactdetails.editproperty.EditContactFieldScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactRole
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsField
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldScreen
import unnamed.ActionKey
import unnamed.AddressPropertyType
import unnamed.BooleanPropertyType
import unnamed.DatePropertyType
import unnamed.EmailPropertyType
import unnamed.NumberPropertyType
import unnamed.PhonePropertyType
import unnamed.PropertyFieldType
import unnamed.TextPropertyType
import unnamed.UrlPropertyType
import unnamed.Contact
import unnamed.ContactPlurals
import unnamed.ContactStrings
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString
import unnamed.ContactIdParams
import unnamed.PendingAccess
import unnamed.RefreshPolicy
import unnamed.KeyedObjectFactory
import unnamed.ContactEditState
import unnamed.FieldType3
import unnamed.LabeledPendingData
import unnamed.PendingContactFields
import unnamed.ScalarField
import unnamed.TagsUpsert
import unnamed.ContactCreator
import unnamed.ContactSource
import unnamed.ContactRepository
import unnamed.rememberPersistent
import unnamed.TracedState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.UUID

/*
 * What ContactDetailsPresenter reads of its collaborators, under the names it calls.
 */

/**
 * The contact the details screen shows, as GraphQL Contact gives it: its names, company and role,
 * who it is shared with ([sharingLabel], also read as [access]), its picture, whether it is read
 * only, where it comes from and who created it.
 */
data class ContactDetailsRecord(
    val id: String,
    @JvmField val displayName: String?,
    val firstName: String?,
    val lastName: String?,
    @JvmField val company: String?,
    @JvmField val role: String?,
    val sharingLabel: String,
    val avatarUrl: String?,
    @JvmField val isReadOnly: Boolean,
    @JvmField val source: ContactSource?,
    @JvmField val creator: ContactCreator,
) {
    @JvmField val access: String = sharingLabel
}

/** The contact's sharing: everyone, or the number of users and groups it is shared with. */
internal suspend fun sharingLabelOf(contact: Contact): String = contact.sharedWithV2.run {
    sharingLabelOf(entireOrganization, users.size + groups.size)
}

/** Everyone wins over the count; the count picks the plural form and fills its placeholder. */
internal suspend fun sharingLabelOf(entireOrganization: Boolean, count: Int): String =
    if (entireOrganization) getString(ContactStrings.sharedWithEveryone)
    else getPluralString(ContactPlurals.sharedWithCount, count, count)

internal suspend fun Contact.toRecord(): ContactDetailsRecord = ContactDetailsRecord(
    id,
    displayName,
    firstName,
    lastName,
    company,
    role,
    sharingLabelOf(this),
    pictureUrl,
    isEditable != true,
    ContactSource(source),
    ContactCreator(createdBy?.id.orEmpty(), createdBy?.displayName.orEmpty()),
)

/** The contact query's latest answer with its loading flags. */
class ContactLoad(val contact: ContactDetailsRecord?, val isLoading: Boolean, val isRefreshing: Boolean)

private val contactLoads = java.util.WeakHashMap<LoadContactQuery, Flow<ContactLoad>>()

/**
 * The loaded contact (null before the first answer) with whether it is loading or refreshing; one
 * flow for each query, so that a screen collecting it again does not fetch again.
 */
val LoadContactQuery.data: Flow<ContactLoad>
    get() = synchronized(contactLoads) {
        contactLoads.getOrPut(this) {
            val query = this as QueryOperation
            val contacts = query.dataFlow.onStart { emit(null) }
            combine(contacts, query.isLoading, query.isRefreshing) { contact, isLoading, isRefreshing ->
                ContactLoad((contact as Contact?)?.toRecord(), isLoading as Boolean, isRefreshing as Boolean)
            }
        }
    }

/** The failure of the latest load, null while none. */
val LoadContactQuery.error: Flow<Any?>
    get() = (this as QueryOperation).result

/** Loads the contact [contactId]; a later load of the screen counts as a refresh. */
fun LoadContactQuery.load(contactId: String, isRefresh: Boolean) {
    val query = this as QueryOperation
    if (isRefresh) query.isRefreshing.value = true
    query.emit(ActionKey, ContactIdParams(contactId))
}

/** The contact the screen opens, null for a new contact. */
val ContactDetailScreen.contactId: String?
    get() = id

val PendingAccess.sharingLabel: String
    get() = label

val PendingAccess.isShared: Boolean
    get() = entireOrganization

/** The paging source a list factory builds for [key]. */
fun KeyedObjectFactory.create(key: Any?): Any = invoke(key)

/** Reloads the list after [policy]'s first delay. */
suspend fun LazyPagingItems<*>.refresh(policy: RefreshPolicy) {
    delay(policy.initialDelay)
    refresh()
}

/** Whether one of the fields tab's edits is open. */
val ContactEditState.isEditing: Boolean
    get() = pendingEditScreen != null || pendingAccessEditScreen != null

/** The fields tab's action adding a field of a type; the tab adds fields from its own rows, so it takes none. */
val ContactEditState.onAddField: ((FieldType3) -> Unit)?
    get() = null

/**
 * The pending edits with the result an edit [screen] closed with: the company, the role, the
 * access, a field's new label and value, or a tags field's label, tags and options (a deleted field
 * is queued for deletion, or dropped when it is new).
 */
internal suspend fun PendingContactFields.edited(screen: Screen, result: PopResult): PendingContactFields = when {
    result is EditContactCompany.Result -> copy(company = result.company)
    result is EditContactRole.Result -> copy(role = result.role)
    result is EditContactAccess.Result -> copy(
        access = PendingAccess(
            result.entireOrganization,
            result.groupIds,
            result.userIds,
            sharingLabelOf(result.entireOrganization, result.groupIds.size + result.userIds.size),
        ),
    )
    result is EditContactField.Result && screen is EditContactFieldScreen -> fieldEdited(
        ScalarField(screen.fieldId, screen.isNew, screen.templateKey, result.label, fieldTypeOf(screen.fieldType), result.value),
        result.deleted,
    )
    result is EditContactDateField.Result && screen is EditContactDateFieldScreen -> fieldEdited(
        ScalarField(screen.fieldId, screen.isNew, screen.templateKey, result.label, DatePropertyType, result.value),
        result.deleted,
    )
    // The tags picked, by name, and the field's options; options changed on a saved field (a tag
    // created) name the template whose options the save updates.
    result is EditContactTagsField.Result && screen is EditContactTagsFieldScreen -> fieldEdited(
        TagsUpsert(
            screen.fieldId,
            screen.isNew,
            screen.templateKey,
            result.label,
            result.selectedNames,
            result.options,
            screen.label.takeIf { !screen.isNew && result.options != screen.options },
        ),
        result.deleted,
    )
    else -> this
}

private fun PendingContactFields.fieldEdited(edit: LabeledPendingData, deleted: Boolean): PendingContactFields = when {
    !deleted -> copy(fields = fields + (edit.fieldId to edit))
    edit.isNew -> copy(fields = fields - edit.fieldId)
    else -> copy(fields = fields - edit.fieldId, deletedFieldIds = deletedFieldIds + edit.fieldId)
}

/** The kind of field a field edit screen's type names (as the field edit reads it: text by default). */
internal fun fieldTypeOf(fieldType: String): PropertyFieldType = when (fieldType) {
    "phone-number" -> PhonePropertyType
    "email" -> EmailPropertyType
    "url" -> UrlPropertyType
    "address" -> AddressPropertyType
    "boolean" -> BooleanPropertyType
    "number" -> NumberPropertyType
    else -> TextPropertyType
}

/**
 * Applies the screen's contact seed to the pending edits, once: its names, company and role, and
 * each of its fields as a new field under a new id. The seed comes from the screen alone; [contacts]
 * plays no part in it.
 */
@Composable
internal fun SeedPendingChanges(
    contacts: ContactRepository,
    tracer: TraceableStateRegistry,
    pendingChanges: TracedState<PendingContactFields>,
    screen: ContactDetailScreen,
) {
    var isSeeded by rememberPersistent { TracedState(false, tracer) }
    LaunchedEffect(Unit) {
        val seed = screen.contactSeed
        if (seed != null && !isSeeded) {
            isSeeded = true
            pendingChanges.value = pendingChanges.value.seeded(seed)
        }
    }
}

private fun PendingContactFields.seeded(seed: ContactDetailScreen.ContactSeed): PendingContactFields {
    val seededFields = seed.fields.associate { field ->
        val fieldId = UUID.randomUUID().toString()
        val type = when (field.type) {
            ContactDetailScreen.ContactSeed.FieldType.PHONE_NUMBER -> PhonePropertyType
            ContactDetailScreen.ContactSeed.FieldType.EMAIL -> EmailPropertyType
            ContactDetailScreen.ContactSeed.FieldType.ADDRESS -> AddressPropertyType
            ContactDetailScreen.ContactSeed.FieldType.URL -> UrlPropertyType
        }
        fieldId to ScalarField(fieldId, true, null, field.name ?: "", type, field.value)
    }
    return copy(
        firstName = seed.firstName,
        lastName = seed.lastName,
        company = seed.company,
        role = seed.role,
        fields = fields + seededFields,
    )
}
