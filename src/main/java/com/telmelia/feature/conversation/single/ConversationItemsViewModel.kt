package com.telmelia.feature.conversation.single

import com.telmelia.R
import com.telmelia.common.FlowExt.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.BlockPhoneNumberUseCase
import com.telmelia.domain.implementation.inbox.usecase.DeleteActivityCallLabelUseCase
import com.telmelia.domain.implementation.inbox.usecase.GetActivityPositionUseCase
import com.telmelia.domain.implementation.inbox.usecase.SetCallLabelFiltersUseCase
import com.telmelia.domain.implementation.inbox.usecase.SetConversationIsReadUseCase
import com.telmelia.domain.implementation.inbox.usecase.SummarizeCallRecordingUseCase
import com.telmelia.domain.implementation.inbox.usecase.TranscribeCallRecordingUseCase
import com.telmelia.domain.implementation.inbox.usecase.UseCaseExecutor
import com.telmelia.domain.implementation.workspace.usecase.MarkAsNotSpamUseCase
import com.telmelia.feature.file.AttachmentInfoProvider
import com.telmelia.feature.sync.SyncWorkScheduler
import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature
import com.telmelia.featureflag.FeatureStatusProviderImpl
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.feature.conversation.single.ItemsPerformance as Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActivityId
import unnamed.ActivityEntity as ActivityListItem
import unnamed.ObserveAccountUseCase as CachedSource
import androidx.lifecycle.ViewModel as CloseableHolder
import unnamed.ConversationActivitiesSource
import unnamed.ConversationEntity as ConversationBundleModel
import unnamed.ConversationSource
import com.telmelia.feature.conversation.single.ItemsViewFlags as ConversationViewState
import unnamed.CoroutineDispatchers
import unnamed.EmptyParams
import unnamed.Failure
import unnamed.FileDownloader
import unnamed.ItemsListState
import unnamed.Logger
import unnamed.MarkReadParams
import unnamed.MediaAttachment
import com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase as ObserveActivityParticipantUseCase
import unnamed.ObserveConversationFlow
import unnamed.ObserveHasCapabilityUseCase
import unnamed.ObserveSocketStatusUseCase
import unnamed.ValueBox as Params
import unnamed.ParticipantStatus
import unnamed.PhoneNumberValue
import unnamed.ResourceHelper
import com.telmelia.featureflag.FeatureStatusProvider as ResourceProvider
import unnamed.ScrollRequest
import unnamed.SelectedLabel
import unnamed.ShowMessageEvent
import unnamed.SuccessResult as Success
import unnamed.TraceConfig
import unnamed.TraceLogConfig
import unnamed.UserRepository
import unnamed.ViewModelScope
import unnamed.toImmutableList
import unnamed.viewModelScope
import com.telmelia.feature.sync.SyncRemoteManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import unnamed.CallLabelEntity
import unnamed.ConversationEntity
import unnamed.ConversationId
import unnamed.SyncConversationActivitiesParams
import unnamed.NumberUserParams
import unnamed.ReactionEntity
import unnamed.ServiceContext
import unnamed.ShowCallSummary
import unnamed.ShowErrorEvent
import unnamed.StoredCallSummary
import unnamed.UnknownParticipant

/**
 * The activity list of an open conversation: its stored activities, newest first, paged as the
 * list scrolls; the conversation's activities synced from the server once the screen opens and
 * again when the socket comes back; the conversation marked read while it has
 * unread activities; the spam callout, the call labels' menu, a call's AI summary and the audio
 * download.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class ConversationItemsViewModel(
    private val activitiesSource: ConversationActivitiesSource,
    private val positionUseCase: GetActivityPositionUseCase,
    private val fileDownloader: FileDownloader,
    private val resourceHelper: ResourceHelper,
    cachedSource: CachedSource,
    private val conversationFlow: ObserveConversationFlow,
    private val conversationSource: ConversationSource,
    private val userRepository: UserRepository,
    hasCapability: ObserveHasCapabilityUseCase,
    internal val transcribeUseCase: TranscribeCallRecordingUseCase,
    internal val summarizeUseCase: SummarizeCallRecordingUseCase,
    private val activityParticipantUseCase: ObserveActivityParticipantUseCase,
    private val setReadUseCase: SetConversationIsReadUseCase,
    socketUseCase: ObserveSocketStatusUseCase,
    private val syncScheduler: SyncWorkScheduler,
    private val coroutineDispatchers: CoroutineDispatchers,
    val attachmentInfoProvider: AttachmentInfoProvider,
    resourceProvider: ResourceProvider,
    private val deleteCallLabelUseCase: DeleteActivityCallLabelUseCase,
    private val setCallLabelFiltersUseCase: SetCallLabelFiltersUseCase,
    private val markAsNotSpamUseCase: MarkAsNotSpamUseCase,
    private val blockPhoneNumberUseCase: BlockPhoneNumberUseCase,
    private val useCaseExecutor: UseCaseExecutor,
) : CloseableHolder() {

    // ─── Private State ──────────────────────────────────────────────

    private var scrollRequestCount = 0
    private var isInitialized = false
    private var pendingId: String? = null
    private var pendingPosition = 0
    private var lastVisibleActivityId: String? = null
    private var pendingCount: Int? = null
    private var initialActivityId: String? = null
    private var pendingStatus: ParticipantStatus? = null
    private var pendingActivityId: String? = null
    private var pendingConversationId: String? = null
    private var pendingFile: MediaAttachment? = null

    // ─── State / Channels ───────────────────────────────────────────

    private val channel = Channel<Any>(Channel.BUFFERED)
    val channelFlow: Flow<Any> = channel.receiveAsFlow()
    /** The shown conversation as stored, null until read. */
    private val conversationState = MutableStateFlow<ConversationEntity?>(null)
    private val callLabelState = MutableStateFlow<Any?>(null)
    private val viewStateFlow = MutableStateFlow(ConversationViewState(false, false, false))
    private val participantKeys = MutableStateFlow<Set<Pair<String, Int>>>(emptySet())
    private val activityItems = MutableStateFlow<List<ActivityListItem>?>(null)
    private val spamState = MutableStateFlow(false)
    private val scrollState = MutableStateFlow<ScrollRequest?>(null)
    private val unreadCountLabel = MutableStateFlow<String?>(null)
    private val loadingState = MutableStateFlow(true)
    private val selectedTagState = MutableStateFlow<SelectedLabel?>(null)
    private val spamCalloutDismissed = MutableStateFlow(false)
    private val selectedFlagState = MutableStateFlow<Any?>(null)

    private val showSpamCalloutState: Flow<Boolean>
    private val mappingFlagsState: Flow<Pair<ConversationViewState, Boolean>>

    // ─── Public Flows ────────────────────────────────────────────────

    val state: StateFlow<ItemsListState>

    // ─── Initialization ─────────────────────────────────────────────

    init {
        val featureStatus = resourceProvider as FeatureStatusProviderImpl
        showSpamCalloutState = combine(
            featureStatus.checkBooleanFeature(BooleanFeature.SpamDetection, false),
            conversationState,
            spamCalloutDismissed
        ) { spamDetectionEnabled, bundle, dismissed ->
            spamDetectionEnabled && bundle != null && !dismissed
        }.distinctUntilChanged()
        mappingFlagsState = combine(viewStateFlow, showSpamCalloutState) { flags, showSpamCallout ->
            flags to showSpamCallout
        }
        state = Performance.trackFlow(
            TraceConfig(
                Operation.Screen,
                "conversation_activity_list_screen",
                null,
                TraceLogConfig(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "conversation_activity_list_screen")
                )
            )
        ) {
            activityItems.filterNotNull().map { items ->
                ItemsListState(items.toImmutableList(), null, null, 0)
            }
        }
            .stateIn(
                viewModelScope,
                sharingStarted,
                ItemsListState(emptyList<ActivityListItem>().toImmutableList(), null, null, 0)
            )

        attachmentInfoProvider.bindScope(ViewModelScope(viewModelScope))

        cachedSource.observe(EmptyParams, null)
            .onEach { account -> isInitialized = account != null }
            .launchIn(viewModelScope)
        socketUseCase.observe(EmptyParams, null)
            .onEach { syncOnSocketRecover(it) }
            .launchIn(viewModelScope)
        featureStatus.checkBooleanFeature(BooleanFeature.CallLabels, false)
            .onEach { enabled -> viewStateFlow.update { it.copy(callLabelsEnabled = enabled) } }
            .launchIn(viewModelScope)
        featureStatus.checkBooleanFeature(BooleanFeature.CallerAbandoned, false)
            .onEach { enabled -> viewStateFlow.update { it.copy(callerAbandonedEnabled = enabled) } }
            .launchIn(viewModelScope)
    }

    // ─── Private Helpers ─────────────────────────────────────────────

    private suspend fun markConversationAsRead(conversation: ConversationBundleModel) {
        if (conversation.unreadCount > 0) {
            setReadUseCase.invokeWithDefaults(MarkReadParams(conversation.id, true))
        }
    }

    private suspend fun getInitialItemPosition(): Int {
        val id = initialActivityId ?: return 0
        return when (val result = positionUseCase.invokeWithDefaults(Params(ActivityId(id)))) {
            is Success -> {
                result.value
            }
            is Failure -> {
                Logger.e("Error when calculating activity position", result.error)
                0
            }
        }
    }

    // ─── Public API ──────────────────────────────────────────────────

    fun downloadAudio() {
        val item = pendingFile ?: return
        fileDownloader.storeFile(item)
        val attachmentName = item.name ?: ""
        val successMessage = resourceHelper.getFormattedString(R.string.downloading_, attachmentName)
        channel.trySend(ShowMessageEvent(successMessage))
    }

    fun onTagClicked(activityId: String, tagId: String) {
        Logger.logSimpleEvent("call_tag_clicked_chats_view")
        selectedTagState.value = SelectedLabel(activityId, tagId)
    }

    fun onTagRemoved(activityId: String, tagId: String) {
        Logger.logSimpleEvent("remove_tag_chats_view")
        selectedTagState.value = null
        viewModelScope.launch {
            deleteCallLabelUseCase.invokeWithDefaults(DeleteActivityCallLabelUseCase.Params(activityId, tagId))
        }
    }

    fun setScrollPosition(position: Int) {
        scrollState.value = ScrollRequest(position, ++scrollRequestCount)
    }

    /** The conversation's other party, whom the spam callout is about: its first participant of no contact or member. */
    fun findUnknownParticipantAddress(): PhoneNumberValue? {
        return participants.value.orEmpty()
            .filterIsInstance<UnknownParticipant>()
            .firstOrNull()
            ?.number
    }

    // ─── Members the fragment, its screen and the list's actions use ───

    /** The activity the conversation was opened on (a link or a notification), or null. */
    var activityId: String?
        get() = initialActivityId
        set(value) {
            initialActivityId = value
        }

    /** The conversation shown, from the screen's arguments. */
    var conversationId: String? = null

    /** The phone number of the shown conversation (the call summary screen's phoneNumberId). */
    private var phoneNumberId: String? = null

    /** A sync of the conversation's activities is under way. */
    var isSyncing = false

    /** How many of the newest stored activities are observed: pages of 40, 0 until the pager starts. */
    private val pageLimit = MutableStateFlow(0)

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
            else combine(phoneNumbers.map { activityParticipantUseCase.observeWithContext(NumberUserParams(it, null), null) as Flow<Any?> }) { it.toList() }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Whether the spam callout shows above the activities (spam detection on, once the conversation is read). */
    val showSpamCallout: StateFlow<Boolean> = showSpamCalloutState.stateIn(viewModelScope, sharingStarted, false)

    /** The call label whose menu is open (a tapped label of a call), null while none is. */
    val selectedLabel: StateFlow<SelectedLabel?> = selectedTagState

    /** The signed-in account, whose id a reaction click adds or removes reactions as. */
    val account = cachedSource.observe(EmptyParams, null).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** One-time events for the screen (an error to show). */
    val eventChannel = Channel<ShowErrorEvent>(Channel.BUFFERED)

    /** One-time actions for the fragment (ShowCallSummary, ShowMessage). */
    val actions: Flow<Any> get() = channelFlow

    /** The workers that the reactions of the list are sent to the server with. */
    val syncRemoteManager: SyncRemoteManager get() = syncScheduler

    /** The texts of the list's messages and errors. */
    val resourceProvider: ResourceHelper get() = resourceHelper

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
            useCaseExecutor.invokeWithDefaults(SyncConversationActivitiesParams(ConversationId(conversationId)))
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

    /** The stored reactions to the activity [activityId] (shown under it). */
    fun observeReactions(activityId: String): Flow<List<ReactionEntity>> =
        activitiesSource.observeActivityReactions(ServiceContext(ServiceContext.Operation.Flow, "observeActivityReactions"), activityId)

    /** The stored AI summary of the call [activityId], null while none is stored. */
    fun observeCallSummary(activityId: String): Flow<StoredCallSummary?> =
        userRepository.observe(Params(activityId), null)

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
        activitiesSource.observeActivityCallLabels(ServiceContext(ServiceContext.Operation.Flow, "observeActivityCallLabels"), activityId)

    /** The label's menu closes with no choice. */
    fun onTagMenuDismiss() {
        selectedTagState.value = null
    }

    /**
     * The spam callout's "not spam": the sender is reported as no spam (once the conversation's
     * participants are read), and the callout goes once that succeeds.
     */
    fun onNotSpamClicked() {
        viewModelScope.launch {
            participants.filterNotNull().first()
            val result = markAsNotSpamUseCase.invokeWithDefaults(Params(findUnknownParticipantAddress()))
            if (result is Success) spamCalloutDismissed.value = true
            else channel.send(ShowMessageEvent(resourceHelper.getString2(R.string.error_something_went_wrong)))
        }
    }

    /**
     * The spam callout's "block sender": the sender's number is blocked (once the conversation's
     * participants are read), and the callout goes once that succeeds.
     */
    fun onBlockSenderClicked() {
        viewModelScope.launch {
            participants.filterNotNull().first()
            val address = findUnknownParticipantAddress() ?: return@launch
            val result = blockPhoneNumberUseCase.invokeWithDefaults(Params(address))
            if (result is Success) spamCalloutDismissed.value = true
            else channel.send(ShowMessageEvent(resourceHelper.getString2(R.string.error_something_went_wrong)))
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
