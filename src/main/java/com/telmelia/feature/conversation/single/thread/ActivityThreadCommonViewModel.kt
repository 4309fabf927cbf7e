package com.telmelia.feature.conversation.single.thread

import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.feature.file.AttachmentInfoProvider
import com.telmelia.feature.sync.SyncWorkScheduler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.AppUtils3
import unnamed.ObserveAccountUseCase as CachedSource
import unnamed.ChangeListener
import androidx.lifecycle.ViewModel as CloseableHolder
import com.telmelia.models.contact.Contact as Contact7
import unnamed.EmptySerializer
import unnamed.ExoAudioPlayer
import com.telmelia.featureflag.FeatureStatusProvider as FeatureFlags3
import unnamed.FileDownloader
import com.telmelia.data.MediaItem as MediaItem2
import unnamed.CommunicationRepository as ObserveActivityCommentsUseCase
import unnamed.ObserveConversationFlow
import com.telmelia.data.implementation.repository.AccountRepositoryImpl as PhoneNumberRepository
import unnamed.ResourceHelper
import com.telmelia.feature.conversation.single.thread.ThreadUiState
import unnamed.ShowErrorMessage as ToastEvent
import unnamed.CommunicationRepository as UserRepository
import unnamed.ViewModelScope
import com.telmelia.domain.implementation.legacy.toModel
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingFileActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingTextActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.SenderActivityItemViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import unnamed.ActivityComment
import unnamed.ActivityCommentMediaEntity
import unnamed.ActivityEntity
import unnamed.ActivityId
import unnamed.AppLogger
import unnamed.FileFetcher
import unnamed.OpenUrl
import unnamed.ServiceContext
import unnamed.ShowCommentInteractionDialog
import unnamed.ShowErrorMessage
import unnamed.UriParser
import unnamed.dateWrapper

/**
 * Shared state and one-shot events for the activity thread screens; closeable resources are held
 * through CloseableHolder. ActivityCommentsFragment shows through it the stored activity and its
 * comments as items, their authors' names from the stored members ([conversationStore]).
 */
class ActivityThreadCommonViewModel(
    val threadRepository: ResourceHelper,
    accountRepository: CachedSource,
    val messageStore: UserRepository,
    val contactStore: ObserveActivityCommentsUseCase,
    val conversationStore: PhoneNumberRepository,
    val sendQueue: ObserveConversationFlow,
    val downloadManager: FileDownloader,
    val accountStore: ExoAudioPlayer,
    val syncManager: SyncWorkScheduler,
    val fileManager: AttachmentInfoProvider,
    val preferences: FeatureFlags3,
) : CloseableHolder() {
    var threadId: String? = null

    val _uiState = MutableStateFlow(ThreadUiState(null, null, null, true, false))
    val uiState: StateFlow<ThreadUiState> = _uiState.asStateFlow()

    /**
     * With a buffered channel, trySend never suspends; an event is dropped if the buffer is full.
     * receiveAsFlow hands each event to only one collector.
     */
    val _events = Channel<Any>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    val mentions = MutableStateFlow<Map<String, Any>>(emptyMap())

    val contactMap = MutableStateFlow<Map<String, Any>>(emptyMap())
    val cachedMessages = mutableMapOf<Any, Any>()



    init {
        fileManager.observeAudioState(ViewModelScope(viewModelScope))
    }

    var pendingDownload: MediaItem2? = null

    fun showDownloadStarted() {
        // With no pending download this does nothing. pendingDownload is not cleared afterwards.
        val media = pendingDownload ?: return
        downloadManager.storeFile(media)
        // A media item without a name is formatted with an empty string.
        _events.trySend(ToastEvent(threadRepository.getFormattedString(R.string.downloading_, media.name ?: "")))
    }

    /** Parses the file rows' links; their sizes are looked up through [fileFetcher]. */
    private val uriParser = UriParser()
    private val fileFetcher = FileFetcher()

    /** The author lookups of the rows shown, ended when the rows are built again. */
    private var authorLookups: Job? = null

    /** The fragment's name for [threadRepository] (its missing-id message). */
    val resourceProvider: ResourceHelper get() = threadRepository

    /** The one-shot events, as the fragment collects them. */
    val eventFlow get() = events

    /** The activity's item, then its comments' items, as the fragment's two lists show them. */
    private val threadItems = MutableStateFlow<Pair<List<ThreadItem>, List<ThreadItem>>>(emptyList<ThreadItem>() to emptyList())
    val itemsFlow: StateFlow<Pair<List<ThreadItem>, List<ThreadItem>>> = threadItems.asStateFlow()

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
            contactStore.observeComments(context, ActivityId(pagination)),
            contactStore.observeCommentMedia(context, ActivityId(pagination)),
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
                    conversationStore.localDataSource.observeMemberWithPresenceByUserId(ServiceContext(ServiceContext.Operation.Flow, "CommentInfoProvider"), comment.userId)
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
                        _events.trySend(ShowCommentInteractionDialog(comment.id))
                    }.also { row ->
                        row.viewModelScope = ViewModelScope(viewModelScope)
                        row.fileFetcher = fileFetcher
                        fileItem.setItemProvider(row)
                    })
                }
                if (comment.body.isNullOrEmpty()) return@forEachIndexed
                add(ThreadItem(comment.id, IncomingTextActivityItemViewModel(comment.body.orEmpty().trim())) {
                    _events.trySend(ShowCommentInteractionDialog(comment.id))
                })
            }
        }
        threadItems.value = listOf(ThreadItem(activity.id, IncomingTextActivityItemViewModel(activity.body.orEmpty()))) to commentItems
        _uiState.update { it.copy(isLoading = false) }
    }

    /** A file row's tap: its file (the row's media) opens outside the app, as a link does. */
    private fun openFile(row: ThreadItem) {
        val file = row.item as IncomingFileActivityItemViewModel
        viewModelScope.launch {
            file.mediaItems().first().firstOrNull()?.let { _events.send(OpenUrl(it.uri.toString())) }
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
        _events.trySend(ShowErrorMessage(threadRepository.getString2(R.string.error_something_went_wrong)))
    }
}
