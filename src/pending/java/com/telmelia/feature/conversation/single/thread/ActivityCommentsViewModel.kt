/*
 * Drives a screen that shows one activity above its comment thread. Repository flows for the
 * activity, its parent and the signed-in account all feed one ViewState. observeItems combines
 * that state with the activity's comments and maps them into two item lists, published together on
 * itemsFlow. One-off UI commands (open a file, media viewer or contact, scroll, show a message) go
 * out through a buffered channel exposed as eventFlow. Mapper callbacks and the list lookups share
 * two pieces of mutable state: the toggled-item map and scrollTracker.
 */
package com.telmelia.feature.conversation.single.thread

import activitydata.Reaction
import android.content.Context
import android.webkit.URLUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import audioplayback.playAudio
import audioplayback.seekAudio
import com.telmelia.R
import com.telmelia.android.common.file.FileFetcher
import com.telmelia.android.common.lifecycle.AudioPlayerLifecycleObserver
import com.telmelia.android.common.media.AudioPlayer
import com.telmelia.common.logger.Logger
import com.telmelia.feature.conversation.single.itemviewmodels.ActivityItemData
import com.telmelia.feature.conversation.single.itemviewmodels.ActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.CommentItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.HeaderItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.SeparatorItemViewModel
import com.telmelia.feature.conversation.single.mapper.ActivityCommentMapper
import com.telmelia.feature.sync.SyncRemoteManager
import com.telmelia.sharedui.components.adapter.ItemViewModel
import contacts.phoneNumberOrNull
import ids.ActivityId
import ids.UserId
import itemconfig.ItemConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messagecontent.ActivityAttachment
import messagecontent.Contact
import repository.AccountRepository
import repository.ActivityRepository
import repository.ThreadRepository
import scrolling.ScrollPosition
import threadstate.OpenComment
import threadstate.OpenContact
import threadstate.OpenFile
import threadstate.OpenMediaViewer
import threadstate.ScrollToPosition
import threadstate.ShowMessage
import threadstate.ViewState
import tracking.SendCommentsTracker

/**
 * Reaction changes run on the injected coroutineScope; observation and the other event sends use
 * viewModelScope.
 */
internal class ActivityCommentsViewModel(
    private val context: Context,
    accountRepository: AccountRepository,
    private val threadRepository: ThreadRepository,
    private val activityRepository: ActivityRepository,
    private val fileFetcher: FileFetcher,
    private val audioPlayer: AudioPlayer,
    sendCommentsTracker: SendCommentsTracker,
    private val syncRemoteManager: SyncRemoteManager,
    private val mapper: ActivityCommentMapper,
    private val coroutineScope: CoroutineScope,
    private val audioPlayerLifecycleObserver: AudioPlayerLifecycleObserver,
) : ViewModel() {

    /**
     * Holds all screen state, and every change goes through updateUiState. Because that uses
     * update, each copy is applied to the latest value even when several collectors write at once.
     */
    private val _uiState = MutableStateFlow(ViewState(null, null, null, null, true, false, null))
    val uiState = _uiState.asStateFlow()

    /**
     * With BUFFERED capacity, events sent while nothing collects are kept up to the buffer size,
     * where trySend then fails without error. receiveAsFlow hands each event to one collector
     * only.
     */
    private val eventsChannel = Channel<Any>(Channel.BUFFERED)
    val eventFlow = eventsChannel.receiveAsFlow()

    /**
     * Stays set until a comment with this id appears in a built list; observeItems then clears it
     * and moves scrollTracker to that comment.
     */
    var scrollTargetId: String? = null

    /**
     * The first list holds the activity items and the second the comment items. Both are replaced
     * together, so lookups never see one list newer than the other.
     */
    private val _itemsFlow = MutableStateFlow<Pair<List<ItemViewModel>, List<ItemViewModel>>>(Pair(emptyList(), emptyList()))
    val itemsFlow: StateFlow<Pair<List<ItemViewModel>, List<ItemViewModel>>> = _itemsFlow.asStateFlow()

    /**
     * Keyed by comment data id. The mapper reads it through a predicate to decide whether an item
     * is expanded, and onItemToggled writes it.
     */
    private val reactionsByCommentId = mutableMapOf<String, MutableSet<ActivityItemViewModel>>()
    val scrollTracker = ScrollPosition()

    init {
        // Each event is compared with the activity loaded when it arrives, so events that come
        // before the activity loads are dropped.
        sendCommentsTracker.events
            .filter { event -> event.activityId == _uiState.value.activity?.id }
            .onEach { event ->
                // A newly sent comment brings the list back to the first position
                if (event.isSent) {
                    scrollTracker.index = 0
                }
            }
            .launchIn(viewModelScope)
        // The comment list in observeItems waits for this, because it filters out a null
        // accountId.
        accountRepository.observeAccount()
            .filterNotNull()
            .onEach { account ->
                updateUiState { it.copy(accountId = UserId(account.id)) }
            }
            .launchIn(viewModelScope)
    }

    private fun updateUiState(transform: (ViewState) -> ViewState) {
        _uiState.update(transform)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeItems(activityId: ActivityId) {
        // Only one id is ever emitted, so this simply observes that activity. A null result still
        // shows the not-found message and ends loading.
        val observeActivityWithRelationsFlow = flowOf(activityId)
            .flatMapLatest { id -> activityRepository.observeActivity(id, null) }
            .onEach { activity ->
                if (activity == null) {
                    eventsChannel.send(ShowMessage(context.getString(R.string.error_activity_not_found)))
                }
                updateUiState { it.copy(activity = activity, isLoading = false) }
            }
        // Recomputes whenever any of the four inputs changes. One repository emission can trigger
        // two passes: the onEach above first writes the activity into state, and then the same
        // emission delivers its comments.
        combine(
            _uiState.map { it.activity },
            _uiState.map { it.parentActivity },
            observeActivityWithRelationsFlow.map { it?.comments.orEmpty() },
            _uiState.map { it.accountId }.filterNotNull(),
        ) { activity, parentActivity, comments, _ ->
            if (activity == null) return@combine
            // Leading header items are not shown above the activity
            val activityItems = mapper.mapActivities(
                listOf(activity),
                {},
                {},
                {},
                null,
                null,
                { uri, name -> eventsChannel.trySend(OpenFile(uri, name)) },
                { setMediaUrl(it) },
                { onContactClicked(it) },
                {},
                {},
                { url, slider, status -> playAudio(url, slider, audioPlayer, status) },
                { isSeeking, url, slider, status ->
                    updateUiState { it.copy(isSeeking = isSeeking) }
                    // isSeeking is stored before seeking so the isSeeking callback already sees
                    // the new value.
                    seekAudio(isSeeking, url, slider, audioPlayer, status)
                },
                { _uiState.value.isSeeking },
                null,
                null,
                { getAdjacentActivity(it, 1) },
                { getAdjacentActivity(it, -1) },
                { false },
                {},
                _uiState.value.accountId,
                false,
                false,
                true,
                null,
                ItemConfig(true, true, true, null),
            ).dropWhile { it is HeaderItemViewModel }

            val accountId = _uiState.value.accountId
            // A reply uses its parent's conversation, so comments on a reply get the thread's
            // conversation.
            val conversation = (parentActivity ?: activity).conversation
            val commentItems = mapper.mapComments(
                comments,
                { onItemToggled(it) },
                { eventsChannel.trySend(OpenComment(it)) },
                { onReactionClick(it) },
                {},
                { uri, name -> eventsChannel.trySend(OpenFile(uri, name)) },
                { setMediaUrl(it) },
                { onContactClicked(it) },
                { url, slider, status -> playAudio(url, slider, audioPlayer, status) },
                { isSeeking, url, slider, status ->
                    updateUiState { it.copy(isSeeking = isSeeking) }
                    seekAudio(isSeeking, url, slider, audioPlayer, status)
                },
                { _uiState.value.isSeeking },
                { getAdjacentComment(it, 1) },
                { getAdjacentComment(it, -1) },
                { item ->
                    reactionsByCommentId[item.data.id]
                        ?.firstOrNull { (it as ItemViewModel).isSame(item as ItemViewModel) } != null
                },
                { item -> getAdjacentComment(item, -1)?.let { scrollToItem(it.itemViewModel) } },
                accountId,
                null,
                com.bumptech.glide.d_2.K(conversation) != null,
            ).toList()

            // For example, with target "c7" and items [separator, c3, c7], index is 2 and the
            // target is cleared. If "c7" is absent, the target is kept for a later pass.
            if (scrollTargetId != null) {
                val index = commentItems.indexOfFirst { (it as? ActivityItemViewModel)?.data?.id == scrollTargetId }
                if (index >= 0) {
                    scrollTargetId = null
                    scrollTracker.index = index
                }
            }
            _itemsFlow.update { Pair(activityItems, commentItems) }
        }
            .catch { throwable ->
                Logger.error("Error when observing activity", throwable)
                eventsChannel.send(ShowMessage(context.getString(R.string.error_something_went_wrong)))
            }
            .launchIn(viewModelScope)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeParentActivity(activityId: ActivityId) {
        // flatMapLatest cancels the old parent observation when the parentId changes. An activity
        // with no parent emits null, which clears parentActivity.
        activityRepository.observeActivity(activityId, null)
            .filterNotNull()
            .flatMapLatest { activity ->
                val parentId = activity.parentId
                if (parentId != null) threadRepository.observeActivity(ActivityId(parentId), null) else flowOf(null)
            }
            .onEach { parentActivity ->
                updateUiState { it.copy(parentActivity = parentActivity) }
            }
            .launchIn(viewModelScope)
    }

    private fun setMediaUrl(attachment: ActivityAttachment) {
        // isNetworkUrl accepts only http and https URLs, so any other attachment is silently
        // ignored.
        if (URLUtil.isNetworkUrl(attachment.url)) {
            updateUiState { it.copy(attachment = attachment) }
            eventsChannel.trySend(OpenMediaViewer)
        }
    }

    fun downloadAttachment() {
        // The attachment comes from setMediaUrl. Clearing it afterwards makes a second call do
        // nothing until a new attachment is opened.
        val attachment = uiState.value.attachment ?: return
        fileFetcher.fetch(attachment)
        eventsChannel.trySend(ShowMessage(context.getString(R.string.downloading_, attachment.name)))
        updateUiState { it.copy(attachment = null) }
    }

    // Adds the item to the expanded set of its id, or removes it if already there
    private fun onItemToggled(item: ActivityItemViewModel) {
        val id = item.data.id
        val items = reactionsByCommentId[id]
        if (items != null) {
            val existing = items.firstOrNull { it == item }
            if (existing != null) {
                items.remove(existing)
            } else {
                items.add(item)
            }
        } else {
            reactionsByCommentId[id] = mutableSetOf(item)
        }
        scrollToItem(item)
    }

    private fun onReactionClick(reactions: List<Reaction>) {
        // For example, with reactions [A by another user, B by this user], B is removed. With only
        // [A by another user], A's emoji is added for this user. An empty list does nothing.
        coroutineScope.launch {
            val accountId = _uiState.value.accountId
            if (accountId != null) {
                // The user's own reaction is removed, otherwise the first one is added for the user
                val ownReaction = reactions.firstOrNull { it.userId == accountId }
                if (ownReaction != null) {
                    syncRemoteManager.removeReaction(ownReaction)
                    return@launch
                }
                val reaction = reactions.firstOrNull()
                if (reaction != null) {
                    syncRemoteManager.addReaction(
                        reaction.activityId,
                        reaction.emoji,
                        accountId,
                        com.bumptech.glide.c_2.Q(reaction),
                    )
                }
                return@launch
            }
            eventsChannel.send(ShowMessage(context.getString(R.string.error_missing_user_id)))
        }
    }

    private fun onContactClicked(contact: Contact) {
        // Contacts without a phone number produce no event.
        viewModelScope.launch {
            val phoneNumber = contact.phoneNumberOrNull()
            if (phoneNumber != null) {
                eventsChannel.send(OpenContact(contact.id, phoneNumber))
            }
        }
    }

    /**
     * A step of 1 gives the next item and -1 the previous one. Null comes back when the item isn't
     * found, when the step leaves the list, or when the neighbour isn't an ActivityItemViewModel.
     */
    private fun getAdjacentActivity(item: ActivityItemViewModel, step: Int): ActivityItemData? {
        val list = _itemsFlow.value.first
        val index = list.indexOfFirst {
            it.isSame(item as ItemViewModel) && (it as ActivityItemViewModel).data.id == item.data.id
        }
        if (index < 0) return null
        return (_itemsFlow.value.first.getOrNull(index + step) as? ActivityItemViewModel)?.data
    }

    /**
     * Separators are never matched, but the neighbour can be one, and then the result is null. For
     * example, in [c1, separator, c2], a step of -1 from c2 finds index 2, and index 1 is a
     * separator, so null.
     */
    fun getAdjacentComment(item: ActivityItemViewModel, step: Int): ActivityItemData? {
        val list = getCommentItems()
        val index = list.indexOfFirst {
            it !is SeparatorItemViewModel &&
                it.isSame(item as ItemViewModel) &&
                (it as ActivityItemViewModel).data.id == item.data.id
        }
        if (index < 0) return null
        return (getCommentItems().getOrNull(index + step) as? ActivityItemViewModel)?.data
    }

    fun getCommentItems(): List<ItemViewModel> = _itemsFlow.value.second

    /**
     * Searches from the end, so the last matching item wins. The highlight goes on the target
     * passed in, and the position sent is its index in the comment list. No match sends nothing.
     */
    fun scrollToItem(target: ActivityItemViewModel) {
        val list = getCommentItems()
        for (i in list.indices.reversed()) {
            val element = list[i]
            val item = element as? ActivityItemViewModel ?: continue
            if (item.data.id == target.data.id && element.isSame(target as ItemViewModel)) {
                (target as? CommentItemViewModel)?.isHighlighted = true
                eventsChannel.trySend(ScrollToPosition(i))
                return
            }
        }
    }
}
