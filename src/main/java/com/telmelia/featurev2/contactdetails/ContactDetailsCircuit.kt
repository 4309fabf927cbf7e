package com.telmelia.featurev2.contactdetails

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import com.slack.circuit.foundation.CircuitContent
import com.slack.circuit.foundation.NavEvent
import com.telmelia.featurev2.contactdetails.contactfields.ContactFieldsEvent
import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccessScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactCompanyScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactDateFieldScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldScreen
import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption
import com.telmelia.featurev2.contactdetails.editproperty.EditContactFieldScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactName
import com.telmelia.featurev2.contactdetails.editproperty.EditContactPropertyScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactRoleScreen
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.presenter.Presenter
import com.slack.circuit.runtime.screen.Screen
import com.telmelia.R
import com.telmelia.di.kotlininject.ConversationCreator
import com.telmelia.featurev2.contactvcard.ContactVCardService
import io.ktor.client.HttpClient
import com.telmelia.featurev2.contactdetails.contactfields.ContactFieldsStateProducer
import com.telmelia.featurev2.contactdetails.contactfields.data.UpdateContactTemplateOptionsOperation
import com.telmelia.featurev2.contactdetails.data.ContactFieldPagingSource
import com.telmelia.graphql.error.UnexpectedError
import com.telmelia.graphql.operation.MutationOperation
import com.telmelia.featurev2.contactdetails.data.ContactMutationOperation
import com.telmelia.featurev2.contactdetails.data.LoadContactQuery
import com.telmelia.featurev2.contactdetails.editproperty.EditContactNameScreen
import com.telmelia.featurev2.inboxpicker.data.InboxListQuery
import com.telmelia.navigation.ContactDetailScreen
import unnamed.ApplicationScope
import com.telmelia.featurev2.contactdetails.data.UpdateContactAvatar
import unnamed.UploadFileUseCase
import com.telmelia.featurev2.contactlist.data.ContactTagTemplatesLoader
import unnamed.ApolloContactFieldsPageSource
import unnamed.ClipboardHelper
import unnamed.ContactEditor
import unnamed.ContactFieldNodeMapper
import unnamed.ContactRepository
import unnamed.AddressProperty
import unnamed.BooleanProperty
import unnamed.ContactDetailsUiState
import unnamed.ContactFieldProperty
import unnamed.DateProperty
import unnamed.EmailProperty
import unnamed.EmptyTemplate
import unnamed.NumberProperty
import unnamed.PhoneProperty
import unnamed.TagsProperty
import unnamed.TemplateMatch
import unnamed.TextProperty
import unnamed.UrlProperty
import unnamed.ContactNotesUnavailable
import unnamed.ConversationRouter
import unnamed.ConversationStarter
import unnamed.FieldsTabState
import unnamed.OperationContext2
import unnamed.PickedMedia
import unnamed.PersonEmailAddress
import unnamed.PersonPhoneNumber
import unnamed.TraceableState

/**
 * Calls and conversations for the contact screen: a call opens the call screen ([calls]), and a
 * message opens the inbox's conversation with the number ([conversations]).
 */
internal class ContactConversationStarter(
    private val conversations: ConversationCreator,
    private val calls: ConversationRouter,
) : ConversationStarter {
    override suspend fun call(inboxId: String, participants: List<String>) =
        calls.navigateToConversationWithCall(inboxId, participants)

    override suspend fun resolveConversationId(inboxId: String, participants: List<String>): String? =
        conversations.createConversation(inboxId, participants)
}

/**
 * What the contact screen needs beyond the GraphQL client: the conversations it finds, the calls it
 * starts, the clipboard, the HTTP client its vCards are downloaded with, and the upload of a picked
 * avatar (UploadFileFromUriUseCase).
 */
class ContactScreenServices(
    val conversations: ConversationCreator,
    val calls: ConversationRouter,
    val clipboard: ClipboardHelper,
    val httpClient: HttpClient,
    val fileUploads: UploadFileUseCase,
)

/** The pages of a list with nothing to page (a contact not created yet). */
private class NoPagesSource : PagingSource<Any, Any>() {
    override fun getRefreshKey(state: PagingState<Any, Any>): Any? = null

    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> = LoadResult.Page(emptyList(), null, null)
}

/** The source of a contact's phone numbers or emails ([kind]); none for a contact not created yet. */
private fun contactFieldPages(apolloClient: ApolloClient, kind: ContactFieldPagingSource.Kind): (Any?) -> Any = { contactId ->
    if (contactId == null) NoPagesSource() else ContactFieldPagingSource(contactId as String, apolloClient, kind)
}

/**
 * Creating a field's template, whose operation (FindOrCreateContactTemplateOperation) reads a
 * template query no file holds: running it fails, so a new custom field is not saved.
 */
private class UnavailableTemplateCreation(scope: ApplicationScope) : MutationOperation(scope) {
    override val operationName: String = "FindOrCreateContactTemplate"

    override suspend fun execute(input: Any?): Any? = throw UnexpectedError("$operationName is not available")
}

/**
 * The contact details screen's presenter, built as the presenter factory (ScreenFactory case 24)
 * builds it: the contact (GraphQL Contact), its phone numbers and emails (ContactPhoneNumbers,
 * ContactEmails), the create, delete, update, share and field mutations, the template options update, the fields tab ([ContactFieldsStateProducer] over GraphQL ContactFields and the tag
 * templates), the avatar change (its picked image uploaded, then ContactUpdate) and the user's inboxes,
 * with the calls, conversations, clipboard and uploads of [services]. The notes tab is not available.
 * Null for other screens.
 */
internal fun contactDetailsPresenterOf(
    screen: Screen,
    navigator: Navigator,
    apolloClient: ApolloClient,
    dispatchers: OperationContext2,
    mutationScope: ApplicationScope,
    services: ContactScreenServices,
): Presenter<*>? {
    if (screen !is ContactDetailScreen) return null
    val conversations = services.conversations
    val calls = services.calls
    val conversationStarter = ContactConversationStarter(conversations, calls)
    // One list of the user's inboxes for the screen and its fields tab, loaded once by the screen.
    val inboxes = InboxListQuery(apolloClient, dispatchers)
    // One contact repository for the fields tab and the screen, as the graph hands both the same one.
    val contacts = object : ContactRepository {}
    val fieldsProducer = ContactFieldsStateProducer(
        object : ContactEditor {},
        ContactTagTemplatesLoader(apolloClient, dispatchers),
        contacts,
        ApolloContactFieldsPageSource(apolloClient),
        conversations,
        ContactFieldNodeMapper(),
        inboxes,
        calls,
        conversations,
        dispatchers,
    )
    return ContactDetailsPresenter(
        screen,
        navigator,
        services.clipboard,
        LoadContactQuery(apolloClient, dispatchers),
        ContactVCardService(apolloClient, services.httpClient, mutationScope),
        ContactMutationOperation(apolloClient, mutationScope, 1),
        ContactMutationOperation(apolloClient, mutationScope, 0),
        ContactMutationOperation(apolloClient, mutationScope, 3),
        UpdateContactAvatar(apolloClient, services.fileUploads, mutationScope),
        ContactMutationOperation(apolloClient, mutationScope, 4),
        ContactMutationOperation(apolloClient, mutationScope, 2),
        UpdateContactTemplateOptionsOperation(apolloClient, mutationScope),
        UnavailableTemplateCreation(mutationScope),
        fieldsProducer,
        ContactNotesUnavailable(),
        contactFieldPages(apolloClient, ContactFieldPagingSource.Kind.PHONES),
        contactFieldPages(apolloClient, ContactFieldPagingSource.Kind.EMAILS),
        conversationStarter,
        TraceableState(null, com.telmelia.traceable.circuit.TraceableStateRegistry()),
        inboxes,
        conversationStarter,
        conversationStarter,
        dispatchers,
        contacts,
    )
}

/**
 * The contact screen: its error message while one shows, Photo (a tap picks the contact's avatar
 * from the system's photo picker), its name (a tap opens the name edit over the screen; the name it closes
 * with waits for save), company and role, who it is shared with, the save and delete buttons
 * (delete asks first), its phone numbers and emails (a tap calls the number), and the fields tab's
 * other fields. A tap on the company, the role, the sharing or a field asks the fields tab to edit
 * it; the tab's pending edit screen is shown over the screen until it closes, and the edit it
 * closes with waits for save.
 */
@Composable
internal fun ContactDetailsScreenContent(state: ContactDetailsUiState, modifier: Modifier = Modifier) {
    val contact = state.contact
    val fields = (state.tab as? FieldsTabState)?.state
    var openEdit by remember { mutableStateOf<Screen?>(null) }
    // The fields tab's edit screens already closed; the tab keeps its last one pending.
    var closedEdits by remember { mutableStateOf(emptySet<Screen>()) }
    val edit = openEdit ?: listOfNotNull(fields?.pendingEditScreen, fields?.pendingAccessEditScreen).firstOrNull { it !in closedEdits }
    if (edit != null) {
        val onNavEvent by rememberUpdatedState { navEvent: NavEvent ->
            if (navEvent is NavEvent.Pop && edit == openEdit) {
                openEdit = null
                (navEvent.result as? EditContactName.Result)?.let { state.eventSink(ContactDetails.Event.ContactNameEdited(it)) }
            } else if (navEvent is NavEvent.Pop) {
                closedEdits = closedEdits + edit
                navEvent.result?.let { state.eventSink(ContactDetails.Event.PropertyEdited(edit, it)) }
            }
        }
        // One navigator while the edit screen shows (Circuit makes a new presenter for a new navigator, and the
        // new presenter's loads would never start), handing each event to the newest callback.
        CircuitContent(edit, modifier, onNavEvent = remember { { navEvent: NavEvent -> onNavEvent(navEvent) } })
        return
    }
    // The avatar's picker: the picked image is sent as the avatar change.
    val context = LocalContext.current
    val pickAvatar = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { state.eventSink(ContactDetails.Event.ChangeAvatar(PickedMedia(it.toString(), context.contentResolver.getType(it)))) }
    }
    fun editProperty(property: ContactFieldProperty?, screen: EditContactPropertyScreen) {
        closedEdits = closedEdits - screen
        fields?.eventSink?.invoke(ContactFieldsEvent.EditProperty(property, screen))
    }
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        state.flashMessage?.let { Text(text = it.message, modifier = Modifier.testTag("contact_details_flash").padding(horizontal = 20.dp, vertical = 8.dp)) }
        Text(
            text = stringResource(R.string.profile_photo),
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.testTag("contact_details_avatar")
                .clickable { pickAvatar.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }
                .padding(horizontal = 20.dp, vertical = 8.dp),
        )
        Text(
            text = state.displayName.orEmpty(),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.fillMaxWidth().testTag("contact_details_name")
                .clickable {
                    val screen = EditContactNameScreen(contact?.firstName, contact?.lastName)
                    openEdit = screen
                    state.eventSink(ContactDetails.Event.Edit(screen))
                }
                .padding(horizontal = 20.dp, vertical = 16.dp),
        )
        Text(
            text = contact?.company.orEmpty(),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.fillMaxWidth().testTag("contact_details_company")
                .clickable { editProperty(null, EditContactCompanyScreen(contact?.company)) }
                .padding(horizontal = 20.dp, vertical = 4.dp),
        )
        Text(
            text = contact?.role.orEmpty(),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.fillMaxWidth().testTag("contact_details_role")
                .clickable { editProperty(null, EditContactRoleScreen(contact?.role)) }
                .padding(horizontal = 20.dp, vertical = 4.dp),
        )
        if (contact != null) {
            FieldRow(stringResource(R.string.contact_access), contact.sharingLabel, "contact_details_access") {
                val screen = EditContactAccessScreen(contact.id, state.displayName.orEmpty(), null)
                closedEdits = closedEdits - screen
                fields?.eventSink?.invoke(ContactFieldsEvent.EditAccess(screen))
            }
        }
        Row {
            TextButton(onClick = { state.eventSink(ContactDetails.Event.Save) }, enabled = state.canSave, modifier = Modifier.testTag("contact_details_save")) {
                Text(stringResource(R.string.save))
            }
            TextButton(onClick = { state.eventSink(ContactDetails.Event.Delete) }, modifier = Modifier.testTag("contact_details_delete")) {
                Text(stringResource(R.string.delete))
            }
        }
        if (state.isDeleteConfirmationVisible) {
            DeleteConfirmation(state)
        }
        val phoneNumbers = state.phoneNumbers.items
        for (index in 0 until phoneNumbers.itemCount) {
            val number = phoneNumbers[index] as PersonPhoneNumber? ?: continue
            FieldRow(number.numberLabel, number.formattedNumber, "contact_details_phone_$index") {
                state.eventSink(ContactDetails.Event.Call(number.numberValue))
            }
        }
        val emails = state.emails.items
        for (index in 0 until emails.itemCount) {
            val email = emails[index] as PersonEmailAddress? ?: continue
            FieldRow(email.label, email.value)
        }
        fields?.let { fields ->
            for (property in fields.fields.filterNotNull() + fields.stagedNewFields) {
                val screen = editScreenOf(property, property in fields.stagedNewFields)
                propertyRow(property)?.let { (label, value) ->
                    FieldRow(label, value, "contact_details_field_$label", screen?.let { { editProperty(property, it) } })
                }
            }
        }
    }
}

/** The delete confirmation: the question, then cancel and delete. */
@Composable
private fun DeleteConfirmation(state: ContactDetailsUiState) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
        Text(text = stringResource(R.string.delete_contact), style = MaterialTheme.typography.bodyLarge)
        Row {
            TextButton(onClick = { state.eventSink(ContactDetails.Event.DeleteDialogResult(false)) }) { Text(stringResource(R.string.cancel)) }
            TextButton(onClick = { state.eventSink(ContactDetails.Event.DeleteDialogResult(true)) }, modifier = Modifier.testTag("contact_details_delete_confirm")) {
                Text(stringResource(R.string.delete))
            }
        }
    }
}

/** A row of [label] over [value]; a tap runs [onClick], when given. */
@Composable
private fun FieldRow(label: String, value: String, tag: String = label, onClick: (() -> Unit)? = null) {
    val tappable = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Column(modifier = Modifier.fillMaxWidth().testTag(tag).then(tappable).padding(horizontal = 20.dp, vertical = 8.dp)) {
        Text(text = label, style = MaterialTheme.typography.bodySmall)
        Text(text = value, style = MaterialTheme.typography.bodyLarge)
    }
}

/** How a field of the fields tab reads: its name and its value; null for the rows that hold no field. */
private fun propertyRow(property: ContactFieldProperty): Pair<String, String>? = when (property) {
    is TextProperty -> property.name to property.value
    is EmailProperty -> null
    // Phone numbers and emails are listed from their own pages.
    is PhoneProperty -> null
    is NumberProperty -> property.name to (property.value?.toString() ?: "")
    is DateProperty -> property.name to property.formattedDate
    is BooleanProperty -> property.name to property.value.toString()
    is UrlProperty -> property.name to property.displayValue
    is AddressProperty -> property.name to property.value
    is TagsProperty -> property.name to property.tags.joinToString { it.name }
    is TemplateMatch -> propertyRow(property.property)
    is EmptyTemplate -> null
}

/**
 * The edit screen of a field of the fields tab ([isNew] for a field not saved yet): the date edit
 * for a date, the tags edit (the names picked, the options with their colors) for tags, the field
 * edit for the other single values; none for the rows it does not edit (numbers and emails, listed
 * from their own pages; templates with no field).
 */
private fun editScreenOf(property: ContactFieldProperty, isNew: Boolean): EditContactPropertyScreen? = when (property) {
    is TextProperty -> EditContactFieldScreen(property.fieldId, "string", property.templateKey, property.name, property.value, isNew)
    is NumberProperty -> EditContactFieldScreen(property.fieldId, "number", property.templateKey, property.name, property.value?.toString(), isNew)
    is UrlProperty -> EditContactFieldScreen(property.fieldId, "url", property.templateKey, property.name, property.value, isNew)
    is AddressProperty -> EditContactFieldScreen(property.fieldId, "address", property.templateKey, property.name, property.value, isNew)
    is BooleanProperty -> EditContactFieldScreen(property.fieldId, "boolean", property.templateKey, property.name, property.value.toString(), isNew)
    is DateProperty -> EditContactDateFieldScreen(property.fieldId, property.templateKey, property.name, property.date?.toString(), isNew)
    is TagsProperty -> EditContactTagsFieldScreen(
        property.fieldId,
        property.templateKey,
        property.name,
        isNew,
        property.tags.map { it.name },
        property.options.map { ContactTagOption(it.name, it.colorHexCode) },
    )
    is TemplateMatch -> editScreenOf(property.property, isNew)
    is EmailProperty, is PhoneProperty, is EmptyTemplate -> null
}
