package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.slack.circuit.retained.rememberRetained
import com.slack.circuit.runtime.CircuitUiState
import com.telmelia.featurev2.contactdetails.ContactDetails
import com.telmelia.featurev2.contactdetails.ContactDetailsRecord
import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/*
 * Names that the KMP contact details screen's presenter (ContactDetailsPresenter) calls, over the
 * build's classes.
 */

/**
 * A presenter's traced state (`var x by rememberPersistent { TracedState(initial, registry) }`):
 * [PropertyHolder.state] is what the composition reads, [PropertyHolder.value] is read and written
 * by the presenter's handlers.
 */
typealias TracedState<T> = PropertyHolder<T>

/** A presenter's value kept while its screen is on the back stack (Circuit's retained state). */
@Composable
fun <T : Any> rememberPersistent(init: () -> T): T = rememberRetained { init() }

/** The presenter's own coroutine scope, on the main dispatcher of [dispatchers]. */
@Composable
fun rememberOperationScope(dispatchers: OperationContext2): CoroutineScope = rememberScope(dispatchers)

/** The scope a presenter's events run in: the composition's, under [span] and [context]. */
@Composable
fun rememberEventScope(span: TraceSpan, context: CoroutineContext): CoroutineScope = rememberScopeWith(span, context)

/** The span a presenter's events are started under. */
val LocalTraceScope: ProvidableCompositionLocal<TraceSpan>
    get() = LocalScopeSource

/** The further context of a presenter's events. */
val LocalEventContext: ProvidableCompositionLocal<CoroutineContext>
    get() = LocalScopeContext

/** The registry a presenter's traced states are recorded in. */
val LocalTraceRecorder: ProvidableCompositionLocal<TraceableStateRegistry>
    get() = LocalCircuitTracer

/** The state producers a presenter runs inside its own composition, each under its own key. */
class SubPresenters {
    @Composable
    fun <T> produce(name: String, content: @Composable () -> T): T = key(name) { content() }
}

@Composable
fun rememberSubPresenters(): SubPresenters = remember { SubPresenters() }

/** How the contact screen's lists are refreshed after a save: delays before and between attempts, and their counts. */
data class RefreshPolicy(
    val initialDelay: Duration,
    val retryDelay: Duration,
    val attempts: Int,
    val maxAttempts: Int,
)

/** A picked image for the contact's avatar, or its removal. */
sealed interface MediaAction

data class PickedMedia(val uri: String, val mimeType: String?) : MediaAction

data object RemovedMedia : MediaAction

/** An avatar image to upload: its content [uri] and [mimeType]. */
data class AvatarUpload(val uri: String, val mimeType: String?)

/** The avatar change of a contact: the image to upload, or null to remove the avatar. */
data class UpdateAvatarInput(val contactId: String, val upload: AvatarUpload?)

/** The avatar change as the avatar operation (UpdateContactAvatar) reads it. */
typealias ContactMediaParams = UpdateAvatarInput

/** The avatar change's outcome: the address of the uploaded picture, or null when removed. */
data class AvatarUpdateResult(val pictureUrl: String?)

/** The type of a contact field. */
typealias FieldType = FieldType3

/** The phone number field type. */
val PhoneFieldType: FieldType3
    get() = PhonePropertyType

/** The email field type. */
val EmailFieldType: FieldType3
    get() = EmailPropertyType

/** The tags field type. */
val TagsFieldType: FieldType3
    get() = TagsPropertyType

/** One single-value field of a contact's field update. */
typealias ScalarFieldInput = ScalarFieldEdit

/** One tags field of a contact's field update: the tags picked by name. */
typealias OptionsFieldInput = Tags2

/** The name, company and role update of a contact. */
typealias UpdateContactNameInput = ContactParams2

/** The template a new custom field of [fieldType] named [label] fills, with its tag [options]. */
fun CreateFieldTemplateInput(fieldType: FieldType3, label: String, options: List<ContactTagOption>): FieldParams =
    FieldParams(fieldType, label, options.map { it.name })

/** Places calls and finds conversations for the contact screen. */
interface ConversationStarter {
    /** Calls [participants] from the inbox [inboxId]. */
    suspend fun call(inboxId: String, participants: List<String>)

    /** The id of the conversation of [inboxId] with [participants], or null when none is found. */
    suspend fun resolveConversationId(inboxId: String, participants: List<String>): String?
}

/** The tab the contact screen shows. */
sealed interface ContactDetailsTabState

data class FieldsTabState(val state: ContactEditState) : ContactDetailsTabState

/** The notes tab, whose notes the program does not load: nothing shown and nothing edited. */
data class NotesTabState(val state: ContactNotesTab) : ContactDetailsTabState

data class ContactNotesTab(val isEditing: Boolean)

/** The notes tab's producer while the program loads no notes. */
class ContactNotesUnavailable {
    @Composable
    fun produce(contactId: String): ContactNotesTab = remember(contactId) { ContactNotesTab(false) }
}

/** The contact's phone numbers, page by page. */
data class PrimaryListItems(val items: LazyPagingItems<Any>)

/** The contact's email addresses, page by page. */
data class SecondaryListItems(val items: LazyPagingItems<Any>)

/** The contact details screen: the contact, its lists and tab, what is being confirmed or edited, and its event sink. */
data class ContactDetailsUiState(
    val contact: ContactDetailsRecord?,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val phoneNumbers: PrimaryListItems,
    val emails: SecondaryListItems,
    val tab: ContactDetailsTabState,
    val isNewContact: Boolean,
    val hasError: Boolean,
    val flashMessage: FlashMessage?,
    val isDiscardConfirmationVisible: Boolean,
    val isDeleteConfirmationVisible: Boolean,
    val pendingEditScreen: com.slack.circuit.runtime.screen.Screen?,
    val pendingFromNumberSelection: FromNumberSelectionRequest?,
    val displayName: String?,
    val avatarUrl: String?,
    val canSave: Boolean,
    val isAvatarUpdating: Boolean,
    val isDeleting: Boolean,
    val isEditing: Boolean,
    val eventSink: (ContactDetails.Event) -> Unit,
) : CircuitUiState

/** A failure's message as the contact screen shows it. */
fun errorMessageOf(error: Throwable): String = error.message ?: error.toString()

/** The first and last name joined by a space, or null when both are blank. */
fun fullNameOf(firstName: String?, lastName: String?): String? =
    listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }

/** The contact details screen's texts. */
@OptIn(InternalResourceApi::class)
object ContactDetailsStrings {
    private const val FILE = "composeResources/com.telmelia.resources/values/strings.kmpcontactdetails.cvr"

    val errorMessage: Lazy<StringResource> = lazy {
        StringResource("string:contact_details_default_error", "contact_details_default_error", setOf(ResourceItem(setOf(), FILE, 0, 89)))
    }

    val contactCreatedMessage: Lazy<StringResource> = lazy {
        StringResource("string:contact_details_created", "contact_details_created", setOf(ResourceItem(setOf(), FILE, 90, 51)))
    }
}

/** The fields update of a contact: its field edits and the ids of the fields to delete. */
typealias UpdateContactFieldsInput = ContactSyncParams

/** The options of the tag template [templateId] (named [templateName]), replacing the ones it had. */
fun UpdateTemplateOptionsInput(templateId: String, templateName: String, options: List<ContactTagOption>): TemplateParams3 =
    TemplateParams3(templateId, templateName, options.map { TemplateOption(it.name, it.colorHexCode) })

/** The sharing of a contact: with everyone ([isShared]), or with the users and groups given. */
fun ContactParams2(contactId: String, userIds: List<Any?>, groupIds: List<Any?>, isShared: Boolean): ShareContactAccessParams =
    ShareContactAccessParams(contactId, userIds.filterIsInstance<String>(), groupIds.filterIsInstance<String>(), isShared)
