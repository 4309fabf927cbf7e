package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.slack.circuit.retained.collectAsRetainedState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.telmelia.graphql.operation.QueryOperation
import kotlinx.coroutines.flow.Flow
import com.telmelia.graphql.pagination.NodePage
import com.telmelia.graphql.pagination.PaginationSnapshot
import androidx.paging.LoadState
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen as CircuitScreen
import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.featurev2.inboxpicker.InboxPickerScreen
import com.telmelia.featurev2.personreachout.PendingFromNumberSelection as ReachOutSelection
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.time.Instant
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/*
 * Names that the contact details' fields tab (ContactFieldsStateProducer, the details presenter's
 * pending changes) calls.
 */

/** The key a pending field edit is filed under: the field's id. */
typealias ContactStringIdentityInput = String

/** The id of a saved field queued for deletion. */
typealias ContactFieldId = String

/**
 * A field edit waiting to be saved: the id of its field, whether the field is new, the key of the
 * template it fills and its label.
 */
sealed interface LabeledPendingData {
    val fieldId: String
    val isNew: Boolean
    val templateKey: String?
    val label: String
}

/**
 * A tags field edit: the tags picked (by name), the field's tag options and the name of the
 * template whose options it changes.
 */
data class TagsUpsert(
    override val fieldId: String,
    override val isNew: Boolean,
    override val templateKey: String?,
    override val label: String,
    val selectedNames: List<String>,
    val options: List<ContactTagOption>,
    val templateName: String?,
) : LabeledPendingData

/** A single-value field edit. */
typealias ScalarUpsert = ScalarField

/** The key of an edit in the pending fields. */
val LabeledPendingData.key: ContactStringIdentityInput
    get() = fieldId

/** The id of the template the edited field fills. */
val LabeledPendingData.templateId: String?
    get() = templateKey

/** The label the field shows under. */
val LabeledPendingData.name: String
    get() = label

/** True for an edit that adds a field not saved yet. */
val LabeledPendingData.hasChanges: Boolean
    get() = isNew

/** This edit, filling the template [templateId]. */
fun ScalarField.copy(templateId: String?): ScalarField = copy(templateKey = templateId)

/** This edit, filling the template [templateId]. */
fun TagsUpsert.copy(templateId: String?): TagsUpsert = copy(templateKey = templateId)

/** The names of the tags picked. */
val TagsUpsert.values: List<String>
    get() = selectedNames

/** The tags picked, by the ids of their options. */
val TagsUpsert.tagIds: List<String>
    get() = selectedNames

/** A tag option's id: its name. */
val ContactTagOption.id: String
    get() = name

/** The kind of a contact field, one for each kind of template item. */
sealed class PropertyFieldType(key: String) : FieldType3(key)

data object TextPropertyType : PropertyFieldType("string")

data object EmailPropertyType : PropertyFieldType("email")

data object PhonePropertyType : PropertyFieldType("phone-number")

data object NumberPropertyType : PropertyFieldType("number")

data object DatePropertyType : PropertyFieldType("date")

data object BooleanPropertyType : PropertyFieldType("boolean")

data object UrlPropertyType : PropertyFieldType("url")

data object AddressPropertyType : PropertyFieldType("address")

data object TagsPropertyType : PropertyFieldType("multi-select")

/** The kind of the edited field. */
val ScalarField.type: PropertyFieldType
    get() = when (val kind = fieldType) {
        is PropertyFieldType -> kind
        is EmailType -> EmailPropertyType
        is PhoneNumberKey -> PhonePropertyType
        else -> TextPropertyType
    }

/** The field edits, by field id. */
val PendingContactFields.upserts: Map<ContactStringIdentityInput, LabeledPendingData>
    get() = fields

/** The field edits, by field id. */
val PendingContactFields.fieldUpserts: Map<ContactStringIdentityInput, LabeledPendingData>
    get() = fields

/** The ids of the saved fields queued for deletion. */
val PendingContactFields.fieldDeleteIds: Set<ContactFieldId>
    get() = deletedFieldIds

val PendingContactFields.hasPendingChanges: Boolean
    get() = hasFieldChanges()

fun PendingContactFields.hasChanges(): Boolean = hasAnyData()

/** The kind of a contact field template, as the templates name it. */
typealias FieldType4 = FieldType3

/**
 * A property of a contact as the fields tab shows it, or a template row: a saved or staged field,
 * a template with its field ([TemplateMatch]) or a template with none yet ([EmptyTemplate]). The
 * template key is null for the fields no template holds (phone numbers and email addresses).
 */
sealed interface ContactFieldProperty {
    val templateKey: String?
}

/** A text field. */
data class TextProperty(
    override val templateKey: String?,
    val fieldId: String,
    val name: String,
    val value: String,
) : ContactFieldProperty

/** An email address. */
data class EmailProperty(
    override val templateKey: String?,
    val fieldId: String,
    val name: String,
    val value: String,
) : ContactFieldProperty

/** A phone number, as typed ([value]). */
data class PhoneProperty(
    override val templateKey: String?,
    val fieldId: String,
    val name: String,
    val value: String,
) : ContactFieldProperty

/** A number field; null when its text is not a number. */
data class NumberProperty(
    val value: Double?,
    override val templateKey: String?,
    val fieldId: String,
    val name: String,
) : ContactFieldProperty

/** A date field: the instant (null when its text does not parse) and how it reads. */
data class DateProperty(
    override val templateKey: String?,
    val fieldId: String,
    val name: String,
    val date: Instant?,
    val formattedDate: String,
) : ContactFieldProperty

/** A yes/no field. */
data class BooleanProperty(
    override val templateKey: String?,
    val fieldId: String,
    val name: String,
    val value: Boolean,
) : ContactFieldProperty

/** A web address and the text it shows as. */
data class UrlProperty(
    override val templateKey: String?,
    val name: String,
    val fieldId: String,
    val value: String,
    val displayValue: String,
) : ContactFieldProperty

/** A postal address. */
data class AddressProperty(
    override val templateKey: String?,
    val fieldId: String,
    val name: String,
    val value: String,
) : ContactFieldProperty

/** A tags field: the tags picked and the tags it offers. */
data class TagsProperty(
    override val templateKey: String?,
    val fieldId: String,
    val name: String,
    val tags: List<TagChoice>,
    val options: List<TagChoice>,
) : ContactFieldProperty

/** A tag, by its id and name, and its color as a hex RGB text. */
data class TagChoice(val id: String, val name: String, val colorHexCode: String)

/** A template and the property that fills it. */
data class TemplateMatch(val template: FieldTemplate, val property: ContactFieldProperty) : ContactFieldProperty {
    override val templateKey: String
        get() = template.key
}

/** A template no property fills yet. */
data class EmptyTemplate(val template: FieldTemplate) : ContactFieldProperty {
    override val templateKey: String
        get() = template.key
}

/**
 * The tag of [tagId] among [options]; a tag no option names keeps its id as its name and takes the
 * default tag color.
 */
fun resolveTag(tagId: String, options: List<ContactTagOption>): TagChoice =
    options.firstOrNull { it.id == tagId }?.let { TagChoice(it.id, it.name, it.colorHexCode) }
        ?: TagChoice(tagId, tagId, TagColorDefaults.DEFAULT_COLOR)

/** How a date field's stored value reads: its day (UTC) in the device's medium date style, else the text as stored. */
fun formatDateValue(value: String): String =
    runCatching {
        java.time.Instant.parse(value).atZone(ZoneOffset.UTC).toLocalDate()
            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
    }.getOrDefault(value)

/** How a fields list starts: the flags of the values given and the fields (null: none). */
data class FieldSpec(val flags: Int, val items: List<ContactFieldProperty?>?)

/** A contact's fields as the fields tab lists them. */
class FieldState(private val items: List<ContactFieldProperty?>) : List<ContactFieldProperty?> by items {
    constructor(spec: FieldSpec) : this(spec.items ?: emptyList())

    override fun equals(other: Any?): Boolean = other is FieldState && items == other.items

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = items.toString()
}

/** The fields list of [items]. */
fun fieldStateOf(items: List<ContactFieldProperty?>): FieldState = FieldState(items)

/** What the fields tab does on its events. */
typealias ContactEditEvent = com.telmelia.featurev2.contactdetails.contactfields.ContactFieldsEvent

/**
 * A call or message that waits for the user to pick the inbox it goes from: the number, the inbox
 * picker that asks, and whether it calls or messages.
 */
data class FromNumberSelectionRequest(
    val phoneNumber: String,
    val screen: InboxPickerScreen,
    val purpose: ReachOutSelection.Purpose,
)

/** The reach-out waiting for an inbox, as the fields tab's state holds it. */
typealias PendingFromNumberSelection = FromNumberSelectionRequest

/** The loading state (Idle, InitialLoading, Refreshing) of an operation. */
val QueryOperation.state: Flow<Any?>
    get() = loadingState

/** True once the first load of a paged list is over, with items or with a failure. */
fun isLoaded(state: PaginationSnapshot<*>): Boolean = state.loadStates.refresh !is LoadState.Loading

/** The sizes of a paged list's pages: the first load and each page after it. */
data class PaginationConfig(val initialLoadSize: Int, val pageSize: Int)

/**
 * A presenter's traced state (`var x by remember { TracedMutableState(initial, registry) }`), recorded
 * in the registry under the property's name once it is first written.
 */
typealias TracedMutableState<T> = PropertyHolder<T>

/** The flash message shown when a call or message cannot be started. */
@OptIn(InternalResourceApi::class)
val genericErrorMessage: StringResource = StringResource(
    "string:contact_fields_generic_error",
    "contact_fields_generic_error",
    setOf(ResourceItem(setOf(), "composeResources/com.telmelia.resources/values/strings.kmpcontactfields.cvr", 0, 88)),
)

/** The navigator a fields tab opens screens with. */
typealias ScreenNavigator = Navigator

/** Edits a contact (the fields tab hands its edits to its caller). */
interface ContactEditor

/** The contacts the fields tab is shown for. */
interface ContactRepository

/** Starts a call from an inbox to phone numbers. */
typealias CallStarter = ConversationRouter

/** Starts a call from the inbox [inboxId] to [phoneNumbers]. */
suspend fun CallStarter.startCall(inboxId: String, phoneNumbers: List<String>) =
    navigateToConversationWithCall(inboxId, phoneNumbers)

/** A screen the app traces as it is shown. */
interface TraceableScreen : CircuitScreen

/** What an edit screen's result is. */
typealias ScreenResult = PopResult

/** Loads the pages of a contact's fields. */
interface ContactFieldsPageSource {
    /** The fields of [contactId] after [cursor] (null: from the first), at most [pageSize] of them. */
    suspend fun fetchPage(contactId: String, pageSize: Int, cursor: String?): NodePage<ContactNode2>
}

/** The pages of a contact's fields from the GraphQL client (ContactFields). */
class ApolloContactFieldsPageSource(private val apolloClient: ApolloClient) : ContactFieldsPageSource {
    override suspend fun fetchPage(contactId: String, pageSize: Int, cursor: String?): NodePage<ContactNode2> {
        val response = apolloClient.query(
            ContactFieldsQuery(
                contactId,
                first = Optional.present(pageSize),
                after = Optional.presentIfNotNull(cursor),
            ),
        ).execute()
        val items = response.data?.contact?.items
            ?: throw response.exception ?: IllegalStateException("Contact not found: $contactId")
        val pageInfo = items.pageInfo.pageInfo
        return NodePage(items.edges.map { it.node }, pageInfo.endCursor.takeIf { pageInfo.hasNextPage })
    }
}

/**
 * Turns a contact's field, as the ContactFields query gives it, into the property the fields tab
 * shows, with the pending edit of the field laid over it. A field queued for deletion gives null.
 */
class ContactFieldNodeMapper {
    fun toContactProperty(node: ContactNode2, pending: PendingContactFields): ContactFieldProperty? {
        node.onContactItemPhoneNumber?.let { item ->
            if (item.id in pending.deletedFieldIds) return null
            val edit = pending.fields[item.id] as? ScalarField
            return PhoneProperty(null, item.id, edit?.label ?: item.label.orEmpty(), edit?.value ?: item.phoneNumber.number)
        }
        node.onContactItemEmail?.let { item ->
            if (item.id in pending.deletedFieldIds) return null
            val edit = pending.fields[item.id] as? ScalarField
            return EmailProperty(null, item.id, edit?.label ?: item.label.orEmpty(), edit?.value ?: item.address)
        }
        node.onContactItemString?.let { item ->
            if (item.id in pending.deletedFieldIds) return null
            val edit = pending.fields[item.id] as? ScalarField
            return TextProperty(item.stringTemplate?.key, item.id, edit?.label ?: item.name, edit?.value ?: item.stringValue.orEmpty())
        }
        node.onContactItemNumber?.let { item ->
            if (item.id in pending.deletedFieldIds) return null
            val edit = pending.fields[item.id] as? ScalarField
            val value = if (edit != null) edit.value else item.numberValue
            return NumberProperty(value?.toDoubleOrNull(), item.numberTemplate?.key, item.id, edit?.label ?: item.name)
        }
        node.onContactItemUrl?.let { item ->
            if (item.id in pending.deletedFieldIds) return null
            val edit = pending.fields[item.id] as? ScalarField
            val value = edit?.value ?: item.urlValue.orEmpty()
            return UrlProperty(item.urlTemplate?.key, edit?.label ?: item.name, item.id, value, value)
        }
        node.onContactItemAddress?.let { item ->
            if (item.id in pending.deletedFieldIds) return null
            val edit = pending.fields[item.id] as? ScalarField
            return AddressProperty(item.addressTemplate?.key, item.id, edit?.label ?: item.name, edit?.value ?: item.addressValue.orEmpty())
        }
        node.onContactItemDate?.let { item ->
            if (item.id in pending.deletedFieldIds) return null
            val edit = pending.fields[item.id] as? ScalarField
            val value = edit?.value ?: item.dateValue?.toString()
            return DateProperty(
                item.dateTemplate?.key,
                item.id,
                edit?.label ?: item.name,
                value?.let { runCatching { Instant.parse(it) }.getOrNull() },
                value?.let(::formatDateValue).orEmpty(),
            )
        }
        node.onContactItemBoolean?.let { item ->
            if (item.id in pending.deletedFieldIds) return null
            val edit = pending.fields[item.id] as? ScalarField
            val value = edit?.value?.toBooleanStrictOrNull() ?: item.booleanValue ?: false
            return BooleanProperty(item.booleanTemplate?.key, item.id, edit?.label ?: item.name, value)
        }
        node.onContactMultiSelectItem?.let { item ->
            if (item.id in pending.deletedFieldIds) return null
            val edit = pending.fields[item.id] as? TagsUpsert
            val options = edit?.options?.map { TagChoice(it.id, it.name, it.colorHexCode) }
                ?: item.multiSelectTemplate.options.map { TagChoice(it.name, it.name, it.color) }
            val tags = edit?.let { e -> e.tagIds.map { resolveTag(it, e.options) } }
                ?: item.multiSelectValue.map { TagChoice(it.name, it.name, it.color) }
            return TagsProperty(item.multiSelectTemplate.key, item.id, edit?.label ?: item.name, tags, options)
        }
        return null
    }
}

/** The latest contact field templates of [flow] (first [initial]), kept while the screen is on the back stack. */
@Composable
@JvmName("collectTemplatesAsStateRetained")
fun collectAsStateRetained(flow: Flow<List<FieldTemplate>?>, initial: List<FieldTemplate>?): State<List<FieldTemplate>?> =
    flow.collectAsRetainedState(initial)

/** The latest inboxes of [flow] (first [initial]), kept while the screen is on the back stack. */
@Composable
@JvmName("collectInboxesAsStateRetained")
fun collectAsStateRetained(flow: Flow<List<InboxPicker.Inbox>?>, initial: List<InboxPicker.Inbox>?): State<List<InboxPicker.Inbox>?> =
    flow.collectAsRetainedState(initial)

/** The key of a page of a GraphQL connection. */
typealias PageCursor2 = PageCursor

/** The cursor a page key loads from. */
val PageCursor.token: String?
    get() = cursor

/** The data of ContactPhoneNumbers. */
typealias ContactPhoneNumbersData = ContactWrapper3

/** A contact's page of emails. */
val EmailsPayload.connection: Emails
    get() = emails

/** The page info of a page of emails. */
val PageInfoData4.fields: PageInfo9
    get() = pageInfo

/** The page info of a page of phone numbers. */
val PageInfoWrapper.fields: PageInfo9
    get() = pageInfo

/** The id of a contact's phone number item. */
val ContactNode.nodeId: String
    get() = id
