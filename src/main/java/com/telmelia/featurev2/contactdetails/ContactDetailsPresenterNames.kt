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
import unnamed.ActionKey
import unnamed.Contact
import unnamed.ContactIdParams
import unnamed.PendingAccess
import unnamed.RefreshPolicy
import unnamed.ViewModelFactory2
import unnamed.ContactEditState
import unnamed.FieldType3
import unnamed.LabeledPendingData
import unnamed.PendingContactFields
import unnamed.ScalarField
import unnamed.TagsUpsert

/*
 * What ContactDetailsPresenter reads of its collaborators, under the names it calls.
 */

/**
 * The contact the details screen shows, as GraphQL Contact gives it: its names, company and role,
 * who it is shared with ([sharingLabel]), its picture, whether it can be edited, where it comes from
 * and who created it.
 */
data class ContactDetailsRecord(
    val id: String,
    val displayName: String?,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val role: String?,
    val sharingLabel: String,
    val avatarUrl: String?,
    val isEditable: Boolean,
    val source: String?,
    val creatorId: String,
    val creatorName: String,
)

/** The contact's sharing: everyone, or the number of users and groups it is shared with. */
internal fun sharingLabelOf(contact: Contact): String = contact.sharedWithV2.run {
    if (entireOrganization) "Everyone" else (users.size + groups.size).toString()
}

internal fun Contact.toRecord(): ContactDetailsRecord = ContactDetailsRecord(
    id,
    displayName,
    firstName,
    lastName,
    company,
    role,
    sharingLabelOf(this),
    pictureUrl,
    isEditable == true,
    source,
    createdBy?.id.orEmpty(),
    createdBy?.displayName.orEmpty(),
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
fun ViewModelFactory2.create(key: Any?): Any = invoke(key)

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
