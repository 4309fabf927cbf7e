package com.telmelia.feature.contact.single.details

import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase
import com.telmelia.domain.implementation.inbox.usecase.StartPhoneConversationUseCase
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactItemUseCase
import com.telmelia.feature.call.EmergencyCallHandoff
import com.telmelia.feature.contact.ContactItemParcelable
import com.telmelia.feature.contact.single.ContactItemAction
import com.telmelia.feature.phone.action.NumberAction
import com.telmelia.feature.sync.SyncRemoteManager
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppUiUtils
import unnamed.AvatarSource
import unnamed.CallRecipient
import unnamed.Checkbox
import androidx.lifecycle.ViewModel
import unnamed.ConfigurableCallback
import unnamed.ContactActionList
import unnamed.ContactDetailsState2
import unnamed.ContactItemHolder
import unnamed.ContactSelectionType
import com.telmelia.models.contact.Contact
import unnamed.ConversationRepository
import unnamed.DefaultAccount
import unnamed.EmergencyCallingConfig
import unnamed.LogConfig
import unnamed.MemberParticipant
import unnamed.MultiSelectMode
import unnamed.NoneSelectionType
import unnamed.NumberKind
import unnamed.ObjectTypeVariantNine
import unnamed.ObjectTypeVariantSix
import unnamed.ObjectTypeVariantTwo
import unnamed.PhoneNumberFilter
import unnamed.RepositoryProvider2
import unnamed.ResourceHelper
import unnamed.SearchResultMarker
import unnamed.ShowNumberSelection
import unnamed.StartCall
import unnamed.StringType
import unnamed.TextValue4
import unnamed.UnknownContactItemType
import unnamed.UrlKind
import unnamed.ViewModelEvent5
import unnamed.isEmergencyNumber

public class ContactDetailsViewModel public constructor(
    private val resources: ResourceHelper,
    private val syncManager: SyncRemoteManager,
    private val keywordPrioritizer: SearchResultMarker,
    private val phoneNumberFormatter: ConfigurableCallback,
    private val workspaceUseCase: DeleteContactItemUseCase,
    private val contactsUseCase: ConversationRepository,
    private val inboxUseCase: StartPhoneConversationUseCase,
    private val callRepository: EmergencyCallHandoff,
    private val callUseCase: CanPlaceCallUseCase,
    private val contactsRepository: RepositoryProvider2,
) : ViewModel() {
    /**
     * Stays null until loadContactItems is first called.
     */
    private val uiState = MutableStateFlow<AvatarSource?>(null)

    /**
     * Null until loadContactItems sets it, so "not yet known" is kept apart from false.
     */
    private val loadingState = MutableStateFlow<Boolean?>(null)
    /**
     * Starts as null. No function shown here ever sets it.
     */
    private val pendingAction = MutableStateFlow<ContactItemAction?>(null)

    /**
     * Until the tracked flow emits, collectors receive the initial state given to stateIn: no
     * items and no sync button. sharingStarted decides when the upstream, including onStart, runs.
     */
    public val state: StateFlow<ContactDetailsState2> =
        Performance.trackFlow(
            ServiceContext(
                ServiceContext.Operation.Screen,
                "contact_details_screen",
                null,
                LogConfig(
                    level = LogLevel.INFO,
                    channels = setOf("screen_performance"),
                    extraAttributes = mapOf("screen_name" to "contact_details_screen"),
                ),
            ),
            DetailsStateMapper(this),
        ).onStart {
            // onStart runs this each time the upstream collection starts, which can happen more
            // than once depending on sharingStarted.
            viewModelStateCollector(uiState, syncManager, keywordPrioritizer, pendingAction, loadingState)
        }.stateIn(viewModelScope, sharingStarted, ContactDetailsState2(emptyList(), shouldShowSyncButton = false))

    /**
     * Buffered so that events sent while no collector is active wait instead of being lost.
     * receiveAsFlow hands each event to one collector only, so a second collector would split the
     * events rather than see them all.
     */
    private val events = Channel<ViewModelEvent5>(Channel.BUFFERED)
    public val eventFlow: Flow<ViewModelEvent5> = events.receiveAsFlow()

    public fun loadContactItems(
        type: AvatarSource,
        isFresh: Boolean,
    ) {
        // Both flows are updated synchronously, before the coroutine starts, so the state flow
        // sees the new type and freshness at once. Calling this again replaces both values, while
        // a coroutine launched by an earlier call may still be running.
        uiState.update { type }
        loadingState.update { isFresh }
        viewModelScope.launch {
            runLoadContactItems(type, isFresh, this@ContactDetailsViewModel)
        }
    }

    public fun onCallSelected(action: ContactItemAction) {
        viewModelScope.launch {
            runOnCallSelected(action, this@ContactDetailsViewModel)
        }
    }

    public fun onCheckChanged(checkbox: Checkbox) {
        // The state is read before launching, so the coroutine works on this snapshot even if
        // uiState changes meanwhile. Nothing happens unless the current state is a Contact.
        val currentState = uiState.value as? Contact ?: return
        viewModelScope.launch {
            runOnCheckChanged(currentState, checkbox, this@ContactDetailsViewModel)
        }
    }

    public fun onDeleteSelected(action: ContactItemAction) {
        // Deleting needs both a Contact state and an item whose contactId equals the action's
        // parcelable id. If either is missing, the call does nothing.
        val currentState = uiState.value as? Contact ?: return
        val item =
            currentState.items.firstOrNull {
                it.contactId == action.parcelable.id
            } ?: return
        viewModelScope.launch { runOnDeleteSelected(this@ContactDetailsViewModel, currentState, item) }
    }

    public fun onMessageSelected(action: ContactItemAction) {
        viewModelScope.launch {
            runOnMessageSelected(action, this@ContactDetailsViewModel)
        }
    }

    public fun emitContactActions(
        type: ContactSelectionType,
        id: String,
        contactId: String,
        contactName: String,
        value: String?,
        label: String,
        avatarTint: String,
        avatarUri: String,
    ) {
        // The parcelable stores type.key rather than the type itself. parseType() below turns it
        // back into a type, which can come out as UnknownContactItemType.
        val parcelable =
            ContactItemParcelable(
                id = id,
                contactId = contactId,
                type = type.key,
                label = contactName,
                value = value,
                avatarTint = avatarTint,
                avatarUri = avatarUri,
            )
        val actions = mutableListOf<ContactItemAction>()
        // A null value means there is nothing to act on, so the item itself is sent instead of a
        // menu. A blank but non-null value still gets a menu, with only the actions that don't
        // need a value.
        if (value == null) {
            // trySend is used because this function does not suspend. If the buffer is full the
            // event is dropped and the failed result is ignored.
            events.trySend(ContactItemHolder(parcelable))
            return
        }
        val hasValue = value.isNotBlank()
        // Within each branch, the order actions are added is the order they appear in the menu.
        // Actions that use the value (call, message, email, open, copy) come first and only when
        // the value is not blank. EDIT and DELETE are always added, and DELETE is the only one
        // with color set to true.
        when (parcelable.parseType()) {
            DefaultAccount -> {
                if (hasValue) {
                    actions +=
                        ContactItemAction(
                            type = ContactItemAction.Type.CALL,
                            itemView = R.drawable.ic_menu_action_call,
                            title = R.string.call,
                            parcelable = parcelable,
                            color = false,
                        )
                    actions +=
                        ContactItemAction(
                            type = ContactItemAction.Type.MESSAGE,
                            itemView = R.drawable.ic_menu_action_message,
                            title = R.string.message,
                            parcelable = parcelable,
                            color = false,
                        )
                    actions +=
                        ContactItemAction(
                            type = ContactItemAction.Type.COPY,
                            itemView = R.drawable.ic_menu_action_copy,
                            title = R.string.copy,
                            parcelable = parcelable,
                            color = false,
                        )
                }
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.EDIT,
                        itemView = R.drawable.ic_menu_action_edit,
                        title = R.string.edit,
                        parcelable = parcelable,
                        color = false,
                    )
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.DELETE,
                        itemView = R.drawable.ic_delete,
                        title = R.string.delete,
                        parcelable = parcelable,
                        color = true,
                    )
            }
            ObjectTypeVariantTwo -> {
                if (hasValue) {
                    actions +=
                        ContactItemAction(
                            type = ContactItemAction.Type.EMAIL,
                            itemView = R.drawable.ic_menu_action_email,
                            title = R.string.email,
                            parcelable = parcelable,
                            color = false,
                        )
                    actions +=
                        ContactItemAction(
                            type = ContactItemAction.Type.COPY,
                            itemView = R.drawable.ic_menu_action_copy,
                            title = R.string.copy,
                            parcelable = parcelable,
                            color = false,
                        )
                }
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.EDIT,
                        itemView = R.drawable.ic_menu_action_edit,
                        title = R.string.edit,
                        parcelable = parcelable,
                        color = false,
                    )
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.DELETE,
                        itemView = R.drawable.ic_delete,
                        title = R.string.delete,
                        parcelable = parcelable,
                        color = true,
                    )
            }
            StringType -> {
                if (hasValue) {
                    actions +=
                        ContactItemAction(
                            type = ContactItemAction.Type.COPY,
                            itemView = R.drawable.ic_menu_action_copy,
                            title = R.string.copy,
                            parcelable = parcelable,
                            color = false,
                        )
                }
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.EDIT,
                        itemView = R.drawable.ic_menu_action_edit,
                        title = R.string.edit,
                        parcelable = parcelable,
                        color = false,
                    )
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.DELETE,
                        itemView = R.drawable.ic_delete,
                        title = R.string.delete,
                        parcelable = parcelable,
                        color = true,
                    )
            }
            MultiSelectMode -> {
                if (hasValue) {
                    actions +=
                        ContactItemAction(
                            type = ContactItemAction.Type.COPY,
                            itemView = R.drawable.ic_menu_action_copy,
                            title = R.string.copy,
                            parcelable = parcelable,
                            color = false,
                        )
                }
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.EDIT,
                        itemView = R.drawable.ic_menu_action_edit,
                        title = R.string.edit,
                        parcelable = parcelable,
                        color = false,
                    )
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.DELETE,
                        itemView = R.drawable.ic_delete,
                        title = R.string.delete,
                        parcelable = parcelable,
                        color = true,
                    )
            }
            NumberKind -> {
                if (hasValue) {
                    actions +=
                        ContactItemAction(
                            type = ContactItemAction.Type.COPY,
                            itemView = R.drawable.ic_menu_action_copy,
                            title = R.string.copy,
                            parcelable = parcelable,
                            color = false,
                        )
                }
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.EDIT,
                        itemView = R.drawable.ic_menu_action_edit,
                        title = R.string.edit,
                        parcelable = parcelable,
                        color = false,
                    )
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.DELETE,
                        itemView = R.drawable.ic_delete,
                        title = R.string.delete,
                        parcelable = parcelable,
                        color = true,
                    )
            }
            ObjectTypeVariantSix -> {
                if (hasValue) {
                    actions +=
                        ContactItemAction(
                            type = ContactItemAction.Type.COPY,
                            itemView = R.drawable.ic_menu_action_copy,
                            title = R.string.copy,
                            parcelable = parcelable,
                            color = false,
                        )
                }
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.EDIT,
                        itemView = R.drawable.ic_menu_action_edit,
                        title = R.string.edit,
                        parcelable = parcelable,
                        color = false,
                    )
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.DELETE,
                        itemView = R.drawable.ic_delete,
                        title = R.string.delete,
                        parcelable = parcelable,
                        color = true,
                    )
            }
            // TOGGLE does not depend on the value, so unlike the other branches it is added even
            // when the value is blank.
            NoneSelectionType -> {
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.TOGGLE,
                        itemView = R.drawable.ic_mark_done,
                        title = R.string.toggle,
                        parcelable = parcelable,
                        color = false,
                    )
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.EDIT,
                        itemView = R.drawable.ic_menu_action_edit,
                        title = R.string.edit,
                        parcelable = parcelable,
                        color = false,
                    )
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.DELETE,
                        itemView = R.drawable.ic_delete,
                        title = R.string.delete,
                        parcelable = parcelable,
                        color = true,
                    )
            }
            UrlKind -> {
                if (hasValue) {
                    actions +=
                        ContactItemAction(
                            type = ContactItemAction.Type.OPEN_URL,
                            itemView = R.drawable.ic_menu_action_open,
                            title = R.string.open_link,
                            parcelable = parcelable,
                            color = false,
                        )
                    actions +=
                        ContactItemAction(
                            type = ContactItemAction.Type.COPY,
                            itemView = R.drawable.ic_menu_action_copy,
                            title = R.string.copy,
                            parcelable = parcelable,
                            color = false,
                        )
                }
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.EDIT,
                        itemView = R.drawable.ic_menu_action_edit,
                        title = R.string.edit,
                        parcelable = parcelable,
                        color = false,
                    )
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.DELETE,
                        itemView = R.drawable.ic_delete,
                        title = R.string.delete,
                        parcelable = parcelable,
                        color = true,
                    )
            }
            ObjectTypeVariantNine -> {
                if (hasValue) {
                    actions +=
                        ContactItemAction(
                            type = ContactItemAction.Type.OPEN_ADDRESS,
                            itemView = R.drawable.ic_menu_action_open,
                            title = R.string.open_address,
                            parcelable = parcelable,
                            color = false,
                        )
                    actions +=
                        ContactItemAction(
                            type = ContactItemAction.Type.COPY,
                            itemView = R.drawable.ic_menu_action_copy,
                            title = R.string.copy,
                            parcelable = parcelable,
                            color = false,
                        )
                }
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.EDIT,
                        itemView = R.drawable.ic_menu_action_edit,
                        title = R.string.edit,
                        parcelable = parcelable,
                        color = false,
                    )
                actions +=
                    ContactItemAction(
                        type = ContactItemAction.Type.DELETE,
                        itemView = R.drawable.ic_delete,
                        title = R.string.delete,
                        parcelable = parcelable,
                        color = true,
                    )
            }
            is UnknownContactItemType -> Unit
        }
        // An unknown item type still sends a ContactActionList, with an empty action list. The
        // contactName is used twice: as the parcelable label above and as the list title here,
        // next to the separate label argument. toList() copies the list, so the event does not
        // share the mutable builder.
        events.trySend(ContactActionList(contactName, label, actions.toList()))
    }

    private suspend fun startQuoCall(number: String) {
        // The input is parsed before the check so the result's type can be tested. The raw,
        // unparsed number is what goes to isEmergencyNumber.
        val phoneNumber = AppUiUtils.parser.parseToE164(number)
        // If the emergency config flow completes without emitting, the DEFAULT config is used, so
        // the emergency check below still has rules to apply.
        val config = callRepository.emergencyCallingFlow.firstOrNull() ?: EmergencyCallingConfig.DEFAULT
        // A number that is not in E.164 form can only be dialed when it is an emergency number.
        if (phoneNumber.type != PhoneNumberType.E164 &&
            !isEmergencyNumber(
                config = config,
                number = number,
            )
        ) {
            // send suspends until the buffer has room, so the error is not dropped. The method
            // then returns without starting a call.
            events.send(TextValue4(resources.getString2(R.string.error)))
            return
        }

        // A call starts directly only when exactly one phone number is available. With none, with
        // several, or when the flow completes without emitting, singleOrNull/firstOrNull give null
        // and the user is asked to choose a number instead.
        val recipient =
            contactsUseCase
                .observePhoneNumbers(PhoneNumberFilter.ALL, null)
                .firstOrNull()
                ?.singleOrNull()

        if (recipient == null) {
            events.send(
                ShowNumberSelection(
                    action = NumberAction.CALL,
                    number = phoneNumber,
                ),
            )
            return
        }

        // Only a MemberParticipant state carries an identifier. For any other state, or before any
        // state is loaded, the call recipient has no recipientId.
        val identifier =
            when (val state = uiState.value) {
                is MemberParticipant -> state.identifier
                else -> null
            }

        // The parsed number is passed on even when its type is not E.164, which can only happen
        // for an emergency number that passed the check above.
        events.send(
            StartCall(
                recipient,
                listOf(
                    CallRecipient(
                        number = phoneNumber,
                        recipientId = identifier,
                    ),
                ),
            ),
        )
    }
}
