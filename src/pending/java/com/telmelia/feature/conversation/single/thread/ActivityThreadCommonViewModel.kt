package com.telmelia.feature.conversation.single.thread

import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingMediaGalleryActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider
import com.telmelia.feature.conversation.single.mapper.ActivityItemViewModelMapper
import com.telmelia.feature.file.AttachmentInfoProvider
import com.telmelia.feature.sync.SyncRemoteManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.AbstractEntity
import unnamed.AppUtils3
import unnamed.CachedSource
import unnamed.ChangeListener
import androidx.lifecycle.ViewModel
import unnamed.ColorHolder2
import unnamed.CommentPositionUpdate
import com.telmelia.models.contact.Contact
import unnamed.EmptySerializer
import unnamed.ErrorActivityItemViewModel
import unnamed.ErrorEvent
import unnamed.ExoAudioPlayer
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.FileDownloader
import unnamed.ItemViewModelAccessor
import unnamed.MediaItem2
import unnamed.NewCommentsObserver
import unnamed.NotesLocalStore
import unnamed.ObserveActivityCommentsUseCase
import unnamed.ObserveConversationFlow
import unnamed.PhoneNumberRepository
import unnamed.ResourceHelper
import unnamed.ThreadStore
import com.telmelia.feature.conversation.single.thread.ThreadUiState
import unnamed.ToastEvent
import unnamed.UserRepository
import unnamed.ViewModelScope

/**
 * Shared state and one-shot events for the activity thread screens; closeable resources are held
 * through ViewModel.
 */
class ActivityThreadCommonViewModel(
    val threadRepository: ResourceHelper,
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
    val preferences: FeatureStatusProvider,
) : ViewModel() {
    var threadId: String? = null

    val _uiState = MutableStateFlow(ThreadUiState(null, null, null, true, false))
    val uiState: StateFlow<ThreadUiState> = _uiState.asStateFlow()

    /**
     * With a buffered channel, trySend never suspends; an event is dropped if the buffer is full.
     * receiveAsFlow hands each event to only one collector.
     */
    val _events = Channel<Any>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Only the second list is read by currentItems, which the lookups below search.
     */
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
}
