package com.telmelia.feature.conversation.start

/*
 * NewConversationViewModel lines that wait on names that stand nowhere; they belong in the class
 * (NewConversationViewModel.kt) and go back into it once these compile.
 */

import com.telmelia.common.SharingStrategies
import com.telmelia.domain.implementation.inbox.usecase.GetConversationUseCase
import com.telmelia.domain.implementation.workspace.usecase.DeleteActivityDraftUseCase
import com.telmelia.domain.implementation.workspace.usecase.SaveActivityDraftUseCase
import com.telmelia.featurev2.conversationdrafts.ConversationDraftRepository
import unnamed.ConversationHeaderFactory
import unnamed.ConversationNavigator
import com.telmelia.models.InputCommandType
import unnamed.InsertInputCommandEvent
import unnamed.FilteredFlow
import unnamed.MessageEditor
import com.telmelia.feature.conversation.start.NewConversationCallback
import unnamed.NewConversationViewState
import unnamed.NotificationRepository
import unnamed.ObserveConversationPageTooltipFlagsUseCase
import unnamed.ObserveInternetAvailabilityUseCase
import unnamed.ObserveNewActivitiesUseCase
import unnamed.ObserveNewSnoozedActivitiesUseCase
import unnamed.OutboundCallPreparer
import unnamed.PhoneNumberUtils
import unnamed.RunSearchUseCase
import unnamed.SaveTooltipFlagsUseCase
import unnamed.ViewModelFlow

/*
 * Constructor parameters (in this order among the class's: the first after `resourceManager`,
 * the second after `conversationDeleteManager`, the next five after `observeLocalPhoneNumbers`,
 * the next after `startOutboundCallUseCase`, the next after `pushTokenDeviceRegistrationUseCase`,
 * the next three after `observeNewUnsnoozedActivitiesUseCase`, the last four after
 * `emitAnalyticEventUseCase`). No line of the class uses ConversationNavigator,
 * SaveTooltipFlagsUseCase, NotificationRepository, MessageEditor, RunSearchUseCase,
 * OutboundCallPreparer, GetConversationUseCase, PhoneNumberUtils or ConversationDraftRepository,
 * so no file shows what they are. The others wait with the lines below that use them.
 */

    val conversationFragmentNavigator: ConversationNavigator,
    val saveTooltipFlags: SaveTooltipFlagsUseCase,
    val saveActivityDraftUseCase: SaveActivityDraftUseCase,
    val deleteActivityDraftUseCase: DeleteActivityDraftUseCase,
    val numberPrivacyManager: NotificationRepository,
    val messageEditor: MessageEditor,
    val runSearchUseCase: RunSearchUseCase,
    val outboundCallPreparer: OutboundCallPreparer,
    observeInternetAvailabilityUseCase: ObserveInternetAvailabilityUseCase,
    observeNewActivitiesUseCase: ObserveNewActivitiesUseCase,
    observeNewSnoozedActivitiesUseCase: ObserveNewSnoozedActivitiesUseCase,
    val conversationHeaderFactory: ConversationHeaderFactory,
    val findConversationUseCase: GetConversationUseCase,
    val observeConversationPageTooltipFlagsUseCase: ObserveConversationPageTooltipFlagsUseCase,
    val phoneNumberUtils: PhoneNumberUtils,
    val conversationDraftRepository: ConversationDraftRepository,

/*
 * The state's first value (the class starts from NewConversationState() with its defaults): the
 * state takes twenty values in this order, of which only the resource helper, the first's type
 * and the header are named; ObserveInternetAvailabilityUseCase stands nowhere,
 * ConversationHeaderFactory waits (ConversationToolbarState, AvatarStates, TitleState and
 * PrimaryDefaultColor stand nowhere), and no file shows which of the state's fields the other
 * eighteen fill.
 */

    val _uiState = MutableStateFlow(
        NewConversationState(
            resourceManager,
            observeInternetAvailabilityUseCase,
            false,
            null,
            null,
            null,
            emptyList(),
            null,
            null,
            conversationHeaderFactory.create(null, null, false, true, 0, false, EmergencyNumbers.DEFAULT),
            false,
            false,
            false,
            false,
            null,
            false,
            null,
            null,
            false,
            false,
        ),
    )

/*
 * After `observeInternetAvailability`: the view state with the conversation page's tooltip flags
 * (NewConversationViewState, ObserveConversationPageTooltipFlagsUseCase and SharingStrategies
 * stand nowhere; what the flags are no file shows).
 */

    // This holds INITIAL until both _uiState and the tooltip flags have emitted at least once.
    val viewState: StateFlow<NewConversationViewState> = combine(
        _uiState,
        observeConversationPageTooltipFlagsUseCase.observe(NoParams, null),
    ) { state, tooltipFlags ->
        NewConversationViewState(state, tooltipFlags)
    }.stateIn(viewModelScope, SharingStrategies.DEFAULT, NewConversationViewState.INITIAL)

/*
 * init, after `loadSelectedPhoneNumber`, and its function (after `loadSelectedPhoneNumber`'s):
 * re-checks the recipients' conversation on each new activity, snoozed or not.
 * ObserveNewActivitiesUseCase and ObserveNewSnoozedActivitiesUseCase stand nowhere, and no file
 * shows what ViewModelFlow kinds 0 and 1 do with their activities.
 */

        observeNewActivities(observeNewActivitiesUseCase, observeNewSnoozedActivitiesUseCase)

    private fun observeNewActivities(
        observeNewActivitiesUseCase: ObserveNewActivitiesUseCase,
        observeNewSnoozedActivitiesUseCase: ObserveNewSnoozedActivitiesUseCase,
    ) {
        val newActivities = observeNewActivitiesUseCase.observe(NoParams, null)
        // Each new activity, snoozed or not, re-checks whether the current recipients already have
        // a conversation.
        ViewModelFlow(newActivities, this, 0)
            .onEach { checkConversationExists() }
            .launchIn(viewModelScope)
        val newSnoozedActivities = observeNewSnoozedActivitiesUseCase.observe(NoParams, null)
        ViewModelFlow(newSnoozedActivities, this, 1)
            .onEach { checkConversationExists() }
            .launchIn(viewModelScope)
    }

/*
 * After init: the screen's callbacks (ConversationCallback stands nowhere; the pending
 * NewConversationCallback.kt casts the target of kinds 0 and 1 to NewConversationFragment, not
 * this view model, and calls members it does not declare).
 */

    // These are created after init has finished, so nothing started from init can use them
    // synchronously.
    val conversationCallback = ConversationCallback(this, 2)
    val newConversationCallback = NewConversationCallback(this, 0)
    val newConversationSecondaryCallback = NewConversationCallback(this, 1)

/*
 * After `onSavedRepliesClicked` (and a member of the composer's actions): the activity draft,
 * saved or deleted with the composer's text. SaveActivityDraftUseCase and
 * DeleteActivityDraftUseCase stand nowhere: the build's SaveOrDeleteActivityDraftUseCase takes a
 * conversation id with the body and attachments, and no file shows which conversation the saved
 * text belongs to.
 */

    override fun saveOrDeleteActivityDraft() {
        // This is launched on dispatcherProvider with the io dispatcher, not on viewModelScope.
        dispatcherProvider.launch(messageComposerManager.io) {
            val text = sendMessageViewState.value.text
            // Whitespace-only text counts as blank, so it deletes the draft stored under
            // conversationDraftId instead of saving it.
            if (text.isBlank()) {
                deleteActivityDraftUseCase.execute(ValueParams(conversationDraftId))
            } else {
                saveActivityDraftUseCase.execute(ValueParams(text))
            }
        }
    }

/*
 * After `onSavedRepliesClicked` (and a member of the composer's actions): the command button.
 * InputCommandType.INSERT stands nowhere (the build's InputCommandType holds the four commands
 * of the command menu) and no file reads InsertInputCommandEvent, so what the insert does is
 * unshown.
 */

    override fun onCommandClicked() {
        _close.trySend(InsertInputCommandEvent(InputCommandType.INSERT, IntRange.EMPTY))
    }

/*
 * saveConversationDraft, a member draft's number (the class takes the user's direct number):
 * the first of the local phone numbers that pass FilteredFlow kinds 10 and 9 after MappedFlow kind
 * 24. FilteredFlow, ObserveLocalPhoneNumbersUseCase and PhoneNumberWrapper's source stand nowhere,
 * and no file shows the predicates of kinds 10 and 9 nor the mapping of kind 24.
 */

            val localPhoneNumber = FilteredFlow(
                FilteredFlow(MappedFlow(observeFlow(observeLocalPhoneNumbers), 24), 10),
                9,
            ).firstOrNull() as PhoneNumberWrapper?
