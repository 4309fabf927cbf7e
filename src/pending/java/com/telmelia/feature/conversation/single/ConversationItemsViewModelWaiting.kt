/*
 * Keeps the conversation's participant caches, the unread-count label and the observers that feed
 * scroll, sync and capability state. Participants are looked up by key or user id and cached in
 * two MutableStateFlow maps: a null value goes in before a lookup starts and is replaced by its
 * result afterwards. The init block ties the new-activity, change, socket and capability streams
 * to the shared fields in viewModelScope, so they run until that scope ends. updateUnreadCount
 * reads lastVisibleActivityId and activityItems and writes its result to unreadCountLabel.
 */
package com.telmelia.feature.conversation.single

import com.telmelia.feature.conversation.single.mapper.ActivityItemViewModelMapper
import com.telmelia.feature.sync.SyncWorkScheduler
import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.models.communication.ConversationParticipant.Type
import kotlin.sequences.q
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
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import unnamed.ActivityListItem
import unnamed.ActivityParticipantParams
import unnamed.Capability
import unnamed.ChangeListener
import unnamed.ConversationParticipantData
import unnamed.ConversationState
import unnamed.DeletedMember
import unnamed.EmptyParams
import unnamed.MemberWithPresence
import unnamed.NotesLocalStore
import unnamed.ObserveActivityParticipantUseCase
import unnamed.ObserveNewActivitiesUseCase
import unnamed.ObserveSystemUserByIdUseCase
import unnamed.Params
import unnamed.PhoneNumberRepository
import unnamed.PhoneNumberValue
import unnamed.SortingComparator
import unnamed.TraceConfig
import unnamed.TraceLogConfig
import unnamed.UserId
import unnamed.toMemberParticipant
import unnamed.viewModelScope

/*
 * The lines of ConversationItemsViewModel that wait: the constructor parameters no class gives
 * (ChangeListener: no class implements it and no line shows what it observes; PhoneNumberRepository,
 * ObserveNewActivitiesUseCase and NotesLocalStore stand nowhere;
 * ObserveSystemUserByIdUseCase waits on UseCaseRunner; ActivityItemViewModelMapper is end 4), the
 * participants of activities and threads (MemberWithPresence, ActivityParticipantParams,
 * toMemberParticipant), the conversation's screen state (ConversationState: four of its five fields
 * unshown) and its trace, the unknown participant of the conversation's bundle (its
 * conversationParticipants with a Type.Unknown), the unread badge (ActivityListItem's activity and
 * isUnread), the new-activity and change observers, the capability observer (Capability.Default
 * unshown) and the socket observer's scheduleSync (no line shows what it syncs).
 */
internal class ConversationItemsViewModelWaiting(
    changeListener: ChangeListener,
    hasCapability: ObserveHasCapabilityUseCase,
    private val activityParticipantUseCase: ObserveActivityParticipantUseCase,
    private val phoneNumberRepository: PhoneNumberRepository,
    private val systemUserUseCase: ObserveSystemUserByIdUseCase,
    socketUseCase: ObserveSocketStatusUseCase,
    newActivitiesUseCase: ObserveNewActivitiesUseCase,
    private val syncScheduler: SyncWorkScheduler,
    private val activityMapper: ActivityItemViewModelMapper,
    private val notesStore: NotesLocalStore,
    private val attachmentInfoProvider: AttachmentInfoProvider,
) : CloseableHolder() {

    /**
     * While this is false, the new-activity observer drops every emission, so no scroll to the top
     * is asked for.
     */
    private var isInitialized = false
    /**
     * Set back to 0 on each emission of the change listener.
     */
    private var pendingPosition = 0
    /**
     * The list item the unread badge counts up to; while it is null, updateUnreadCount leaves the
     * label as it is.
     */
    private var lastVisibleActivityId: String? = null
    /**
     * Starts with nulls in four slots and true in the fourth; findUnknownParticipantAddress reads
     * its bundle.
     */
    private val conversationState = MutableStateFlow(ConversationState(null, null, null, true, null))
    private val viewStateFlow = MutableStateFlow(ConversationViewState(false, false, false))
    private val participantKeys = MutableStateFlow<Set<Pair<String, Int>>>(emptySet())
    /**
     * The user-id cache: a null value means a lookup is under way, or that a thread lookup found
     * nobody. provideParticipant stores DeletedMember when it finds nobody.
     */
    private val participants = MutableStateFlow<Map<UserId, MemberWithPresence?>>(emptyMap())
    /**
     * The cache keyed by the caller's own key, filled by provideActivityParticipant.
     */
    private val activityParticipants = MutableStateFlow<Map<String, MemberWithPresence?>>(emptyMap())
    private val activityItems = MutableStateFlow<List<ActivityListItem>?>(null)
    private val unreadCountLabel = MutableStateFlow<String?>(null)

    /**
     * combine emits only after all three sources have emitted once, then again on each change of
     * any of them.
     */
    private val miscDataFlow: Flow<Triple<Map<String, MemberWithPresence?>, Set<Pair<String, Int>>, Any?>>

    /**
     * Null until the traced flow first emits.
     */
    val screenFlow: StateFlow<ConversationState?>

    init {
        // The third value is whatever the attachment provider's pathResolver emits.
        miscDataFlow = combine(
            activityParticipants,
            participantKeys,
            attachmentInfoProvider.pathResolver
        ) { participantsByActivity, keys, paths ->
            Triple(participantsByActivity, keys, paths)
        }
        // The spam callout's second flow: the conversation's bundle.
        val bundleFlow = listOf(
            conversationState.map { it.bundle }.distinctUntilChanged(),
        )
        // Wraps conversationState in a trace named conversation_items_screen and shares it with
        // null as its first value.
        screenFlow = Performance.trackFlow(
            TraceConfig(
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
        // The activity list's state calls this on each list.
        activityItems
            .onEach { updateUnreadCount() }

        // After initialization, each non-null new-activity emission asks the list to scroll to
        // position 0.
        newActivitiesUseCase.observe(EmptyParams, null)
            .filter { isInitialized }
            .filterNotNull()
            .onEach { setScrollPosition(0) }
            .launchIn(viewModelScope)
        changeListener.observe(EmptyParams, null)
            .onEach { pendingPosition = 0 }
            .launchIn(viewModelScope)
        // Every socket status emission schedules a sync, whatever its value.
        socketUseCase.observe(EmptyParams, null)
            .onEach { syncScheduler.scheduleSync() }
            .launchIn(viewModelScope)
        // Copies the default capability's flag into the view flags on each change.
        hasCapability.observe(Params(Capability.Default), null)
            .onEach { enabled -> viewStateFlow.update { it.copy(hasCapability = enabled) } }
            .launchIn(viewModelScope)
    }

    private suspend fun provideActivityParticipant(
        key: String,
        params: ActivityParticipantParams
    ): MemberWithPresence? {
        // Only a cached non-null participant is returned at once; a null entry, whether loading or
        // empty, falls through to a new lookup.
        activityParticipants.value[key]?.let { return it }
        // A null entry marks the participant as being loaded
        activityParticipants.update { it.toMutableMap().apply { put(key, null) } }
        // Takes one value and stops observing; yields null if the flow completes without one.
        val participant = activityParticipantUseCase.observe(params, null).firstOrNull()
        activityParticipants.update { it.toMutableMap().apply { put(key, participant) } }
        return participant
    }

    private suspend fun provideParticipant(userId: UserId): MemberWithPresence? {
        participants.value[userId]?.let { return it }
        // A null entry marks the participant as being loaded
        participants.update { it.toMutableMap().apply { put(userId, null) } }
        // The member lookup comes first; the system user is asked for only when no member is
        // found.
        val member = phoneNumberRepository.observe(Params(userId), null).firstOrNull()
        val participant = if (member != null) {
            member.toMemberParticipant()
        } else {
            systemUserUseCase.observe(Params(userId), null).firstOrNull()
        }
        participants.update {
            // When both lookups find nobody, the cache holds DeletedMember for the user, while
            // this call returns null.
            it.toMutableMap().apply { put(userId, participant ?: DeletedMember(userId)) }
        }
        return participant
    }

    private suspend fun provideThreadParticipants(
        threadParticipants: List<ConversationParticipantData>
    ): List<MemberWithPresence> {
        // Lazily sorts with SortingComparator, passes the sequence through q and keeps at most
        // three user ids.
        val userIds = threadParticipants.asSequence()
            .sortedWith(SortingComparator())
            .q()
            .take(3)
            .map { it.userId }
        val result = ArrayList<MemberWithPresence>()
        for (userId in userIds) {
            // Checks the key rather than the value, so a user already loading or already looked up
            // is not fetched again; a null value adds nothing to the result.
            if (participants.value.containsKey(userId)) {
                participants.value[userId]?.let { result.add(it) }
                continue
            }
            // Puts a null in first, so another call sees this user as present in the cache.
            participants.update { it.toMutableMap().apply { put(userId, null) } }
            val member = phoneNumberRepository.observe(Params(userId), null).firstOrNull()
            val participant = if (member != null) {
                member.toMemberParticipant()
            } else {
                systemUserUseCase.observe(Params(userId), null).firstOrNull()
            }
            // Stores the result in the cache, null included.
            participants.update { it.toMutableMap().apply { put(userId, participant) } }
        }
        return result
    }

    fun findUnknownParticipantAddress(): PhoneNumberValue? {
        // Null when there is no bundle, the bundle has no participant list, or no participant is
        // of Type.Unknown.
        return conversationState.value.bundle
            ?.conversationParticipants
            ?.firstOrNull { it.type == Type.Unknown }
            ?.address
    }

    /**
     * Counts the unread items ahead of the last visible one. For example, if the visible item is
     * at index 12 and 11 of the first 12 items are unread, the label becomes "9+"; with 3 unread
     * it becomes "3".
     */
    fun updateUnreadCount() {
        val activityId = lastVisibleActivityId ?: return
        val activities = activityItems.value ?: emptyList()
        // Gives -1 when the visible item is not in the loaded list, so the count is 0 and the
        // label is cleared.
        val currentIndex = activities.indexOfFirst { it.activity.id == activityId }
        val unreadCount = if (currentIndex >= 0) {
            // take(currentIndex) leaves out the visible item itself and counts only the items
            // before it.
            activities.take(currentIndex).count { it.activity.isUnread }
        } else 0
        unreadCountLabel.value = when {
            // Zero unread items give no label at all rather than "0".
            unreadCount <= 0 -> null
            unreadCount > 9 -> "9+"
            else -> unreadCount.toString()
        }
    }
}
