/*
 * Turns a tapped contact field into a menu of actions and carries out the call, message and delete
 * choices. Every outcome is reported as a CallRequest event on one buffered channel.
 * loadContactItems records the shown state and freshness and restarts the row load.
 * onDeleteSelected and startQuoCall read that state back, so they depend on a load having set it.
 * The three public handlers launch in viewModelScope and hand off to run* functions, while the
 * *Body functions hold the logic: check the number, ask a use case, then send a result event.
 */
package com.telmelia.feature.contact.single.details

import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase
import com.telmelia.domain.implementation.inbox.usecase.StartPhoneConversationUseCase
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactItemUseCase
import com.telmelia.feature.contact.ContactItemParcelable
import com.telmelia.feature.contact.single.ContactItemAction
import com.telmelia.feature.phone.action.NumberAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ContactFieldItem
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AvatarSource
import unnamed.CallRecipient
import unnamed.EmergencyCallingConfig
import unnamed.isNumberMatch
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.CallAllowed
import unnamed.CallRequest
import unnamed.EmergencyHandoffRequired
import com.telmelia.feature.call.EmergencyCallHandoff
import com.telmelia.voice.outbound.EmergencyCallResult
import unnamed.Failure
import unnamed.MaxCallCountReached
import unnamed.NoParams
import unnamed.ObserveUserPhoneNumbersUseCase
import unnamed.PhoneNumberServices
import unnamed.AppUiUtils
import unnamed.SuccessResult
import unnamed.UserId
import unnamed.ValueBox
import unnamed.ForwardPhoneNumbersParams
import unnamed.ContactItem2
import unnamed.DeleteContactItemParams
import unnamed.ConversationId
import unnamed.ShowConversation
import unnamed.ShowItemLoading
import com.telmelia.domain.api.usecase.invokeWithDefaults
import androidx.lifecycle.ViewModel
import unnamed.ContactActionList
import unnamed.ContactItemHolder
import unnamed.ContactSelectionType
import com.telmelia.models.contact.Contact
import unnamed.DefaultAccount
import unnamed.MemberParticipant
import unnamed.MultiSelectMode
import unnamed.NoneSelectionType
import unnamed.NumberKind
import unnamed.ObjectTypeVariantNine
import unnamed.ObjectTypeVariantSix
import unnamed.ObjectTypeVariantTwo
import unnamed.ResourceHelper
import unnamed.ShowNumberSelection
import unnamed.StartCall
import unnamed.StringType
import unnamed.TextValue4
import unnamed.UnknownContactItemType
import unnamed.UrlKind

/**
 * The details of the contact screen: the actions of a tapped item and their handlers (call,
 * message, delete; an emergency number goes to the native dialer first) and the rows of the shown
 * contact (GetContactDetailUseCase). What waits (the combined details state, the sync and toggle
 * handlers) is in ContactDetailsViewModelWaiting.kt.
 */
internal class ContactDetailsViewModel(
    internal val resources: ResourceHelper,
    private val workspaceUseCase: DeleteContactItemUseCase,
    private val contactsUseCase: ObserveUserPhoneNumbersUseCase,
    private val inboxUseCase: StartPhoneConversationUseCase,
    private val callUseCase: CanPlaceCallUseCase,
    private val featureFlags: FeatureStatusProvider,
    private val callRepository: EmergencyCallHandoff,
    internal val contactEvaluateUseCase: GetContactDetailUseCase,
) : ViewModel() {
    /**
     * The state passed to the latest loadContactItems call, or null before any call.
     * onDeleteSelected acts only when it is a Contact, and startQuoCall takes a user identifier
     * only when it is a MemberParticipant.
     */
    private val uiState = MutableStateFlow<AvatarSource?>(null)

    /**
     * Freshness flag from the latest loadContactItems call; null until the first call.
     */
    private val loadingState = MutableStateFlow<Boolean?>(null)

    /**
     * The rows of the shown contact (GetContactDetailUseCase); null until the first load ends.
     */
    internal val pendingAction = MutableStateFlow<List<ContactFieldItem>?>(null)
    /**
     * Read-only view of pendingAction for the screen; code inside the module writes pendingAction
     * directly.
     */
    public val detailItems: StateFlow<List<ContactFieldItem>?> = pendingAction.asStateFlow()

    /**
     * Carries every one-shot result of this class: menus, errors, number pickers, calls,
     * conversations and loading toggles. With BUFFERED capacity, events queue while no collector
     * is active. send suspends once the buffer is full, while trySend in emitContactActions never
     * suspends.
     */
    internal val events = Channel<CallRequest>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, and a received event is gone. A second
     * collector would therefore split the stream rather than see each event twice.
     */
    public val eventFlow: Flow<CallRequest> = events.receiveAsFlow()

    /**
     * Entry point for showing a contact's rows; it must have run with a Contact state before
     * onDeleteSelected can find an item to delete.
     */
    public fun loadContactItems(
        type: AvatarSource,
        isFresh: Boolean,
    ) {
        // Both flows are updated synchronously, before the coroutine starts, so the state flow
        // sees the new type and freshness at once. Calling this again replaces both values, and
        // its load replaces one launched by an earlier call, so older rows never come last.
        uiState.update { type }
        loadingState.update { isFresh }
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            runLoadContactItems(type, isFresh, this@ContactDetailsViewModel)
        }
    }

    /** The running load of the rows, if any. */
    private var loadJob: Job? = null

    /**
     * Runs the call flow in viewModelScope, so the flow is cancelled with the ViewModel; this
     * returns before any event is sent.
     */
    public fun onCallSelected(action: ContactItemAction) {
        viewModelScope.launch {
            runOnCallSelected(action, this@ContactDetailsViewModel)
        }
    }

    public fun onDeleteSelected(action: ContactItemAction) {
        // Deleting needs both a Contact state and an item whose contactId equals the action's
        // parcelable id. If either is missing, the call does nothing.
        val currentState = uiState.value as? Contact ?: return
        // When several items share that contactId, the first one in list order is the one deleted.
        val item =
            currentState.items.firstOrNull {
                it.contactId == action.parcelable.id
            } ?: return
        // The lookups above run synchronously with the state as it is now, so a later load cannot
        // change which item the launched coroutine deletes.
        viewModelScope.launch { runOnDeleteSelected(this@ContactDetailsViewModel, currentState, item) }
    }

    /**
     * Like onCallSelected, this returns at once; the outcome arrives as events.
     */
    public fun onMessageSelected(action: ContactItemAction) {
        viewModelScope.launch {
            runOnMessageSelected(action, this@ContactDetailsViewModel)
        }
    }

    /**
     * Builds the action menu for one tapped field and posts it as a ContactActionList titled with
     * contactName and label. No coroutine is needed, because only trySend is used.
     */
    public fun emitContactActions(
        type: ContactSelectionType,
        id: String,
        contactId: String,
        contactName: String,
        value: String?,
        label: String,
        avatarTint: String?,
        avatarUri: String?,
    ) {
        // The parcelable stores type.value rather than the type itself. parseType() below turns it
        // back into a type, which can come out as UnknownContactItemType.
        val parcelable =
            ContactItemParcelable(
                id = id,
                contactId = contactId,
                _type = type.value,
                name = contactName,
                value = value,
                templateKey = avatarTint,
                contactJson = avatarUri,
            )
        // Insertion order is the menu order: the primary actions first, then COPY, then EDIT and
        // DELETE last. Only DELETE sets color to true.
        val actions = mutableListOf<ContactItemAction>()
        // With a null value no menu is built: the parcelable alone is posted as a
        // ContactItemHolder and the function returns.
        if (value == null) {
            events.trySend(ContactItemHolder(parcelable))
            return
        }
        // An empty or whitespace-only value still gets a menu but loses the value-based actions.
        // Example: a DefaultAccount field with value "  " gets only EDIT and DELETE, while a
        // non-blank value gets CALL, MESSAGE, COPY, EDIT and DELETE, five in all.
        val hasValue = value.isNotBlank()
        // The branch is chosen from the type parsed back out of the parcelable, not from the type
        // argument directly.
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
            // Here EMAIL comes before COPY, both only for a non-blank value.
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
            // StringType, MultiSelectMode, NumberKind and ObjectTypeVariantSix all build the same
            // menu: COPY for a non-blank value, then EDIT and DELETE.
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
            // The only branch whose first action ignores hasValue: TOGGLE is offered even for a
            // blank value.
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
            // OPEN_URL and COPY appear only when the value is non-blank.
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
            // OPEN_ADDRESS and COPY appear only when the value is non-blank.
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
        // Reached by every non-null value, including UnknownContactItemType, which posts a list
        // with no actions. toList copies the builder into the list that is sent.
        events.trySend(ContactActionList(contactName, label, actions.toList()))
    }

    /**
     * Last step of a call: checks that the number can be dialed, picks the user's own line and
     * posts StartCall. It reads uiState when it runs, so the callee's user id follows whatever
     * state is shown at that moment.
     */
    private suspend fun startQuoCall(number: String) {
        // Parses with AppUiUtils.parser, while onMessageSelectedBody uses
        // PhoneNumberServices.parser.
        val phoneNumber = AppUiUtils.parser.parseToE164(number)
        // If the emergency config flow completes without emitting, the DEFAULT config is used, so
        // the emergency check below still has rules to apply. The flag is read as
        // EmergencyCallHandoff reads it.
        val config = featureFlags.observeJsonFeature(
            FeatureStatusProvider.JsonFeature.EmergencyCalling,
            EmergencyCallingConfig.DEFAULT,
        ).firstOrNull() ?: EmergencyCallingConfig.DEFAULT
        // A number that is not in E.164 form can only be dialed when it is an emergency number.
        if (phoneNumber.type != PhoneNumberType.E164 &&
            !config.isNumberMatch(number)
        ) {
            // Reached only for a number that is not E.164 and does not match the emergency rules.
            // The rules are matched against the raw number, not the parsed one, and this error
            // event ends the call.
            events.send(TextValue4(resources.getString2(R.string.error)))
            return
        }

        // Takes the first emission of the user's own numbers. singleOrNull gives null for an empty
        // list and for two or more numbers, and the whole chain is null if the flow ends without
        // emitting.
        val recipient =
            contactsUseCase(NoParams, null)
                .firstOrNull()
                ?.singleOrNull()

        // Example: a user with two numbers gets a picker for the CALL action carrying the parsed
        // number, instead of a call.
        if (recipient == null) {
            events.send(
                ShowNumberSelection(
                    action = NumberAction.CALL,
                    toNumber = phoneNumber,
                ),
            )
            return
        }

        // Only a MemberParticipant state supplies a user id for the callee; any other state, or
        // null, calls the number alone.
        val identifier =
            when (val state = uiState.value) {
                is MemberParticipant -> state.identifier
                else -> null
            }

        // The user's single line dials exactly one recipient, the parsed number.
        events.send(
            StartCall(
                recipient,
                listOf(
                    CallRecipient(
                        number = phoneNumber,
                        userId = identifier?.let(::UserId),
                    ),
                ),
            ),
        )
    }

    /**
     * Checks the tapped value and asks callUseCase whether a call may be placed. Each answer then
     * becomes either startQuoCall or an error event.
     */
    internal suspend fun onCallSelectedBody(action: ContactItemAction) {
        val phoneNumber = action.parcelable.value
        // Null and blank values stop here with the generic error, before any use case runs.
        if (phoneNumber.isNullOrBlank()) {
            events.send(TextValue4(resources.getString2(R.string.error)))
            return
        }
        // The use case receives a one-element list holding the raw, unparsed value.
        val result = callUseCase.invokeWithDefaults(ValueBox(listOf(phoneNumber)))
        // For MaxCallCountReached, reason.value is both the plural quantity and the format
        // argument. With value 3, the plural form for 3 is chosen and 3 is put into it. Any other
        // failure gets the generic message.
        when (result) {
            is Failure -> events.send(
                TextValue4(
                    when (val reason = result.value) {
                        is MaxCallCountReached -> resources.getQuantityString2(
                            arrayOf<Any>(reason.value),
                            R.plurals.call_error_reached_max_count,
                            reason.value,
                        )

                        else -> resources.getString2(R.string.error_something_went_wrong)
                    },
                ),
            )
            is SuccessResult -> when (val outcome = result.value) {
                is EmergencyHandoffRequired -> {
                    // Place the call ourselves unless the emergency call was handed off.
                    if (callRepository.attempt(outcome.number) != EmergencyCallResult.HANDED_OFF) {
                        // startQuoCall gets the tapped value, not outcome.number, and still
                        // applies its own E.164 and emergency checks.
                        startQuoCall(phoneNumber)
                    }
                }

                // Any success outcome other than these two falls to the generic error below.
                CallAllowed -> startQuoCall(phoneNumber)

                else -> events.send(
                    TextValue4(resources.getString2(R.string.error_something_went_wrong)),
                )
            }
        }
    }

    /**
     * Shows a loading indicator for the delete and hides it again in both outcomes. A failure then
     * adds the retry message. The delete is keyed by the contact's id together with the item
     * itself, and success sends nothing beyond hiding the indicator.
     */
    internal suspend fun onDeleteSelectedBody(contact: Contact, workspace: ContactItem2) {
        events.send(ShowItemLoading(true))
        when (workspaceUseCase.invokeWithDefaults(DeleteContactItemParams(contactId = contact.id, contactItem = workspace))) {
            is SuccessResult -> {
                events.send(ShowItemLoading(false))
            }

            is Failure -> {
                events.send(ShowItemLoading(false))
                events.send(TextValue4(resources.getString2(R.string.error_retry)))
            }
        }
    }

    /**
     * Starts a phone conversation with the tapped number through inboxUseCase. Only DefaultAccount
     * fields whose value parses to E.164 qualify, with none of the emergency exception that calls
     * have.
     */
    internal suspend fun onMessageSelectedBody(action: ContactItemAction) {
        val phoneNumber = action.parcelable.value?.let { PhoneNumberServices.parser.parseToE164(it) }
        val phoneNumberType = action.parcelable.parseType()
        // Three cases give the same generic error: a null value, a type other than DefaultAccount,
        // or a number not in E.164 form.
        if (phoneNumber == null || phoneNumberType != DefaultAccount || phoneNumber.type != PhoneNumberType.E164) {
            events.send(TextValue4(resources.getString2(R.string.error)))
            return
        } else {
            // An empty list, two or more numbers, or a flow that ends without emitting all lead to
            // the picker for MESSAGE.
            val contacts = contactsUseCase(NoParams, null).firstOrNull()
            if (contacts == null || contacts.size != 1) {
                events.send(
                    ShowNumberSelection(NumberAction.MESSAGE, phoneNumber),
                )
                return
            }
            // The user's only number is the sender, and the parsed number is the one recipient.
            val params = ForwardPhoneNumbersParams(
                contacts.first().id,
                listOf(phoneNumber),
            )

            when (val result = inboxUseCase.invokeWithDefaults(params)) {
                is SuccessResult -> {
                    val conversation = result.value
                    // Only the id of the returned conversation travels in the event.
                    events.send(ShowConversation(ConversationId(conversation.id)))
                }

                is Failure -> {
                    // A failed start gets the retry message, as a failed delete does.
                    events.send(TextValue4(resources.getString2(R.string.error_retry)))
                }
            }
        }
    }
}
