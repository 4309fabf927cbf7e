package com.telmelia.feature.conversation.single

import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.inbox.usecase.SyncConversationActivitiesUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.GetActivityPositionUseCase
import com.telmelia.domain.implementation.inbox.usecase.SetConversationIsReadUseCase
import unnamed.ActivityEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ActivityId
import unnamed.CommunicationRepository
import unnamed.ConversationEntity
import unnamed.ConversationId
import unnamed.Failure
import androidx.lifecycle.ViewModel
import unnamed.ItemsListState
import unnamed.AppLogger
import unnamed.Params7
import unnamed.ScrollRequest
import unnamed.ServiceContext
import com.telmelia.R
import unnamed.SuccessResult
import unnamed.SyncConversationActivitiesParams
import unnamed.ValueBox
import unnamed.ViewModelScope
import com.telmelia.feature.file.AttachmentInfoProvider
import androidx.lifecycle.viewModelScope
import com.telmelia.feature.sync.SyncRemoteManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import unnamed.ObserveAccountUseCase
import unnamed.ReactionEntity
import unnamed.ResourceHelper
import unnamed.ShowErrorEvent
import unnamed.EmptySerializer
import unnamed.ObserveSocketStatusUseCase2
import com.telmelia.domain.implementation.inbox.usecase.SummarizeCallRecordingUseCase
import com.telmelia.domain.implementation.inbox.usecase.TranscribeCallRecordingUseCase
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.ShowCallSummary
import unnamed.StoredCallSummary
import unnamed.UserRepository
import com.telmelia.domain.implementation.inbox.usecase.BlockPhoneNumberUseCase
import com.telmelia.domain.implementation.inbox.usecase.DeleteActivityCallLabelUseCase
import com.telmelia.domain.implementation.workspace.usecase.MarkAsNotSpamUseCase
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.CallLabelEntity
import unnamed.DeleteActivityCallLabelParams
import unnamed.PhoneNumberValue
import unnamed.SelectedLabel
import unnamed.ShowMessage
import com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase
import kotlinx.coroutines.flow.flowOf
import unnamed.NumberUserParams
import unnamed.UnknownParticipant

/**
 * The activity list of an open conversation: its stored activities, newest first, paged as the
 * list scrolls; the conversation's activities synced from the server once the screen opens, and
 * the conversation marked read while it has unread activities; the activities synced again when
 * the socket comes back. A call's AI summary: its stored summary opens the summary screen
 * (ShowCallSummary), a failed one is summarized again. The item view models, participants,
 * call labels and the rest wait in pending ConversationItemsViewModelWaiting.kt.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class ConversationItemsViewModel(
    private val activitiesSource: CommunicationRepository,
    private val positionUseCase: GetActivityPositionUseCase,
    private val conversationSource: CommunicationRepository,
    private val setReadUseCase: SetConversationIsReadUseCase,
    private val syncActivitiesUseCase: SyncConversationActivitiesUseCase,
    val syncRemoteManager: SyncRemoteManager,
    observeAccountUseCase: ObserveAccountUseCase,
    val resourceProvider: ResourceHelper,
    socketUseCase: ObserveSocketStatusUseCase2,
    private val userRepository: UserRepository,
    internal val transcribeUseCase: TranscribeCallRecordingUseCase,
    internal val summarizeUseCase: SummarizeCallRecordingUseCase,
    featureStatusProvider: FeatureStatusProvider,
    private val labelsSource: CommunicationLocalDataSourceImpl,
    private val deleteCallLabelUseCase: DeleteActivityCallLabelUseCase,
    private val markAsNotSpamUseCase: MarkAsNotSpamUseCase,
    private val blockPhoneNumberUseCase: BlockPhoneNumberUseCase,
    /** The audio of the list's recordings and voicemails. */
    val attachmentInfoProvider: AttachmentInfoProvider,
    private val matchingParticipant: ObserveMatchingParticipantUseCase,
) : ViewModel() {

    // ─── Private State ──────────────────────────────────────────────

    private var scrollRequestCount = 0

    /** The activity the conversation was opened on (a link or a notification), or null. */
    var activityId: String? = null

    /** The conversation shown, from the screen's arguments. */
    var conversationId: String? = null

    /** The phone number of the shown conversation (the call summary screen's phoneNumberId). */
    private var phoneNumberId: String? = null

    /** A sync of the conversation's activities is under way. */
    var isSyncing = false

    // ─── State / Channels ───────────────────────────────────────────

    /** How many of the newest stored activities are observed: pages of 40, 0 until the pager starts. */
    private val pageLimit = MutableStateFlow(0)
    private val activityItems = MutableStateFlow<List<ActivityEntity>?>(null)
    private val scrollState = MutableStateFlow<ScrollRequest?>(null)
    /** The shown conversation as stored, null until read. */
    private val conversationState = MutableStateFlow<ConversationEntity?>(null)
    private val selectedTagState = MutableStateFlow<SelectedLabel?>(null)
    private val spamCalloutDismissed = MutableStateFlow(false)

    /**
     * The shown conversation's numbers, each as the participant it matches (UnknownParticipant when
     * no contact or member has it); null until the conversation and its participants are read.
     */
    @Suppress("UNCHECKED_CAST")
    private val participants: StateFlow<List<Any?>?> = conversationState.filterNotNull()
        .map { it.phoneNumbers }
        .distinctUntilChanged()
        .flatMapLatest { phoneNumbers ->
            if (phoneNumbers.isEmpty()) flowOf(emptyList())
            else combine(phoneNumbers.map { matchingParticipant.observeWithContext(NumberUserParams(it, null), null) as Flow<Any?> }) { it.toList() }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val showSpamCalloutState: Flow<Boolean>

    /** Whether the spam callout shows above the activities (spam detection on, once the conversation and its participants are read). */
    val showSpamCallout: StateFlow<Boolean>

    /** The call label whose menu is open (a tapped label of a call), null while none is. */
    val selectedLabel: StateFlow<SelectedLabel?> = selectedTagState

    /** The signed-in account, whose id a reaction click adds or removes reactions as. */
    val account = observeAccountUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** One-time events for the screen (an error to show). */
    val eventChannel = Channel<ShowErrorEvent>(Channel.BUFFERED)

    /** One-time actions for the fragment (ShowCallSummary, ShowMessage). */
    private val channel = Channel<Any>(Channel.BUFFERED)
    val actions: Flow<Any> = channel.receiveAsFlow()

    // ─── Public Flows ────────────────────────────────────────────────

    val state: StateFlow<ItemsListState> =
        combine(activityItems.filterNotNull(), scrollState) { items, scroll ->
            ItemsListState(items, null, scroll?.position, scroll?.id ?: 0)
        }.stateIn(viewModelScope, sharingStarted, ItemsListState(emptyList(), null, null, 0))

    // ─── Initialization ─────────────────────────────────────────────

    init {
        val featureStatus = featureStatusProvider as FeatureStatusProviderImpl
        showSpamCalloutState = combine(
            featureStatus.checkBooleanFeature(BooleanFeature.SpamDetection, false),
            participants,
            spamCalloutDismissed
        ) { spamDetectionEnabled, bundle, dismissed ->
            spamDetectionEnabled && bundle != null && !dismissed
        }.distinctUntilChanged()
        showSpamCallout = showSpamCalloutState.stateIn(viewModelScope, sharingStarted, false)

        attachmentInfoProvider.bindScope(ViewModelScope(viewModelScope))

        // The socket coming back resyncs the open conversation.
        @Suppress("UNCHECKED_CAST")
        (socketUseCase.observeWithContext(EmptySerializer.INSTANCE, null) as Flow<Boolean>)
            .onEach { syncOnSocketRecover(it) }
            .launchIn(viewModelScope)
    }

    // ─── Private Helpers ─────────────────────────────────────────────

    private suspend fun markConversationAsRead(conversation: ConversationEntity) {
        if (conversation.unreadCount > 0) {
            setReadUseCase.invokeWithDefaults(Params7(conversation.id, true))
        }
    }

    private suspend fun getInitialItemPosition(): Int {
        val id = activityId ?: return 0
        return when (val result = positionUseCase.invokeWithDefaults(ValueBox(ActivityId(id)))) {
            is SuccessResult -> {
                result.value
            }
            is Failure -> {
                AppLogger.e("Error when calculating activity position", result.throwable)
                0
            }
        }
    }

    // ─── Public API ──────────────────────────────────────────────────

    /**
     * Starts paging the conversation's stored activities once: the first page holds at least 40
     * and reaches the activity the conversation was opened on, which the list then scrolls to.
     */
    fun updatePagerIfNeeded(conversationId: String) {
        if (pageLimit.value > 0) return
        viewModelScope.launch {
            val initialItemPosition = getInitialItemPosition()
            pageLimit.value = (initialItemPosition + 1).coerceAtLeast(PAGE_SIZE)
            if (activityId != null) setScrollPosition(initialItemPosition)
        }
        pageLimit.filter { it > 0 }
            .flatMapLatest { limit ->
                activitiesSource.observeActivities(ServiceContext(ServiceContext.Operation.Flow, "observeActivities"), conversationId, limit, 0)
            }
            .onEach { activityItems.value = it }
            .launchIn(viewModelScope)
    }

    /** Follows the stored conversation, marking it read whenever it has unread activities. */
    fun observeConversation(conversationId: String) {
        conversationSource.observeConversation(ServiceContext(ServiceContext.Operation.Flow, "ConversationItemsViewModel"), conversationId, false)
            .filterNotNull()
            .onEach { phoneNumberId = it.phoneNumberId }
            .onEach { conversationState.value = it }
            .onEach { markConversationAsRead(it) }
            .launchIn(viewModelScope)
    }

    /** Fetches the conversation's activities from the server into the store (the result shows through the store). */
    fun syncConversationIfNeeded(conversationId: String) {
        isSyncing = true
        viewModelScope.launch {
            syncActivitiesUseCase.invokeWithDefaults(SyncConversationActivitiesParams(ConversationId(conversationId)))
            isSyncing = false
        }
    }

    /**
     * The list shows the item at [index] (counted from the newest): when it comes within 8 of the
     * end of a full page, the next 40 older activities are loaded.
     */
    fun updateActivityStateForIndex(index: Int) {
        val loaded = activityItems.value?.size ?: return
        if (loaded == pageLimit.value && index >= loaded - PREFETCH_DISTANCE) {
            pageLimit.value = loaded + PAGE_SIZE
        }
    }

    fun setScrollPosition(position: Int) {
        scrollState.value = ScrollRequest(position, ++scrollRequestCount)
    }

    /** The stored reactions to the activity [activityId] (shown under it). */
    fun observeReactions(activityId: String): Flow<List<ReactionEntity>> =
        activitiesSource.observeActivityReactions(ServiceContext(ServiceContext.Operation.Flow, "observeActivityReactions"), activityId)

    /** The stored AI summary of the call [activityId], null while none is stored. */
    fun observeCallSummary(activityId: String): Flow<StoredCallSummary?> =
        userRepository.observe(ValueBox(activityId), null)

    /** Opens the call's summary screen (quo://aiCallSummary) for the conversation's phone number. */
    fun showCallSummary(activityId: String) {
        channel.trySend(ShowCallSummary(activityId, phoneNumberId.orEmpty()))
    }

    /** Asks the server to summarize the call again (the failed summary's "try again"). */
    fun retryCallSummary(activityId: String) {
        viewModelScope.launch { onFailedCallSummaryTryAgain(activityId) }
    }

    /** Asks the server to transcribe the call (the failed summary's "view call transcript"). */
    fun transcribeCall(activityId: String) {
        viewModelScope.launch { onFailedCallSummaryViewCallTranscript(activityId) }
    }

    /** The labels the call [activityId] carries, as stored (again on each change of them). */
    fun observeCallLabels(activityId: String): Flow<List<CallLabelEntity>> =
        labelsSource.observeActivityCallLabels(ServiceContext(ServiceContext.Operation.Flow, "observeActivityCallLabels"), activityId)

    fun onTagClicked(activityId: String, tagId: String) {
        AppLogger.logSimpleEvent("call_tag_clicked_chats_view")
        selectedTagState.value = SelectedLabel(activityId, tagId)
    }

    fun onTagRemoved(activityId: String, tagId: String) {
        AppLogger.logSimpleEvent("remove_tag_chats_view")
        selectedTagState.value = null
        viewModelScope.launch {
            deleteCallLabelUseCase.invokeWithDefaults(DeleteActivityCallLabelParams(activityId, tagId))
        }
    }

    /** The label's menu closes with no choice. */
    fun onTagMenuDismiss() {
        selectedTagState.value = null
    }

    /** The conversation's other party, whom the spam callout is about: its first participant of no contact or member. */
    fun findUnknownParticipantAddress(): PhoneNumberValue? {
        return participants.value.orEmpty()
            .filterIsInstance<UnknownParticipant>()
            .firstOrNull()
            ?.number
    }

    /** The spam callout's "not spam": the sender is reported as no spam, and the callout goes once that succeeds. */
    fun onNotSpamClicked() {
        viewModelScope.launch {
            val result = markAsNotSpamUseCase.invokeWithDefaults(ValueBox(findUnknownParticipantAddress()))
            if (result is SuccessResult) spamCalloutDismissed.value = true
            else channel.send(ShowMessage(resourceProvider.getString2(R.string.error_something_went_wrong)))
        }
    }

    /** The spam callout's "block sender": the sender's number is blocked, and the callout goes once that succeeds. */
    fun onBlockSenderClicked() {
        val address = findUnknownParticipantAddress() ?: return
        viewModelScope.launch {
            val result = blockPhoneNumberUseCase.invokeWithDefaults(ValueBox(address))
            if (result is SuccessResult) spamCalloutDismissed.value = true
            else channel.send(ShowMessage(resourceProvider.getString2(R.string.error_something_went_wrong)))
        }
    }

    /** The list has scrolled as asked. */
    fun clearActiveScrollRequest() {
        scrollState.value = null
    }

    private companion object {
        const val PAGE_SIZE = 40
        const val PREFETCH_DISTANCE = 8
    }
}
