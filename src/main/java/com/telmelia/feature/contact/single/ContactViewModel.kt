package com.telmelia.feature.contact.single

import android.net.Uri
import android.os.Parcelable
import com.telmelia.common.AttachmentType
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactPhotoOnInvoke as UpdateContactPhotoUseCase
import com.telmelia.feature.call.EmergencyCallHandoff
import com.telmelia.feature.sync.SyncWorkScheduler
import java.io.Serializable

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

import unnamed.IdGenerator as AnalyticsTracker
import unnamed.AppUtils3
import unnamed.AuthStateHolder
import unnamed.AvatarSource
import unnamed.ContactEmailCandidates as BatchChunker
import unnamed.ObserveAccountUseCase as CachedSource
import androidx.lifecycle.ViewModel as CloseableHolder
import unnamed.ComposeSupport
import com.telmelia.models.contact.Contact as Contact7
import unnamed.ContactFragmentArgs
import unnamed.IdGenerator as ContactIdentity
import unnamed.ContactNameProvider
import unnamed.ContactStore
import unnamed.ContactScreenState as ContactViewState
import unnamed.ContactScreenState
import com.telmelia.models.contact.Contact as Contactish
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase as ConversationStateListener
import unnamed.ObserveInternetStatusUseCase
import com.telmelia.data.implementation.repository.AccountRepositoryImpl as PhoneNumberRepository
import unnamed.RemoveNotificationsUseCase
import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle as SavedStateHolder
import unnamed.ScopeProvider
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.legacy.toModel
import com.telmelia.feature.phone.action.ActionContactType
import com.telmelia.feature.phone.action.NumberAction
import kotlinx.coroutines.launch
import unnamed.CallActionWithContact
import unnamed.ContactParams6
import unnamed.ContactUriAction
import unnamed.DefaultAccount
import unnamed.DeleteContactParams
import unnamed.Failure
import unnamed.MessageActionWithContact
import unnamed.MessageCandidates
import unnamed.PhoneNumberActionYes
import unnamed.PhoneNumberServices
import unnamed.PhoneNumberValue
import unnamed.ServiceContext
import unnamed.ShowAttachmentAddItem
import unnamed.ShowCallHistory
import unnamed.ShowErrorItem
import unnamed.UpdateContactPhotoParams
import unnamed.ShowCallHistoryAlt
import unnamed.ShowDeleteConfirmation
import unnamed.ShowMoreItem
import unnamed.ShowSettingsItem
import unnamed.SuccessResult
import unnamed.ValueBox
import unnamed.create
import unnamed.currentIdentity
import unnamed.toPhoneNumberModel

internal class ContactViewModel(
    private val callController: EmergencyCallHandoff,
    analyticsTracker: AnalyticsTracker,
    private val eventHandler: CachedSource,
    private val observeSubscriptionDetailsUseCase: ObserveSubscriptionDetailsUseCase,
    private val workspaceEventHandler: DeleteContactUseCase,
    private val deleteContactUseCase: UpdateContactPhotoUseCase,
    private val workspaceUseCase: ObserveInternetStatusUseCase,
    private val eventHandler2: ConversationStateListener,
    private val threadRepository: PhoneNumberRepository,
    private val dispatcher: ContactStore,
    private val logger: RemoveNotificationsUseCase,
    private val analytics: SyncWorkScheduler,
    authStateHolder: AuthStateHolder,
    private val workspaceUseCaseGroup: ResourceHelper,
    savedStateHolder: SavedStateHolder,
) : CloseableHolder() {
    internal val attachmentTypes = listOf(AttachmentType.TAKE_PHOTO, AttachmentType.ATTACH_PHOTO)
    val contactArgs: ContactFragmentArgs
    private val parsedContact: Contact7?
    private val isNewContact: Boolean
    private val contactId: String?
    private val mutableState: MutableStateFlow<ContactViewState>
    internal val state: StateFlow<ContactViewState>
    private val events: Channel<Any>
    val eventFlow: Flow<Any>

    init {
        // Read the screen arguments from the saved state.
        val contactId = if (savedStateHolder.contains("contactId")) savedStateHolder.get("contactId") as String? else null
        val type = if (savedStateHolder.contains("type")) {
            // Enums implement Serializable, so an enum ContactViewType passes this check.
            if (!Parcelable::class.java.isAssignableFrom(ContactViewType::class.java) &&
                !Serializable::class.java.isAssignableFrom(ContactViewType::class.java)
            ) {
                throw UnsupportedOperationException(
                    ContactViewType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A present "type" key holding null throws, while a missing key falls back to
            // ContactViewType.Contact.
            savedStateHolder.get("type") as ContactViewType?
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        } else {
            ContactViewType.Contact
        }
        // A missing noteId becomes "", but a present key holding null throws.
        val noteId = if (savedStateHolder.contains("noteId")) {
            savedStateHolder.get("noteId") as String?
                ?: throw IllegalArgumentException("Argument \"noteId\" is marked as non-null but was passed a null value")
        } else {
            ""
        }
        val contactJson = if (savedStateHolder.contains("contactJson")) savedStateHolder.get("contactJson") as String? else null
        contactArgs = ContactFragmentArgs(
            contactId = contactId,
            type = type,
            noteId = noteId,
            contactJson = contactJson
        )
        // The JSON arrives URI-encoded and is decoded before parsing; a null or empty string
        // leaves parsedContact null.
        parsedContact = if (!contactJson.isNullOrEmpty()) AppUtils3.decodeFromJson(Uri.decode(contactJson)) else null
        // An empty contactId argument counts as a new contact, the same as a missing one.
        isNewContact = contactId.isNullOrEmpty()
        // The id comes from the argument if it is non-empty, then from the decoded contact's id,
        // and only then from currentIdentity(), so a new contact still gets a non-null id.
        this.contactId = if (!isNewContact) {
            contactId!!
        } else if (!parsedContact?.id.isNullOrEmpty()) {
            parsedContact!!.id
        } else {
            (analyticsTracker as ContactIdentity).currentIdentity()
        }
        // A non-empty noteId opens the screen on the notes tab instead of the details tab.
        mutableState = MutableStateFlow(
            ContactViewState(
                isNewContact = isNewContact,
                selectedTab = if (noteId.isNotEmpty()) ContactScreenState.Tab.CONTACT_NOTES else ContactScreenState.Tab.CONTACT_DETAILS
            )
        )
        state = mutableState.asStateFlow()
        // The buffer keeps events sent while nothing collects, and receiveAsFlow hands each event
        // to only one collector.
        events = Channel(capacity = Channel.BUFFERED)
        eventFlow = events.receiveAsFlow()
        authStateHolder.changes()
            .onEach { }
            .launchIn(ScopeProvider.scopeOf(this))
    }

    /** The fragment's arguments (the notes tab opens on [ContactFragmentArgs.noteId]). */
    val args: ContactFragmentArgs
        get() = contactArgs

    /**
     * Follows the stored contact named by the arguments (with its items) into the state; a new
     * contact shows the one decoded from the arguments; a member (type Member) is followed as the
     * stored member with its presence, as ObserveMatchingParticipantUseCase reads one by user id.
     */
    fun observeContactOrMember() {
        val id = contactId
        if (isNewContact || id == null) {
            updateState(this, parsedContact, isEditing = true, isNew = true)
            return
        }
        if (contactArgs.type == ContactViewType.Member) {
            observeMember(id)
            return
        }
        observeStoredContact(id)
    }

    private fun observeMember(id: String) {
        threadRepository.localDataSource.observeMemberWithPresenceByUserId(ServiceContext(ServiceContext.Operation.DBQuery, "contact_member"), id)
            .onEach { member -> updateState(this, member?.toModel(), isEditing = false, isNew = false) }
            .launchIn(viewModelScope)
    }

    private fun observeStoredContact(id: String) {
        @Suppress("UNCHECKED_CAST")
        (eventHandler2.observeWithContext(ContactParams6(id), null) as Flow<com.telmelia.models.contact.Contact?>)
            .onEach { contact -> updateState(this, contact, isEditing = false, isNew = false) }
            .launchIn(viewModelScope)
    }

    /**
     * Save on a new contact: the contact shown (the one
     * decoded from the arguments, or an empty one) is created by the contact store
     * (CreateContactUseCase: stored, then PUT contact/{id}); one without an id takes the id the screen
     * gave it when it opened.
     * Once saved, the screen follows the stored contact.
     */
    fun onSaveContactClicked() {
        val shown = state.value.contact as? com.telmelia.models.contact.Contact ?: com.telmelia.models.contact.Contact.create("", "")
        val contact = if (shown.id.isEmpty()) shown.copy(id = contactId!!) else shown
        viewModelScope.launch {
            if (dispatcher.invokeWithDefaults(ValueBox(contact)) is SuccessResult<*>) observeStoredContact(contact.id)
        }
    }

    /** Leaves the screen. */
    fun onBackClicked() {
        events.trySend(ShowCallHistory)
    }

    /** Shows the more-options sheet of the stored contact. */
    fun onMoreClicked() {
        (state.value.contact as? com.telmelia.models.contact.Contact)?.let { events.trySend(ShowMoreItem(it)) }
    }

    /** Opens the name editor of the stored contact. */
    fun onNameClicked() {
        (state.value.contact as? com.telmelia.models.contact.Contact)?.let { events.trySend(ContactUriAction(it)) }
    }

    /** Asks before the stored contact is deleted (the more-options sheet's Delete). */
    fun onDeleteClicked() {
        events.trySend(ShowDeleteConfirmation)
    }

    /** Shows the chosen tab (details or notes). */
    fun onTabSelected(tab: ContactViewState.Tab) {
        mutableState.update { it.copy(selectedTab = tab) }
    }

    /** Calls the contact (the screen's Call). */
    fun onCallClicked() = onNumberActionClicked(NumberAction.CALL)

    /** Messages the contact (the screen's Message). */
    fun onMessageClicked() = onNumberActionClicked(NumberAction.MESSAGE)

    /**
     * A contact with several numbers gets the picker (PhoneNumberActionYes / MessageCandidates);
     * one number is called or messaged at once; none does nothing.
     */
    private fun onNumberActionClicked(action: NumberAction) {
        val contact = state.value.contact as? com.telmelia.models.contact.Contact ?: return
        val numbers = contact.items.filter { it.type == DefaultAccount && it.deletedAt == null && !it.value.isNullOrBlank() }
        when {
            numbers.size > 1 -> events.trySend(if (action == NumberAction.CALL) PhoneNumberActionYes(contact.id) else MessageCandidates(contact.id))
            numbers.size == 1 -> handleActionWithPhoneNumber(PhoneNumberServices.parser.parseToE164(numbers.single().value!!), action)
        }
    }

    /** The number picked in the picker (its result's "extraPayload"), called or messaged. */
    fun handleActionWithPhoneNumber(bundle: Bundle, action: NumberAction) {
        val picked = BundleCompat.getParcelable(bundle, "extraPayload", PhoneNumberValueParcelable::class.java) ?: return
        handleActionWithPhoneNumber(picked.toPhoneNumberModel(), action)
    }

    private fun handleActionWithPhoneNumber(phoneNumber: PhoneNumberValue, action: NumberAction) {
        // A member's screen acts as that member (found by user id); any other as a stored contact.
        val id = contactId
        val type = if (contactArgs.type == ContactViewType.Member && id != null) ActionContactType.Member(id) else ActionContactType.Contact
        events.trySend(if (action == NumberAction.CALL) CallActionWithContact(phoneNumber, type) else MessageActionWithContact(phoneNumber, type))
    }

    /** Opens the attachment sheet with the photo ways ([attachmentTypes]) for the contact's photo. */
    fun onAvatarClicked() {
        events.trySend(ShowAttachmentAddItem)
    }

    /**
     * The attachment sheet's answer: its first picked image (ARG_ATTACHMENT_RESULT) becomes the contact's photo
     * (uploaded, then the contact updated with its address); a failure is shown on the screen.
     */
    fun onAttachmentResult(bundle: Bundle) {
        val id = contactId ?: return
        val imageUri = bundle.getParcelableArray("ARG_ATTACHMENT_RESULT")?.map { it as Uri }?.firstOrNull() ?: return
        viewModelScope.launch {
            val result = deleteContactUseCase.invokeWithDefaults(UpdateContactPhotoParams(id, imageUri.toString()))
            if (result is Failure) events.send(ShowErrorItem(result.message))
        }
    }

    /** Deletes the contact; the screen leaves after, or tells that the delete failed. */
    fun deleteContact() {
        val id = contactId ?: return
        viewModelScope.launch {
            val result = workspaceEventHandler.invokeWithDefaults(DeleteContactParams(id))
            events.send(if (result is Failure) ShowCallHistoryAlt else ShowSettingsItem)
        }
    }

    companion object {
        /**
         * Recomputes every derived field from the given contact; a null contact clears the name
         * and company and disables the message and email buttons.
         */
        fun updateState(viewModel: ContactViewModel, contact: AvatarSource?, isEditing: Boolean, isNew: Boolean) {
            // Only a Contact7 can be editable, and only when isDetached is true or null.
            val editableMode = contact is Contact7 && contact.isDetached != false

            viewModel.mutableState.update {
                it.copy(
                    contact = contact,
                    contactName = if (contact != null) ContactNameProvider.provider.nameFor(contact) else null,
                    company = if (contact is Contactish) (contact as Contact7).contactCompany else null,
                    isEditableMode = editableMode,
                    isMessageButtonEnabled = contact != null && !ComposeSupport.toContactItems(contact, viewModel.workspaceUseCaseGroup).isNullOrEmpty(),
                    isEmailButtonEnabled = contact != null && !BatchChunker.chunk(contact).isNullOrEmpty(),
                    isSaveButtonVisible = isEditing,
                    isNewContact = isNew
                )
            }
        }
    }
}
