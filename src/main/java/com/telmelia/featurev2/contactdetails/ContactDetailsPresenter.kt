/*
 * Builds the contact details screen state for a Compose-driven Circuit screen and handles every
 * user event for it. The contact comes from a query flow, and pending local edits are laid over
 * the loaded values. The sub-state shown below the header is either fields or notes. All mutable
 * screen state lives in remembered TracedState holders that both the composition and the suspend
 * helpers read and write. Events enter through onEvent, which launches the latest eventSink on an
 * event scope. On Save, the helpers run in a fixed order: create or update the name, resolve field
 * templates, update tag templates, save the fields, then save access.
 */
package com.telmelia.featurev2.contactdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.Snapshot
import unnamed.ConversationStarter as VoiceBridgeActions
import com.telmelia.featurev2.contactdetails.contactfields.ContactFieldsStateProducer
import com.telmelia.graphql.operation.MutationOperation as FindOrCreateContactTemplateOperation
import com.telmelia.featurev2.contactdetails.contactfields.data.UpdateContactTemplateOptionsOperation
import unnamed.ContactNotesUnavailable as ContactNotesStateProducer
import com.telmelia.featurev2.contactdetails.data.ContactMutationOperation
import com.telmelia.featurev2.contactdetails.data.LoadContactQuery
import com.telmelia.featurev2.contactdetails.data.UpdateContactAvatarMutation
import com.telmelia.featurev2.contactvcard.ContactVCardService
import com.telmelia.featurev2.inboxpicker.InboxPickerScreen
import com.telmelia.featurev2.inboxpicker.data.InboxListQuery
import com.telmelia.featurev2.inboxpicker.presentSelectionEffect
import com.telmelia.featurev2.globalsearch.data
import com.telmelia.featurev2.globalsearch.error
import com.telmelia.featurev2.personreachout.PendingFromNumberSelection
import com.telmelia.graphql.operation.execute
import com.telmelia.graphql.pagination.collectPagingItems
import com.telmelia.graphql.pagination.rememberPager
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.navigation.ConversationScreen
import com.telmelia.ui.flashmessage.errorFlashMessage
import com.telmelia.ui.flashmessage.resourceFlashMessage
import com.telmelia.ui.flashmessage.textFlashMessage
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import unnamed.AvatarUpload
import unnamed.ClipboardHelper
import unnamed.ContactRepository as ContactDetailsStateFactory
import unnamed.ContactDetailsStrings
import unnamed.ContactDetailsUiState
import unnamed.ContactParams2
import unnamed.ContactParams3
import unnamed.ConversationStarter
import unnamed.CreateFieldTemplateInput
import unnamed.DeleteContactParams
import unnamed.EmailFieldType as EmailType
import unnamed.FieldType
import unnamed.FieldsTabState
import unnamed.FlashMessage
import unnamed.FromNumberSelectionRequest
import unnamed.LocalEventContext
import unnamed.LocalTraceRecorder
import unnamed.LocalTraceScope
import unnamed.LocalTraceableStateRegistry as LocalTracer
import unnamed.MediaAction
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.Screen
import unnamed.NotesTabState
import unnamed.OperationContext2
import unnamed.OptionsFieldInput
import unnamed.PageConfig
import unnamed.PendingContactFields
import unnamed.PhoneFieldType
import unnamed.PickedMedia
import unnamed.PrimaryListItems
import unnamed.RefreshPolicy
import unnamed.RemovedMedia
import unnamed.ScalarField
import unnamed.ScalarFieldInput
import unnamed.ContactDetailsUiState as ScreenState
import unnamed.SecondaryListItems
import unnamed.TagsUpsert as Tags
import unnamed.TagsFieldType
import unnamed.TraceableState
import unnamed.TracedState
import unnamed.UpdateAvatarInput
import unnamed.UpdateContactFieldsInput
import unnamed.UpdateContactNameInput
import unnamed.UpdateTemplateOptionsInput
import unnamed.ViewFactory2
import unnamed.KeyedObjectFactory as ViewModelFactory2
import unnamed.errorMessageOf
import unnamed.fullNameOf
import unnamed.rememberEventScope
import unnamed.rememberOperationScope
import unnamed.rememberPersistent
import unnamed.rememberSubPresenters
import unnamed.copy
import unnamed.hasChanges
import unnamed.key
import unnamed.templateId
import unnamed.type
import unnamed.values

/**
 * Several dependencies share the ContactMutationOperation type and differ only in where present
 * uses them. contactDetailsMutator creates a contact and contactDetailsUpdater changes the name
 * fields. contactDetailsDeleter sends field updates, contactDetailsSaver sends access changes and
 * contactDetailsLoader performs the delete.
 */
internal class ContactDetailsPresenter(
    private val contactDetailScreen: ContactDetailScreen,
    @JvmField val navigator: Navigator,
    clipboardHelper: ClipboardHelper,
    private val contactDetailsQueries: LoadContactQuery,
    private val vcardExporter: ContactVCardService,
    private val contactDetailsLoader: ContactMutationOperation,
    private val contactDetailsMutator: ContactMutationOperation,
    private val contactDetailsUpdater: ContactMutationOperation,
    private val avatarUpdater: UpdateContactAvatarMutation,
    private val contactDetailsDeleter: ContactMutationOperation,
    private val contactDetailsSaver: ContactMutationOperation,
    private val contactFieldsQueries: UpdateContactTemplateOptionsOperation,
    private val contactFieldsMutator: FindOrCreateContactTemplateOperation,
    @JvmField val contactFieldsSource: ContactFieldsStateProducer,
    private val contactNotesRepository: ContactNotesStateProducer,
    private val avatarState: ViewModelFactory2,
    private val addFieldState: ViewModelFactory2,
    private val componentProvider: VoiceBridgeActions,
    private val flashMessageState: TraceableState,
    private val inboxPickerRepository: InboxListQuery,
    private val conversationNavigator: ConversationStarter,
    private val conversationStarter: VoiceBridgeActions,
    private val coroutineScopeProvider: OperationContext2,
    private val stateHolderFactory: ContactDetailsStateFactory,
) : ViewFactory2 {

    /**
     * Runs on every recomposition and returns a new ContactDetailsUiState each time; anything that
     * must outlive one pass is kept in the remembered holders declared at the top.
     */
    @Composable
    override fun present(): ScreenState {
        val tracer = LocalTracer.current
        val scope = rememberOperationScope(coroutineScopeProvider)

        // Each flag below is a TracedState registered with the current tracer; flashMessage is the
        // one held with plain remember instead of rememberPersistent.
        var isSavingChanges by rememberPersistent { TracedState(false, tracer) }
        var isDeleting by rememberPersistent { TracedState(false, tracer) }
        var flashMessage by remember { TracedState<FlashMessage?>(null, tracer) }
        var selectedTabKind by rememberPersistent { TracedState<ContactDetails.State.Tab?>(null, tracer) }
        var pendingEditScreen by rememberPersistent { TracedState<Screen?>(null, tracer) }
        var pendingFromNumberSelection by rememberPersistent {
            TracedState<FromNumberSelectionRequest?>(null, tracer)
        }
        // The holder itself is kept, not a delegated value, so suspend helpers can read
        // pendingChanges.state.value after each network call and merge into the newest edits
        // instead of a copy captured when the event started.
        val pendingChanges = rememberPersistent { TracedState(PendingContactFields(), tracer) }
        var pendingAvatar by rememberPersistent { TracedState<MediaAction?>(null, tracer) }
        var isAvatarUpdating by rememberPersistent { TracedState(false, tracer) }
        var isDiscardConfirmationVisible by rememberPersistent { TracedState(false, tracer) }
        var isDeleteConfirmationVisible by rememberPersistent { TracedState(false, tracer) }
        var pendingAddFieldType by rememberPersistent { TracedState<FieldType?>(null, tracer) }
        // Set by saveNewContact after the first successful create; from then on contactId is
        // non-null, so the load effect, the pagers and later saves all switch to the
        // existing-contact path.
        var createdContactId by rememberPersistent { TracedState<String?>(null, tracer) }

        // A contact created from this screen replaces the screen's (possibly missing) contact id.
        val contactId = createdContactId ?: contactDetailScreen.contactId

        // Called before editedFields is read below, with the same pendingChanges holder that the
        // rest of present reads and writes.
        SeedPendingChanges(stateHolderFactory, tracer, pendingChanges, contactDetailScreen)

        // Both flows start as null, so until the first emission contact is null, isLoading is
        // false and hasError is false.
        val contactResult = contactDetailsQueries.data.collectAsState(initial = null)
        val contactError = contactDetailsQueries.error.collectAsState(initial = null)

        val loadedContact = contactResult.value?.contact
        val editedFields = pendingChanges.state.value
        // Pending edits take precedence over the loaded values.
        val contact = if (loadedContact != null) {
            loadedContact.copy(
                company = editedFields.company ?: loadedContact.company,
                role = editedFields.role ?: loadedContact.role,
                sharingLabel = editedFields.access?.sharingLabel ?: loadedContact.sharingLabel,
            )
        } else {
            null
        }

        // The inbox list feeds callFromInbox; the error flow is collected but its value is not
        // used.
        val inboxes = inboxPickerRepository.data.collectAsState(initial = null)
        inboxPickerRepository.error.collectAsState(initial = null)
        // Keyed on Unit, so the selection effect starts once when present enters the composition
        // and is cancelled when it leaves.
        LaunchedEffect(Unit) { presentSelectionEffect(inboxPickerRepository, navigator) }

        val subPresenters = rememberSubPresenters()

        // Both pagers are keyed on contactId with PageConfig(50, 50), so creating a contact gives
        // them a new key; both are refreshed together after a successful field save.
        val primaryItems = collectPagingItems(
            rememberPager(contactId, PageConfig(50, 50), avatarState::create, scope, { page -> page }),
            coroutineScopeProvider,
        )
        val secondaryItems = collectPagingItems(
            rememberPager(contactId, PageConfig(50, 50), addFieldState::create, scope, { page -> page }),
            coroutineScopeProvider,
        )

        // Notes are shown only for an existing contact. While contactId is null the fields
        // sub-state is produced even if the notes tab was selected.
        val tabState = if (contactId != null && selectedTabKind == ContactDetails.State.Tab.CONTACT_NOTES) {
            subPresenters.produce("notes") { NotesTabState(contactNotesRepository.produce(contactId)) }
        } else {
            subPresenters.produce("fields") {
                // The state factory is a composable that is invoked directly with currentComposer
                // inside the "fields" producer, and its result is cast to FieldsTabState.
                com.telmelia.featurev2.contactdetails.ContactDetailsStateFactory(this, contactId, pendingChanges, contact).invoke(currentComposer, 0) as FieldsTabState
            }
        }

        // onAddField is non-null only while the fields sub-state is active, so an AddField request
        // made on the notes tab waits here until that state exists.
        val onAddField = (tabState as? FieldsTabState)?.state?.onAddField
        // Keyed on the Boolean rather than the lambda, so a new onAddField instance on each
        // recomposition does not restart the effect; the request is cleared once it has been
        // handed over.
        LaunchedEffect(pendingAddFieldType, onAddField != null) {
            val fieldType = pendingAddFieldType
            if (fieldType != null && onAddField != null) {
                onAddField(fieldType)
                pendingAddFieldType = null
            }
        }

        var isSubsequentRefresh by rememberPersistent { TracedState(false, tracer) }
        // The load runs in the operation scope instead of the effect's coroutine, so a restart of
        // this effect does not cancel a load already in flight. The first load passes false and
        // any later one, such as after a contact is created, passes true.
        LaunchedEffect(contactId) {
            if (contactId != null) {
                scope.launch { contactDetailsQueries.load(contactId, isSubsequentRefresh) }
                isSubsequentRefresh = true
            }
        }

        // With exactly one inbox it calls from that inbox. With two or more it asks the UI to pick
        // one, tagged with the CALL purpose. With none, or before the list has loaded (null counts
        // as empty), it shows the generic error.
        suspend fun callFromInbox(phoneNumber: String) {
            val availableInboxes = inboxes.value ?: emptyList()
            val inbox = availableInboxes.singleOrNull()
            if (inbox != null) {
                conversationNavigator.call(inbox.id, listOf(phoneNumber))
            } else if (availableInboxes.isNotEmpty()) {
                pendingFromNumberSelection = FromNumberSelectionRequest(
                    phoneNumber,
                    InboxPickerScreen(),
                    PendingFromNumberSelection.Purpose.CALL,
                )
            } else {
                flashMessage = resourceFlashMessage(ContactDetailsStrings.errorMessage.value)
            }
        }

        // Makes no request and returns true when there is no access change. On success it clears
        // only the access part of the latest pending edits, and other pending edits are kept.
        suspend fun saveAccess(contactId: String, changes: PendingContactFields): Boolean {
            val access = changes.access ?: return true
            val result = contactDetailsSaver.execute(
                ContactParams2(contactId, access.userIds, access.groupIds, access.isShared),
            )
            if (result.isSuccess) {
                pendingChanges.value = pendingChanges.state.value.copy(access = null)
            } else {
                flashMessage = resourceFlashMessage(ContactDetailsStrings.errorMessage.value)
            }
            return result.isSuccess
        }

        // Goes to the conversation when the starter resolves an id and shows the generic error
        // otherwise; it never creates pending state.
        suspend fun startConversation(inboxId: String, phoneNumber: String) {
            val conversationId = conversationStarter.resolveConversationId(inboxId, listOf(phoneNumber))
            if (conversationId != null) {
                navigator.goTo(ConversationScreen(conversationId, false))
            } else {
                flashMessage = resourceFlashMessage(ContactDetailsStrings.errorMessage.value)
            }
        }

        // The name mutation is sent only if at least one of firstName, lastName, company or role
        // is pending, so an unchanged name returns true without a request.
        suspend fun updateContact(contactId: String, changes: PendingContactFields): Boolean {
            val hasNameChanges = changes.firstName != null || changes.lastName != null ||
                changes.company != null || changes.role != null
            if (!hasNameChanges) return true
            val result = contactDetailsUpdater.execute(
                UpdateContactNameInput(contactId, changes.firstName, changes.lastName, changes.company, changes.role),
            )
            // Success clears just the four name fields from the newest pending edits. Failure
            // shows the message taken from the error instead of the generic one.
            result
                .onSuccess {
                    pendingChanges.value = pendingChanges.state.value.copy(
                        firstName = null,
                        lastName = null,
                        company = null,
                        role = null,
                    )
                }
                .onFailure { error ->
                    flashMessage = errorFlashMessage(errorMessageOf(error))
                }
            return result.isSuccess
        }

        // A picked image becomes an upload with its uri and MIME type, while a removal sends a
        // null upload.
        suspend fun changeAvatar(contactId: String, media: MediaAction) {
            val upload = when (media) {
                is PickedMedia -> AvatarUpload(media.uri, mimeType = media.mimeType)
                RemovedMedia -> null
            }
            isAvatarUpdating = true
            val result = avatarUpdater.execute(UpdateAvatarInput(contactId, upload))
            result
                .onSuccess {
                    // Clearing pendingAvatar and isAvatarUpdating in one mutable snapshot makes
                    // both writes visible together, so the UI never sees a spinner without a
                    // pending avatar or the reverse. pendingAvatar is dropped on failure too.
                    Snapshot.withMutableSnapshot {
                        pendingAvatar = null
                        isAvatarUpdating = false
                    }
                }
                .onFailure {
                    Snapshot.withMutableSnapshot {
                        flashMessage = resourceFlashMessage(ContactDetailsStrings.errorMessage.value)
                        pendingAvatar = null
                        isAvatarUpdating = false
                    }
                }
        }

        // Creates templates for new custom fields that have none yet; null when one of them fails.
        suspend fun resolveNewFieldTemplates(changes: PendingContactFields): PendingContactFields? {
            // Keeps only new fields that have no templateId and are neither phone nor email. For
            // example, a new tag field without a template is kept, while a new phone field or an
            // existing custom field is skipped.
            val fieldsWithoutTemplate = changes.fields.values.filter { field ->
                if (field.isNew && field.templateId == null) {
                    val fieldType = when (field) {
                        is ScalarField -> field.type
                        is Tags -> TagsFieldType
                    }
                    fieldType != PhoneFieldType && fieldType != EmailType
                } else {
                    false
                }
            }
            // Templates are created one at a time. The first failure returns null, and any
            // templates created before it stay recorded in pendingChanges.
            var resolved = changes
            for (field in fieldsWithoutTemplate) {
                val fieldType = when (field) {
                    is ScalarField -> field.type
                    is Tags -> TagsFieldType
                }
                val options = (field as? Tags)?.options ?: emptyList()
                val templateId = contactFieldsMutator
                    .execute(CreateFieldTemplateInput(fieldType, field.label, options))
                    .getOrNull()
                    ?: return null
                val resolvedField = when (field) {
                    is ScalarField -> field.copy(templateId = templateId)
                    is Tags -> field.copy(templateId = templateId)
                }
                val entry = field.key to resolvedField
                resolved = resolved.copy(fields = resolved.fields + entry)
                // Writing each template id into pendingChanges as well as into the local copy
                // means a retried Save sees those fields with a templateId, so it does not create
                // their templates again.
                val current = pendingChanges.state.value
                pendingChanges.value = current.copy(fields = current.fields + entry)
            }
            return resolved
        }

        suspend fun updateTagTemplates(changes: PendingContactFields): Boolean {
            // Only tag fields carrying both a templateId and a templateName are updated; the
            // filter excludes any field where either is null, which the !! below relies on.
            val changedTemplates = changes.fields.values
                .filterIsInstance<Tags>()
                .filter { it.templateId != null && it.templateName != null }
            if (changedTemplates.isEmpty()) return true
            // Stops at the first failed update and returns false; updates already sent are not
            // reverted.
            for (field in changedTemplates) {
                val result = contactFieldsQueries.execute(
                    UpdateTemplateOptionsInput(field.templateId!!, field.templateName!!, field.options),
                )
                if (!result.isSuccess) return false
            }
            return true
        }

        // Template creation and tag template updates must succeed before any field input is built,
        // because new fields need the resolved templateId. Either failure shows the generic error.
        suspend fun updateContactFields(contactId: String, changes: PendingContactFields): Boolean {
            val resolved = resolveNewFieldTemplates(changes)
            if (resolved == null || !updateTagTemplates(resolved)) {
                flashMessage = resourceFlashMessage(ContactDetailsStrings.errorMessage.value)
                return false
            }
            // With nothing added, changed or deleted it returns true without sending the field
            // mutation.
            if (resolved.fields.isEmpty() && resolved.deletedFieldIds.isEmpty()) return true
            val fieldInputs = resolved.fields.values.map { field ->
                when (field) {
                    is ScalarField -> ScalarFieldInput(
                        field.key,
                        field.isNew,
                        field.templateId,
                        field.label,
                        field.type,
                        field.value,
                    )
                    is Tags -> OptionsFieldInput(field.key, field.isNew, field.templateId, field.label, field.values)
                }
            }
            // All field changes and deletions go out in one request through contactDetailsDeleter,
            // built from the resolved copy so new fields carry their fresh templateIds.
            val result = contactDetailsDeleter.execute(
                UpdateContactFieldsInput(contactId, fieldInputs, resolved.deletedFieldIds.toList()),
            )
            result
                .onSuccess {
                    // On success pending fields and deletions are cleared, and both paged lists
                    // are refreshed with RefreshPolicy(1000 ms, 1000 ms, 1, 4).
                    pendingChanges.value = pendingChanges.state.value.copy(
                        fields = emptyMap(),
                        deletedFieldIds = emptySet(),
                    )
                    val retryDelay = 1000.milliseconds
                    val refreshPolicy = RefreshPolicy(retryDelay, retryDelay, 1, 4)
                    primaryItems.value.refresh(refreshPolicy)
                    secondaryItems.value.refresh(refreshPolicy)
                }
                .onFailure { error ->
                    flashMessage = errorFlashMessage(errorMessageOf(error))
                }
            return result.isSuccess
        }

        // Creates the contact only while createdContactId is null. If a later step failed, Save
        // reuses the created id instead of creating another contact, and the "created" message is
        // shown only on the first success.
        suspend fun saveNewContact(changes: PendingContactFields): Boolean {
            val hadContactId = createdContactId != null
            var newContactId = createdContactId
            if (newContactId == null) {
                newContactId = contactDetailsMutator
                    .execute(ContactParams3(changes.firstName, changes.lastName, changes.company, changes.role))
                    .getOrNull()
                if (newContactId != null) {
                    createdContactId = newContactId
                }
            }
            if (newContactId == null) {
                flashMessage = resourceFlashMessage(ContactDetailsStrings.errorMessage.value)
                return false
            }
            if (!hadContactId) {
                flashMessage = textFlashMessage(getString(ContactDetailsStrings.contactCreatedMessage.value))
            }
            // Once the contact exists, the name fields are cleared from pending edits because they
            // were sent in the create call.
            pendingChanges.value = pendingChanges.state.value.copy(
                firstName = null,
                lastName = null,
                company = null,
                role = null,
            )
            // This coroutine keeps using newContactId, since the contactId computed at the top
            // only changes on the next recomposition.
            val fieldsSaved = updateContactFields(newContactId, changes)
            // Only a picked image is uploaded for a new contact; a removal has nothing to remove
            // yet.
            val pickedAvatar = pendingAvatar as? PickedMedia
            if (pickedAvatar != null) {
                changeAvatar(newContactId, pickedAvatar)
            }
            // The result reflects the fields and access; changeAvatar reports its own failure.
            if (fieldsSaved && saveAccess(newContactId, changes)) return true
            flashMessage = resourceFlashMessage(ContactDetailsStrings.errorMessage.value)
            return false
        }

        // A suspend handler on CoroutineScope, so each branch can call the suspend helpers
        // directly; onEvent supplies the scope.
        val eventSink: suspend CoroutineScope.(ContactDetails.Event) -> Unit = { event ->
            when (event) {
                is ContactDetails.Event.SelectTab -> selectedTabKind = event.tab
                is ContactDetails.Event.Call -> callFromInbox(event.phoneNumber)
                is ContactDetails.Event.Message -> startConversation(event.inboxId, event.phoneNumber)
                is ContactDetails.Event.ChangeAvatar -> {
                    // pendingAvatar is set first so the chosen image shows through avatarUrl. For
                    // a contact that does not exist yet, saveNewContact uploads it after creation;
                    // for an existing contact it uploads right away.
                    pendingAvatar = event.media
                    if (contactId != null) {
                        changeAvatar(contactId, event.media)
                    }
                }
                is ContactDetails.Event.Edit -> pendingEditScreen = event.screen
                is ContactDetails.Event.AddField -> pendingAddFieldType = event.type
                ContactDetails.Event.DismissFromNumberSelection -> pendingFromNumberSelection = null
                ContactDetails.Event.DismissFlashMessage -> flashMessage = null
                // Back pops only when there are no pending edits; otherwise it shows the discard
                // confirmation. DismissDiscard here just hides that dialog again.
                ContactDetails.Event.Back -> {
                    isDiscardConfirmationVisible = pendingChanges.state.value.hasChanges()
                    if (!isDiscardConfirmationVisible) navigator.pop()
                }
                ContactDetails.Event.DismissDiscard -> isDiscardConfirmationVisible = false
                ContactDetails.Event.Delete -> isDeleteConfirmationVisible = true
                ContactDetails.Event.DismissDelete -> isDeleteConfirmationVisible = false
                is ContactDetails.Event.ContactNameEdited -> pendingChanges.value =
                    pendingChanges.state.value.copy(firstName = event.result.firstName, lastName = event.result.lastName)
                is ContactDetails.Event.PropertyEdited -> pendingChanges.value =
                    pendingChanges.state.value.edited(event.screen, event.result)
                is ContactDetails.Event.DeleteDialogResult -> {
                    // The dialog is hidden first whatever the answer. A confirmed delete of an
                    // existing contact runs through contactDetailsLoader, pops on success, flashes
                    // the error message on failure, and resets isDeleting in both cases.
                    isDeleteConfirmationVisible = false
                    if (event.confirmed && contactId != null) {
                        isDeleting = true
                        contactDetailsLoader.execute(DeleteContactParams(contactId))
                            .onSuccess { navigator.pop() }
                            .onFailure { error -> flashMessage = errorFlashMessage(errorMessageOf(error)) }
                        isDeleting = false
                    }
                }
                // For a new contact everything goes through saveNewContact. Otherwise the && chain
                // stops at the first false: if the name update fails, fields and access are not
                // sent and their pending edits stay for the next Save. isSavingChanges is reset
                // regardless of the result.
                ContactDetails.Event.Save -> {
                    isSavingChanges = true
                    val changes = pendingChanges.state.value
                    if (contactId == null) {
                        saveNewContact(changes)
                    } else {
                        updateContact(contactId, changes) &&
                            updateContactFields(contactId, changes) &&
                            saveAccess(contactId, changes)
                    }
                    isSavingChanges = false
                }
            }
        }

        val traceScope = LocalTraceScope.current
        val eventContext = LocalEventContext.current
        val eventScope = rememberEventScope(traceScope, eventContext)
        val traceRecorder = LocalTraceRecorder.current
        val eventTracer = LocalTracer.current
        // onEvent is remembered and keeps its identity while its keys are unchanged.
        // rememberUpdatedState lets it still call the eventSink from the newest composition, with
        // its current contactId and state.
        val latestEventSink = rememberUpdatedState(eventSink)
        val onEvent: (ContactDetails.Event) -> Unit =
            remember(eventScope, traceRecorder, eventTracer, latestEventSink) {
                { event -> eventScope.launch { latestEventSink.value(this, event) } }
            }

        val isLoading = contactResult.value?.isLoading == true
        val isRefreshing = contactResult.value?.isRefreshing == true
        val isNewContact = contactId == null
        // An error counts only when no contact is available, so a failed refresh over an already
        // loaded contact keeps showing that contact.
        val hasError = contactError.value != null && contact == null
        // Saving is disabled while a save runs, so a second Save cannot start the sequence twice.
        val canSave = pendingChanges.state.value.hasChanges() && !isSavingChanges
        val currentChanges = pendingChanges.state.value
        // Pending first and last names win over the loaded display name; the loaded one is used
        // when fullNameOf returns null.
        val displayName = fullNameOf(currentChanges.firstName, currentChanges.lastName) ?: contact?.displayName
        // The loaded avatar URL takes precedence, so a picked image is shown through its uri only
        // while the contact has no avatar URL.
        val avatarUrl = contact?.avatarUrl ?: (pendingAvatar as? PickedMedia)?.uri
        // Reports not editing until either a contact or a load error is present, and otherwise
        // reads the flag from whichever sub-state is active.
        val isEditing = if (contact != null || contactError.value != null) {
            when (tabState) {
                is FieldsTabState -> tabState.state.isEditing
                is NotesTabState -> tabState.state.isEditing
            }
        } else {
            false
        }

        // The arguments are positional, so their order must match the ContactDetailsUiState
        // constructor.
        return ContactDetailsUiState(
            contact,
            isLoading,
            isRefreshing,
            PrimaryListItems(primaryItems.value),
            SecondaryListItems(secondaryItems.value),
            tabState,
            isNewContact,
            hasError,
            flashMessage,
            isDiscardConfirmationVisible,
            isDeleteConfirmationVisible,
            pendingEditScreen,
            pendingFromNumberSelection,
            displayName,
            avatarUrl,
            canSave,
            isAvatarUpdating,
            isDeleting,
            isEditing,
            onEvent,
        )
    }
}
