package com.telmelia.feature.contact.single

import android.net.Uri
import android.os.Parcelable
import com.telmelia.common.AttachmentType
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactPhotoUseCase
import com.telmelia.feature.call.EmergencyCallHandoff
import com.telmelia.feature.sync.SyncRemoteManager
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

import unnamed.AnalyticsTracker
import unnamed.AppUtils3
import unnamed.AuthStateHolder
import unnamed.AvatarSource
import unnamed.BatchChunker
import unnamed.CachedSource
import androidx.lifecycle.ViewModel
import unnamed.ComposeSupport
import unnamed.ContactFragmentArgs
import unnamed.ContactIdentity
import unnamed.ContactNameProvider
import unnamed.ContactStore
import unnamed.ContactViewState
import unnamed.Contactish
import unnamed.ConversationStateListener
import unnamed.ObserveInternetStatusUseCase
import unnamed.PhoneNumberRepository
import unnamed.RemoveNotificationsUseCase
import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle
import unnamed.ScopeProvider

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
    private val analytics: SyncRemoteManager,
    authStateHolder: AuthStateHolder,
    private val workspaceUseCaseGroup: ResourceHelper,
    savedStateHolder: SavedStateHandle,
) : ViewModel() {
    private val attachmentTypes = listOf(AttachmentType.TAKE_PHOTO, AttachmentType.ATTACH_PHOTO)
    val contactArgs: ContactFragmentArgs
    private val parsedContact: com.telmelia.models.contact.Contact?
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

    companion object {
        /**
         * Recomputes every derived field from the given contact; a null contact clears the name
         * and company and disables the message and email buttons.
         */
        fun updateState(viewModel: ContactViewModel, contact: AvatarSource?, isEditing: Boolean, isNew: Boolean) {
            // Only a Contact can be editable, and only when isDetached is true or null.
            val editableMode = contact is com.telmelia.models.contact.Contact && contact.isDetached != false

            viewModel.mutableState.update {
                it.copy(
                    contact = contact,
                    contactName = if (contact != null) ContactNameProvider.provider.nameFor(contact) else null,
                    company = if (contact is Contactish) (contact as com.telmelia.models.contact.Contact).contactCompany else null,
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
