package com.telmelia.feature.conversation.single.interaction

import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase
import com.telmelia.domain.implementation.inbox.usecase.DeleteActivityUseCase
import com.telmelia.domain.implementation.inbox.usecase.DeleteThreadCommentUseCase
import com.telmelia.domain.implementation.inbox.usecase.RetryActivityUseCase
import com.telmelia.domain.implementation.inbox.usecase.SendThreadCommentUseCase
import com.telmelia.common.ActivityCommentStatus
import unnamed.ActivityComment
import unnamed.ActivityCommentMediaEntity
import unnamed.MediaFile
import unnamed.Share
import unnamed.SharedFile
import android.net.Uri
import unnamed.CommentId
import unnamed.CommentParams
import unnamed.FileDownloader
import com.telmelia.feature.permissions.PermissionRequester
import com.telmelia.domain.implementation.workspace.usecase.MarkAsNotSpamUseCase
import com.telmelia.feature.sync.SyncRemoteManager
import unnamed.ActivityEntity
import unnamed.ActivityId
import unnamed.ActivityOrigin
import unnamed.CallListOrigin
import unnamed.CommunicationRepository
import unnamed.ConversationEntity
import unnamed.ConversationOrigin
import unnamed.CopyText
import unnamed.Dismiss
import unnamed.ErrorReporter
import unnamed.Failure
import unnamed.NotificationOrigin
import unnamed.OpenCreateTask
import unnamed.Refresh
import unnamed.ScreenState
import unnamed.ServiceContext
import unnamed.ShowDeleteRecordingConfirmation
import unnamed.ShowErrorMessage
import unnamed.SimpleBottomSheetItemViewModel
import unnamed.ValueBox
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import unnamed.ObserveAccountUseCase
import unnamed.ShowEmojiPopup
import com.telmelia.domain.implementation.workspace.usecase.ObservePreferencesSettingsUseCase
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ActivityInteractionViewModel(
    internal val resourceProvider: ResourceHelper,
    private val sendThreadCommentUseCase: SendThreadCommentUseCase,
    private val deleteThreadCommentUseCase: DeleteThreadCommentUseCase,
    val fileDownloader: FileDownloader,
    val permissionRequestLauncher: PermissionRequester,
    private val deleteActivityUseCase: DeleteActivityUseCase,
    internal val conversationRepository: CommunicationRepository,
    private val canPlaceCallUseCase: CanPlaceCallUseCase,
    private val markAsNotSpamUseCase: MarkAsNotSpamUseCase,
    internal val syncWorkScheduler: SyncRemoteManager,
    private val errorReporter: ErrorReporter,
    savedStateHandle: SavedStateHandle,
    observeAccountUseCase: ObserveAccountUseCase,
    observePreferencesSettingsUseCase: ObservePreferencesSettingsUseCase,
    internal val retryActivityUseCase: RetryActivityUseCase,
) : ViewModel() {

    /** The signed-in account, whose id the quick emojis add or remove reactions as. */
    val account = observeAccountUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // The activity's conversation, read in fetchData; null until then.
    var conversation: ConversationEntity? = null

    private val _uiState = MutableStateFlow(
        ScreenState(
            null, null,
            null, null,
            emptyList(), emptyList(),
            emptyList(), emptyList(),
            emptyList(), false,
        )
    )

    val uiState: StateFlow<ScreenState> = _uiState.asStateFlow()

    // Buffered, so send suspends only once the buffer is full.
    internal val eventChannel = Channel<Any>(Channel.BUFFERED)

    // receiveAsFlow hands each event to a single collector and does not replay it to later ones.
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    private val mutableMentions = MutableStateFlow<Map<String, Any>>(emptyMap())
    private val mutableReactions = MutableStateFlow<Map<String, Any>>(emptyMap())

    val commentId: String?
    val activityId: String?

    val originType: ActivityOrigin

    init {
        // "origin" may be absent, but a stored null value is rejected.
        val rawOrigin = if (savedStateHandle.contains("origin")) {
            savedStateHandle.get<String>("origin")
                ?: throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value")
        } else {
            ""
        }
        // A missing key yields null here instead of throwing, unlike "origin" above.
        val rawActivityId = savedStateHandle.get<String?>("activityId")
        val rawCommentId = savedStateHandle.get<String?>("commentId")

        // Empty strings count as absent, so callers only need a null check.
        activityId = rawActivityId.takeIf { !it.isNullOrEmpty() }
        commentId = rawCommentId.takeIf { !it.isNullOrEmpty() }

        // A missing origin reaches the NotificationOrigin branch with an empty string.
        originType = when (rawOrigin) {
            "conversation" -> ConversationOrigin
            "call_list_view" -> CallListOrigin
            else -> NotificationOrigin(rawOrigin)
        }

        // The quick emojis are the user's reaction shortcuts from the preferences, then the button
        // that opens the emoji popup. The call list skips them and does not read the
        // preferences there. A comment's reactions are not read in the build, so a comment gets none.
        if (originType != CallListOrigin && commentId == null) {
            observePreferencesSettingsUseCase()
                .onEach { settings ->
                    _uiState.update { state ->
                        state.copy(emojiItems = settings.reactionEmojis.map { emoji -> EmojiActionItem(emoji) { onEmojiClick(emoji) } } +
                            EmojiActionItem(null) { eventChannel.trySend(ShowEmojiPopup) })
                    }
                }.launchIn(viewModelScope)
        }
    }

    /** A quick emoji or one picked in the emoji popup: adds it as the user's reaction, or removes it if the user already reacted with it. */
    fun onEmojiClick(emoji: String) {
        viewModelScope.launch { emojiClick(this@ActivityInteractionViewModel, emoji) }
    }

    suspend fun emitCloseEvent() = eventChannel.send(Dismiss)

    /**
     * Reads the activity and its conversation once and lists the activity's actions (the dialog
     * calls this from onCreate): copy (an activity with text), create task, delete recording (a
     * call with recordings), delete (a failed message). A missing activity shows the generic error.
     * Opened on a thread comment (commentId), it lists the comment's actions instead.
     */
    fun fetchData() {
        val id = activityId ?: return
        viewModelScope.launch {
            val context = ServiceContext(ServiceContext.Operation.Flow, "ActivityInteractionViewModel")
            // A missing activity has shown the generic error (observeActivityFlow).
            val activity = observeActivityFlow(activityEntryUseCase(ActivityId(id))).first()?.activity ?: return@launch
            conversation = conversationRepository.observeConversation(context, activity.conversationId, false).first()
            val comment = commentId?.let { conversationRepository.observeComment(context, CommentId(it)).first() }
            if (commentId != null && comment == null) {
                eventChannel.send(ShowErrorMessage(resourceProvider.getString2(R.string.error_something_went_wrong)))
                return@launch
            }
            // A comment's files (its stored media) are what its share action hands on.
            val commentFiles = comment?.let { c -> conversationRepository.observeCommentMedia(context, ActivityId(id)).first().filter { it.commentId == c.id } }.orEmpty()
            _uiState.update {
                it.copy(activityId = id, commentId = commentId, actionItems = comment?.let { c -> commentActionItems(c, commentFiles) } ?: activityActionItems(activity),
                    filesToDownload = if (comment == null) activity.media else emptyList())
            }
        }
    }

    private fun activityActionItems(activity: ActivityEntity): List<SimpleBottomSheetItemViewModel> {
        val resources = resourceProvider
        val actions = ArrayList<SimpleBottomSheetItemViewModel>()
        val text = activity.body
        if (!text.isNullOrBlank()) {
            actions.add(SimpleBottomSheetItemViewModel(iconRes = R.drawable.ic_menu_action_copy, title = resources.getString2(R.string.copy), isDestructive = false) {
                eventChannel.trySend(CopyText(text))
                eventChannel.trySend(Dismiss)
            })
        }
        // Its files go to the public Downloads once storage may be written (DownloadAction); after
        // copy, as in the comment actions' order.
        if (activity.media.isNotEmpty()) {
            actions.add(SimpleBottomSheetItemViewModel(iconRes = R.drawable.icon_general_download, title = resources.getString2(R.string.download), isDestructive = false, action = DownloadAction(this)))
        }
        actions.add(SimpleBottomSheetItemViewModel(iconRes = R.drawable.ic_task_assigned, title = resources.getString2(R.string.conversation_menu_create_task), isDestructive = false) {
            val current = conversation
            eventChannel.trySend(OpenCreateTask(current?.phoneNumberId, activity.conversationId, current?.name.orEmpty(), activity.id))
        })
        // The activity's internal thread (threadCommentClick): a new thread is started on it, or the
        // thread it has (a stored comment) is opened.
        actions.add(SimpleBottomSheetItemViewModel(iconRes = R.drawable.ic_thread_comment, title = resources.getString2(R.string.create_new_thread), isDestructive = false) {
            viewModelScope.launch { threadCommentClick() }
        })
        if (activity.type == "call" && activity.media.isNotEmpty()) {
            actions.add(SimpleBottomSheetItemViewModel(iconRes = R.drawable.ic_delete, title = resources.getString2(R.string.delete_recording), isDestructive = true) {
                // Asks first (DeleteRecordingConfirmationDialogFragment deletes them, naming them by their urls).
                eventChannel.trySend(ShowDeleteRecordingConfirmation(ActivityId(activity.id)))
            })
        }
        // A message that failed to send is sent again (retryActivityClick), then the sheet closes.
        if (activity.status == "failed") actions.add(0, SimpleBottomSheetItemViewModel(iconRes = R.drawable.ic_retry, title = resources.getString2(R.string.retry), isDestructive = false) {
            viewModelScope.launch { retryActivityClick(this@ActivityInteractionViewModel) }
        })
        // The destructive delete comes last. It removes the stored activity only (the repository
        // asks no server), so it is offered for a message that failed to send.
        if (activity.status == "failed") actions.add(SimpleBottomSheetItemViewModel(iconRes = R.drawable.ic_delete, title = resources.getString2(R.string.delete_message), isDestructive = true) {
            runAndDismiss { deleteActivityUseCase.invokeWithDefaults(ValueBox(ActivityId(activity.id))) }
        })
        return actions
    }

    /**
     * A thread comment's actions, in getCommentActionItems' order (ActivityInteractionViewModelWaiting.kt):
     * retry (a failed comment, sent again without attachments), edit (EditCommentAction),
     * copy, share (a comment with files: the files go to another app), then delete. Download waits
     * there.
     */
    private fun commentActionItems(comment: ActivityComment, files: List<ActivityCommentMediaEntity>): List<SimpleBottomSheetItemViewModel> {
        val resources = resourceProvider
        val actions = ArrayList<SimpleBottomSheetItemViewModel>()
        val text = comment.body.orEmpty()
        if (comment.status == ActivityCommentStatus.FAILED.name.lowercase()) {
            actions.add(SimpleBottomSheetItemViewModel(iconRes = R.drawable.ic_retry, title = resources.getString2(R.string.retry), isDestructive = false) {
                runAndDismiss { sendThreadCommentUseCase.invokeWithDefaults(CommentParams(CommentId(comment.id), ActivityId(comment.activityId), text, emptyList())) }
            })
        }
        actions.add(SimpleBottomSheetItemViewModel(iconRes = R.drawable.ic_menu_action_edit, title = resources.getString2(R.string.edit_comment), isDestructive = false, action = EditCommentAction(this)))
        if (text.isNotBlank()) {
            actions.add(SimpleBottomSheetItemViewModel(iconRes = R.drawable.ic_menu_action_copy, title = resources.getString2(R.string.copy), isDestructive = false) {
                eventChannel.trySend(CopyText(text))
                eventChannel.trySend(Dismiss)
            })
        }
        if (files.isNotEmpty()) {
            actions.add(SimpleBottomSheetItemViewModel(iconRes = R.drawable.ic_share, title = resources.getString2(R.string.share), isDestructive = false) {
                eventChannel.trySend(Share(files.map { SharedFile(MediaFile(Uri.parse(it.url), it.name, it.type)) }))
                eventChannel.trySend(Dismiss)
            })
        }
        actions.add(SimpleBottomSheetItemViewModel(iconRes = R.drawable.ic_delete, title = resources.getString2(R.string.delete_message), isDestructive = true) {
            runAndDismiss { deleteThreadCommentUseCase.invokeWithDefaults(CommentId(comment.id)) }
        })
        return actions
    }

    // Runs a use case; a failure shows the generic error, either way the sheet closes.
    private fun runAndDismiss(block: suspend () -> unnamed.UseCaseResult<*>) {
        viewModelScope.launch {
            if (block() is Failure) {
                eventChannel.send(ShowErrorMessage(resourceProvider.getString2(R.string.error_something_went_wrong)))
            }
            eventChannel.send(Dismiss)
        }
    }

    // Does not suspend; the Refresh is dropped if the buffer is full or the channel is closed.
    fun emitRefresh() = eventChannel.trySend(Refresh)

}
