package com.telmelia.feature.conversation.single.thread

/*
 * ActivityThreadCommonViewModel lines that wait on names not in the build yet; they belong in the
 * class and go back into it once these compile.
 *
 * Constructor parameters (threadStore after contactStore, linkStore after sendQueue,
 * settingsRepository after accountStore, conversationMapper and eventLogger after syncManager):
 * ThreadStore and NotesLocalStore stand nowhere (no line reads a member of the first; the comments
 * fragment only adds the second as a lifecycle observer); no class implements ChangeListener, so no
 * file shows which use case gives the link previews (the fragment's linkStore.asFlow()); the
 * NewCommentsObserver stands nowhere; ActivityItemViewModelMapper waits in src/pending
 * (NoteTextItemViewModel, AttachmentItemMappers, ActivityCommentInfoProvider,
 * AddCommentActivityItemViewModel stand nowhere).
 */

import com.telmelia.feature.conversation.single.itemviewmodels.IncomingMediaGalleryActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider
import com.telmelia.feature.conversation.single.mapper.ActivityItemViewModelMapper
import unnamed.AbstractEntity
import unnamed.ColorHolder2
import unnamed.CommentPositionUpdate
import unnamed.ErrorActivityItemViewModel
import unnamed.ErrorEvent
import unnamed.ItemViewModelAccessor
import unnamed.NewCommentsObserver
import unnamed.NotesLocalStore
import unnamed.ThreadStore

    val threadStore: ThreadStore,

    val linkStore: ChangeListener,

    settingsRepository: NewCommentsObserver,

    val conversationMapper: ActivityItemViewModelMapper,
    val eventLogger: NotesLocalStore,

/*
 * The item lists and the page limiter (after _events/events): AbstractEntity waits (end 4: its
 * supertype CloseableViewModel); ColorHolder2 stands nowhere (the fragment reads only its pages,
 * which no line fills).
 */

    /**
     * Only the second list is read by currentItems, which the lookups below search.
     */
    val _items = MutableStateFlow<Pair<List<AbstractEntity>, List<AbstractEntity>>>(emptyList() to emptyList())
    val items: StateFlow<Pair<List<AbstractEntity>, List<AbstractEntity>>> = _items.asStateFlow()

    val pageLimiter = ColorHolder2(10)

/*
 * init, after fileManager.observeAudioState: the new comments and the account, followed by the
 * view model (NewCommentsObserver and its observeNewComments, ObserveAccountUseCase.execute and the
 * account flow's observeAccount(viewModel) stand nowhere):
 */

        settingsRepository.observe(EmptySerializer, null).observeNewComments(this).launchIn(viewModelScope)
        // Null accounts are skipped, and an account equal to the previous one does not reach
        // observeAccount again.
        accountRepository.execute(EmptySerializer, null)
            .filterNotNull().distinctUntilChanged().observeAccount(this)
            .launchIn(viewModelScope)

/*
 * Members, after pendingDownload: the item lookups (AbstractEntity, ItemViewModelAccessor and
 * ItemInfoProvider wait, end 4; ErrorActivityItemViewModel and
 * IncomingMediaGalleryActivityItemViewModel wait on them; CommentPositionUpdate waits on
 * CommentEvent, which stands nowhere) and the contact error (ErrorEvent stands nowhere as a class:
 * the pending ShowErrorMessage2 implements it as an interface).
 */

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

    fun showError(contact: Contact7) {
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
