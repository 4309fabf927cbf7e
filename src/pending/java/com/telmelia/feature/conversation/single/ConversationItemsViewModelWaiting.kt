package com.telmelia.feature.conversation.single

import unnamed.NoParams
import com.telmelia.R
import com.telmelia.common.sharingStarted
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
import com.telmelia.feature.conversation.single.mapper.ActivityItemViewModelMapper
import com.telmelia.feature.file.AttachmentInfoProvider
import com.telmelia.feature.sync.SyncRemoteManager
import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature
import com.telmelia.featureflag.FeatureStatusProviderImpl
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.models.communication.ConversationParticipant.Type
import kotlin.sequences.q
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActivityId
import unnamed.ActivityListItem
import unnamed.ActivityParticipantParams
import unnamed.CachedSource
import unnamed.Capability
import unnamed.ChangeListener
import androidx.lifecycle.ViewModel
import unnamed.ConversationActivitiesSource
import unnamed.ConversationBundleModel
import unnamed.ConversationParticipantData
import unnamed.ConversationSource
import unnamed.ConversationState
import unnamed.ConversationViewState
import unnamed.CoroutineDispatchers
import unnamed.DeletedMember
import unnamed.Failure
import unnamed.FileDownloader
import unnamed.ItemsListState
import unnamed.AppLogger
import unnamed.Params7
import unnamed.MediaAttachment
import unnamed.MemberWithPresence
import unnamed.NotesLocalStore
import unnamed.ObserveActivityParticipantUseCase
import unnamed.ObserveConversationFlow
import unnamed.ObserveHasCapabilityUseCase
import unnamed.ObserveNewActivitiesUseCase
import unnamed.ObserveSystemUserByIdUseCase
import unnamed.Params
import com.telmelia.data.ParticipantStatus
import unnamed.PhoneNumberRepository
import unnamed.PhoneNumberValue
import unnamed.ResourceHelper
import unnamed.ScrollRequest
import unnamed.SelectedLabel
import unnamed.ShowMessageEvent
import unnamed.SortingComparator
import unnamed.Success
import unnamed.ServiceContext
import unnamed.TraceLogConfig
import unnamed.UserId
import unnamed.UserRepository
import unnamed.ViewModelScope
import unnamed.toImmutableList
import unnamed.toMemberParticipant
import androidx.lifecycle.viewModelScope

/*
 * What ConversationItemsViewModel had beyond the stored activities, their paging, the sync and the
 * conversation read mark: the item view models (ActivityItemViewModelMapper), participants of
 * activities and threads, the spam callout's and the call labels' part in the item mapping, audio
 * download, unread badge and the new-activity observer (the socket observer, the spam callout's
 * state, the label menu's selection and removal, and the unknown participant are in the view
 * model). They wait on the classes named in the constructor below.
 */
internal class ConversationItemsViewModelWaiting(
    private val activitiesSource: ConversationActivitiesSource,
    private val positionUseCase: GetActivityPositionUseCase,
    private val fileDownloader: FileDownloader,
    private val resourceHelper: ResourceHelper,
    cachedSource: CachedSource,
    private val conversationFlow: ObserveConversationFlow,
    private val conversationSource: ConversationSource,
    private val userRepository: UserRepository,
    changeListener: ChangeListener,
    hasCapability: ObserveHasCapabilityUseCase,
    private val transcribeUseCase: TranscribeCallRecordingUseCase,
    private val summarizeUseCase: SummarizeCallRecordingUseCase,
    private val activityParticipantUseCase: ObserveActivityParticipantUseCase,
    private val phoneNumberRepository: PhoneNumberRepository,
    private val systemUserUseCase: ObserveSystemUserByIdUseCase,
    private val setReadUseCase: SetConversationIsReadUseCase,
    newActivitiesUseCase: ObserveNewActivitiesUseCase,
    private val syncScheduler: SyncRemoteManager,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val activityMapper: ActivityItemViewModelMapper,
    private val notesStore: NotesLocalStore,
    private val attachmentInfoProvider: AttachmentInfoProvider,
    resourceProvider: ResourceHelper,
    private val deleteCallLabelUseCase: DeleteActivityCallLabelUseCase,
    private val setCallLabelFiltersUseCase: SetCallLabelFiltersUseCase,
    private val markAsNotSpamUseCase: MarkAsNotSpamUseCase,
    private val blockPhoneNumberUseCase: BlockPhoneNumberUseCase,
    private val useCaseExecutor: UseCaseExecutor,
) : ViewModel() {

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
    private val conversationState = MutableStateFlow(ConversationState(null, null, null, true, null))
    private val callLabelState = MutableStateFlow<Any?>(null)
    private val viewStateFlow = MutableStateFlow(ConversationViewState(false, false, false))
    private val participantKeys = MutableStateFlow<Set<Pair<String, Int>>>(emptySet())
    private val participants = MutableStateFlow<Map<UserId, MemberWithPresence?>>(emptyMap())
    private val activityParticipants = MutableStateFlow<Map<String, MemberWithPresence?>>(emptyMap())
    private val activityItems = MutableStateFlow<List<ActivityListItem>?>(null)
    private val spamState = MutableStateFlow(false)
    private val scrollState = MutableStateFlow<ScrollRequest?>(null)
    private val unreadCountLabel = MutableStateFlow<String?>(null)
    private val loadingState = MutableStateFlow(true)
    private val selectedFlagState = MutableStateFlow<Any?>(null)

    private val miscDataFlow: Flow<Triple<Map<String, MemberWithPresence?>, Set<Pair<String, Int>>, Any?>>
    private val mappingFlagsState: Flow<Pair<ConversationViewState, Boolean>>

    // ─── Public Flows ────────────────────────────────────────────────

    val screenFlow: StateFlow<ConversationState?>
    val state: StateFlow<ItemsListState>

    // ─── Initialization ─────────────────────────────────────────────

    init {
        miscDataFlow = combine(
            activityParticipants,
            participantKeys,
            attachmentInfoProvider.pathResolver
        ) { participantsByActivity, keys, paths ->
            Triple(participantsByActivity, keys, paths)
        }
        val featureStatus = resourceProvider as FeatureStatusProviderImpl
        mappingFlagsState = combine(viewStateFlow, showSpamCalloutState) { flags, showSpamCallout ->
            flags to showSpamCallout
        }
        screenFlow = Performance.trackFlow(
            ServiceContext(
                Operation.Screen,
                "conversation_items_screen",
                null,
                TraceLogConfig(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "conversation_items_screen")
                )
            )
        ) { conversationState }
            .stateIn(viewModelScope, sharingStarted, null)
        state = Performance.trackFlow(
            ServiceContext(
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
            .onEach { updateUnreadCount() }
            .stateIn(
                viewModelScope,
                sharingStarted,
                ItemsListState(emptyList<ActivityListItem>().toImmutableList(), null, null, 0)
            )

        newActivitiesUseCase.observe(NoParams, null)
            .filter { isInitialized }
            .filterNotNull()
            .onEach { setScrollPosition(0) }
            .launchIn(viewModelScope)
        changeListener.observe(NoParams, null)
            .onEach { pendingPosition = 0 }
            .launchIn(viewModelScope)
        cachedSource.observe(NoParams, null)
            .onEach { account -> isInitialized = account != null }
            .launchIn(viewModelScope)
        hasCapability.observe(Params(Capability.Default), null)
            .onEach { enabled -> viewStateFlow.update { it.copy(hasCapability = enabled) } }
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
            setReadUseCase.invokeWithDefaults(Params7(conversation.id, true))
        }
    }

    private suspend fun provideActivityParticipant(
        key: String,
        params: ActivityParticipantParams
    ): MemberWithPresence? {
        activityParticipants.value[key]?.let { return it }
        // A null entry marks the participant as being loaded
        activityParticipants.update { it.toMutableMap().apply { put(key, null) } }
        val participant = activityParticipantUseCase.observe(params, null).firstOrNull()
        activityParticipants.update { it.toMutableMap().apply { put(key, participant) } }
        return participant
    }

    private suspend fun provideParticipant(userId: UserId): MemberWithPresence? {
        participants.value[userId]?.let { return it }
        // A null entry marks the participant as being loaded
        participants.update { it.toMutableMap().apply { put(userId, null) } }
        val member = phoneNumberRepository.observe(Params(userId), null).firstOrNull()
        val participant = if (member != null) {
            member.toMemberParticipant()
        } else {
            systemUserUseCase.observe(Params(userId), null).firstOrNull()
        }
        participants.update {
            it.toMutableMap().apply { put(userId, participant ?: DeletedMember(userId)) }
        }
        return participant
    }

    private suspend fun provideThreadParticipants(
        threadParticipants: List<ConversationParticipantData>
    ): List<MemberWithPresence> {
        val userIds = threadParticipants.asSequence()
            .sortedWith(SortingComparator())
            .q()
            .take(3)
            .map { it.userId }
        val result = ArrayList<MemberWithPresence>()
        for (userId in userIds) {
            if (participants.value.containsKey(userId)) {
                participants.value[userId]?.let { result.add(it) }
                continue
            }
            participants.update { it.toMutableMap().apply { put(userId, null) } }
            val member = phoneNumberRepository.observe(Params(userId), null).firstOrNull()
            val participant = if (member != null) {
                member.toMemberParticipant()
            } else {
                systemUserUseCase.observe(Params(userId), null).firstOrNull()
            }
            participants.update { it.toMutableMap().apply { put(userId, participant) } }
        }
        return result
    }

    private suspend fun getInitialItemPosition(): Int {
        val id = initialActivityId ?: return 0
        return when (val result = positionUseCase.invokeWithDefaults(Params(ActivityId(id)))) {
            is Success -> {
                result.value
            }
            is Failure -> {
                AppLogger.e("Error when calculating activity position", result.error)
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

    fun setScrollPosition(position: Int) {
        scrollState.value = ScrollRequest(position, ++scrollRequestCount)
    }

    fun updateUnreadCount() {
        val activityId = lastVisibleActivityId ?: return
        val activities = activityItems.value ?: emptyList()
        val currentIndex = activities.indexOfFirst { it.activity.id == activityId }
        val unreadCount = if (currentIndex >= 0) {
            activities.take(currentIndex).count { it.activity.isUnread }
        } else 0
        unreadCountLabel.value = when {
            unreadCount <= 0 -> null
            unreadCount > 9 -> "9+"
            else -> unreadCount.toString()
        }
    }
}
