package com.telmelia.feature.conversation.single.thread

import androidx.lifecycle.viewModelScope
import com.telmelia.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.plus
import androidx.lifecycle.ViewModel
import com.telmelia.domain.implementation.legacy.toModel
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingFileActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingTextActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.SenderActivityItemViewModel
import com.telmelia.featureflag.FeatureStatusProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.AccountLocalDataSource
import unnamed.ActivityComment
import unnamed.ActivityCommentMediaEntity
import unnamed.ActivityEntity
import unnamed.ActivityId
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.ResourceHelper
import unnamed.ServiceContext
import unnamed.ShowCommentInteractionDialog
import unnamed.ShowErrorMessage
import unnamed.dateWrapper
import unnamed.FileFetcher
import unnamed.OpenUrl
import unnamed.UriParser
import unnamed.ViewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shared state and one-shot events for the activity thread screens; closeable resources are held
 * through ViewModel. In the build as the view model of the thread's comment list
 * (ActivityCommentsFragment, which named it ActivityCommentsViewModel): the stored activity and its
 * comments, shown as items (their authors' names from the stored members, memberStore, which the
 * comments' info providers looked up). The other parameters (account, contact, thread,
 * phone-number and send-queue stores, the link store, downloads, audio, the new-comments observer,
 * the item mapper, the event logger and attachment info) and the members that use them wait at the
 * end of this file.
 */
class ActivityThreadCommonViewModel(
    val threadRepository: ResourceHelper,
    val messageStore: CommunicationRepository,
    val preferences: FeatureStatusProvider,
    val memberStore: AccountLocalDataSource,
) : ViewModel() {
    var threadId: String? = null

    /** Parses the file rows' links; their sizes are looked up through [fileFetcher]. */
    private val uriParser = UriParser()
    private val fileFetcher = FileFetcher()

    /** The author lookups of the rows shown, ended when the rows are built again. */
    private var authorLookups: Job? = null

    val _uiState = MutableStateFlow(ThreadUiState(null, null, null, true, false))
    val uiState: StateFlow<ThreadUiState> = _uiState.asStateFlow()

    /** The fragment's name for [threadRepository] (its missing-id message). */
    val resourceProvider: ResourceHelper get() = threadRepository

    /**
     * With a buffered channel, trySend never suspends; an event is dropped if the buffer is full.
     * receiveAsFlow hands each event to only one collector.
     */
    val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * Only the second list is read by currentItems, which the lookups below search.
     */
    val _items = MutableStateFlow<Pair<List<ThreadItem>, List<ThreadItem>>>(emptyList<ThreadItem>() to emptyList())
    val itemsFlow: StateFlow<Pair<List<ThreadItem>, List<ThreadItem>>> = _items.asStateFlow()

    fun currentItems(): List<ThreadItem> = _items.value.second

    /*
     * ActivityCommentsFragment's calls, in the fragment's pipeline: the activity, then a
     * first page of its comments, then the items.
     */

    /** The activity arrived (null while it is not stored): it is kept, and its first page asked for. */
    fun observeActivityWithRelations(activity: ActivityEntity?) {
        _uiState.update { it.copy(activity = activity, pagination = it.pagination ?: activity?.id) }
    }

    /**
     * The stored comments of the page's activity, oldest first (the DAO's order), each with its
     * stored media.
     */
    fun observeItemsLatest(pagination: String): Flow<List<Pair<ActivityComment, List<ActivityCommentMediaEntity>>>> {
        val context = ServiceContext(ServiceContext.Operation.Flow, "ActivityCommentsViewModel")
        return combine(
            messageStore.observeComments(context, ActivityId(pagination)),
            messageStore.observeCommentMedia(context, ActivityId(pagination)),
        ) { comments, media -> comments.map { comment -> comment to media.filter { it.commentId == comment.id } } }
    }

    /**
     * The activity as the list's head item, then the comments as the mapper
     * (ActivityItemViewModelMapper.toItemViewModels) lays them out: an author header (name and
     * time) where the author changes, then each comment's files (IncomingFileActivityItemViewModel:
     * its media that is no image, video, audio or contact card, by name; a tap opens the file) and its body, whose long
     * press opens the comment's actions sheet; loading ends. (The call labels and caller-abandoned
     * flags style call activities, whose items wait with the mapper, as do a comment's other media
     * kinds and attachments, emoji-only and failed rows, mentions and reactions.)
     */
    fun observeItemsResult(
        results: Pair<ActivityEntity, List<Pair<ActivityComment, List<ActivityCommentMediaEntity>>>>,
        isCallLabelsEnabled: Boolean,
        isCallerAbandonedEnabled: Boolean,
    ) {
        val (activity, comments) = results
        authorLookups?.cancel()
        val lookups = Job(viewModelScope.coroutineContext.job).also { authorLookups = it }
        val commentItems = buildList {
            var previousSenderId: String? = null
            comments.filter { (comment, media) -> !comment.body.isNullOrEmpty() || media.any { it.isFile() } }.forEachIndexed { index, (comment, media) ->
                if (index == 0 || comment.userId != previousSenderId) {
                    // Times and first names shown.
                    val sender = SenderActivityItemViewModel(dateWrapper.formatParsedDate(comment.createdAt), false)
                    // The author as the info provider reports it: the stored member, followed.
                    memberStore.observeMemberWithPresenceByUserId(ServiceContext(ServiceContext.Operation.Flow, "CommentInfoProvider"), comment.userId)
                        .filterNotNull().map { it.toModel() }.distinctUntilChanged()
                        .onEach { sender.onParticipantChange(it) }
                        .launchIn(viewModelScope + lookups)
                    add(ThreadItem(comment.id, sender))
                }
                previousSenderId = comment.userId
                // The mapper's order: the comment's files, then its text; each item has the comment's
                // info provider, whose long press opens the comment's actions.
                media.filter { it.isFile() }.forEach { file ->
                    val fileItem = IncomingFileActivityItemViewModel(uriParser, file.name, file.type, file.url, ::openFile)
                    add(ThreadItem(file.id, fileItem) {
                        events.trySend(ShowCommentInteractionDialog(comment.id))
                    }.also { row ->
                        row.viewModelScope = ViewModelScope(viewModelScope)
                        row.fileFetcher = fileFetcher
                        fileItem.setItemProvider(row)
                    })
                }
                if (comment.body.isNullOrEmpty()) return@forEachIndexed
                add(ThreadItem(comment.id, IncomingTextActivityItemViewModel(comment.body.orEmpty().trim())) {
                    events.trySend(ShowCommentInteractionDialog(comment.id))
                })
            }
        }
        _items.value = listOf(ThreadItem(activity.id, IncomingTextActivityItemViewModel(activity.body.orEmpty()))) to commentItems
        _uiState.update { it.copy(isLoading = false) }
    }

    /** A file row's tap: its file (the row's media) opens outside the app, as a link does. */
    private fun openFile(row: ThreadItem) {
        val file = row.item as IncomingFileActivityItemViewModel
        viewModelScope.launch {
            file.mediaItems().first().firstOrNull()?.let { events.send(OpenUrl(it.uri.toString())) }
        }
    }

    /**
     * The mapper's last kind (as MimeTypes.categorize sorts by the kinds' prefixes): what is no
     * image or video (the gallery), audio (the player) or contact card.
     */
    private fun ActivityCommentMediaEntity.isFile(): Boolean =
        !type.startsWith("image/") && !type.startsWith("video/") && !type.startsWith("audio/") &&
            type != "text/vcard" && type != "text/x-vcard"

    /** A failure of the pipeline is logged and told with the generic message. */
    fun observeItemsError(throwable: Throwable) {
        AppLogger.error("Error when observing activity", throwable)
        events.trySend(ShowErrorMessage(threadRepository.getString2(R.string.error_something_went_wrong)))
    }
}

/*
 * Waiting (put back when their types stand):

import com.telmelia.feature.conversation.single.itemviewmodels.IncomingMediaGalleryActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider
import com.telmelia.feature.conversation.single.mapper.ActivityItemViewModelMapper
import com.telmelia.feature.file.AttachmentInfoProvider
import com.telmelia.feature.sync.SyncRemoteManager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import unnamed.AbstractEntity
import unnamed.AppUtils3
import unnamed.CachedSource
import unnamed.ChangeListener
import unnamed.ColorHolder2
import unnamed.CommentPositionUpdate
import com.telmelia.models.contact.Contact
import unnamed.EmptySerializer
import unnamed.ErrorActivityItemViewModel
import unnamed.ErrorEvent
import unnamed.ExoAudioPlayer
import unnamed.FileDownloader
import unnamed.ItemViewModelAccessor
import unnamed.MediaItem2
import unnamed.NewCommentsObserver
import unnamed.NotesLocalStore
import unnamed.ObserveActivityCommentsUseCase
import unnamed.ObserveConversationFlow
import unnamed.PhoneNumberRepository
import unnamed.ThreadStore
import unnamed.ToastEvent
import unnamed.UserRepository
import unnamed.ViewModelScope

    (constructor, with threadRepository, messageStore and preferences above)
    accountRepository: CachedSource,
    val messageStore: UserRepository,
    val contactStore: ObserveActivityCommentsUseCase,
    val threadStore: ThreadStore,
    val conversationStore: PhoneNumberRepository,
    val sendQueue: ObserveConversationFlow,
    val linkStore: ChangeListener,
    val downloadManager: FileDownloader,
    val accountStore: ExoAudioPlayer,
    settingsRepository: NewCommentsObserver,
    val syncManager: SyncRemoteManager,
    val conversationMapper: ActivityItemViewModelMapper,
    val eventLogger: NotesLocalStore,
    val fileManager: AttachmentInfoProvider,

    val _items = MutableStateFlow<Pair<List<AbstractEntity>, List<AbstractEntity>>>(emptyList() to emptyList())
    val items: StateFlow<Pair<List<AbstractEntity>, List<AbstractEntity>>> = _items.asStateFlow()
    val mentions = MutableStateFlow<Map<String, Any>>(emptyMap())

    val contactMap = MutableStateFlow<Map<String, Any>>(emptyMap())
    val cachedMessages = mutableMapOf<Any, Any>()
    val pageLimiter = ColorHolder2(10)

    init {
        fileManager.observeAudioState(ViewModelScope(viewModelScope))
        settingsRepository.observe(EmptySerializer, null).observeNewComments(this).launchIn(viewModelScope)
        // Null accounts are skipped, and an account equal to the previous one does not reach
        // observeAccount again.
        accountRepository.execute(EmptySerializer, null)
            .filterNotNull().distinctUntilChanged().observeAccount(this)
            .launchIn(viewModelScope)
    }

    var pendingDownload: MediaItem2? = null

    fun currentItems(): List<AbstractEntity> = _items.value.second

    // Finds this item in the list and returns the view model of the item [offset] positions away from it.
    fun ItemViewModelAccessor.findNeighbor(offset: Int): ItemInfoProvider? {
        // Error items are never matched. A match needs both isSameAs and an equal item view model
        // key.
        val idx = currentItems().indexOfFirst {
            it !is ErrorActivityItemViewModel &&
                it.isSameAs(this as AbstractEntity) &&
                (it as ItemViewModelAccessor).getItemViewModel().key == getItemViewModel().key
        }
        // Not found gives null, and so does an offset that lands outside the list, through
        // getOrNull.
        if (idx < 0) return null
        return (currentItems().getOrNull(idx + offset) as? ItemViewModelAccessor)?.getItemViewModel()
    }

    fun showError(contact: Contact) {
        // A contact that cannot be encoded falls back to a generic error toast.
        val json = AppUtils3.encodeToJson(contact)
        if (json != null) {
            _events.trySend(ErrorEvent(json))
        } else {
            _events.trySend(ToastEvent(threadRepository.getString2(R.string.error_something_went_wrong)))
        }
    }

    fun ItemViewModelAccessor.scrollToAndHighlight() {
        // Takes the last match, where findNeighbor takes the first, and does not skip error items.
        val idx = currentItems().indexOfLast {
            (it as ItemViewModelAccessor).getItemViewModel().key == getItemViewModel().key &&
                it.isSameAs(this as AbstractEntity)
        }
        if (idx < 0) return
        // Only gallery items get the highlight flag, but any found item gets a position event.
        if (this is IncomingMediaGalleryActivityItemViewModel) {
            highlightItem = true
        }
        _events.trySend(CommentPositionUpdate(idx))
    }

    fun showDownloadStarted() {
        // With no pending download this does nothing. pendingDownload is not cleared afterwards.
        val media = pendingDownload ?: return
        downloadManager.storeFile(media)
        // A media item without a name is formatted with an empty string.
        _events.trySend(ToastEvent(threadRepository.getFormattedString(R.string.downloading_, media.name ?: "")))
    }
*/
