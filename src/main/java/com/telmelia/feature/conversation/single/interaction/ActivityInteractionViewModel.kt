package com.telmelia.feature.conversation.single.interaction

import com.telmelia.data.MediaItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.ActivityCommentStatus
import com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase
import com.telmelia.domain.implementation.inbox.usecase.BlockPhoneNumberUseCase
import com.telmelia.domain.implementation.inbox.usecase.DeleteActivityUseCase
import com.telmelia.domain.implementation.inbox.usecase.DeleteThreadCommentUseCase
import com.telmelia.domain.implementation.inbox.usecase.SendThreadCommentUseCase
import com.telmelia.domain.implementation.legacy.GetAttachmentUploadUrlsUseCase
import com.telmelia.domain.implementation.workspace.usecase.MarkAsNotSpamUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObservePreferencesSettingsUseCase
import com.telmelia.feature.call.EmergencyCallHandoff
import com.telmelia.feature.file.AttachmentInfoProvider as FileManager
import com.telmelia.feature.sync.SyncWorkScheduler
import unnamed.ActivityOrigin
import com.telmelia.feature.file.AttachmentInfoProvider
import unnamed.BaseListItem
import unnamed.CallListOrigin as CallListView
import unnamed.ChangeListener
import unnamed.ClipboardHelper
import unnamed.ConversationEntity as Conversation
import unnamed.ConversationEntity as ConversationBundleModel
import unnamed.ConversationOrigin as ConversationObject
import unnamed.CommunicationRepository as ConversationRepository
import unnamed.ErrorReporter
import unnamed.ExoAudioPlayer
import unnamed.FileDownloader
import unnamed.ScreenState as InteractionUiState
import unnamed.Labeled
import unnamed.ObserveConversationFlow
import unnamed.ObserveConversationUseCase
import unnamed.PhoneNumberValue
import unnamed.Refresh
import unnamed.ResourceProvider
import unnamed.ShowCall
import unnamed.SimpleBottomSheetItemViewModel
import unnamed.NotificationOrigin as Unknown
import unnamed.UserRepository
import unnamed.ViewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import android.net.Uri
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.RetryActivityUseCase
import com.telmelia.feature.permissions.PermissionRequester
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActivityComment
import unnamed.ActivityCommentMediaEntity
import unnamed.ActivityEntity
import unnamed.ActivityId
import unnamed.CommentId
import unnamed.CommentParams
import unnamed.ConversationEntity
import unnamed.CopyText
import unnamed.Dismiss
import unnamed.Failure
import unnamed.MediaFile
import unnamed.ObserveAccountUseCase
import unnamed.OpenCreateTask
import unnamed.ServiceContext
import unnamed.Share
import unnamed.SharedFile
import unnamed.ShowDeleteRecordingConfirmation
import unnamed.ShowEmojiPopup
import unnamed.ShowErrorMessage
import unnamed.ValueBox

internal class ActivityInteractionViewModel(
    internal val resourceProvider: ResourceProvider,
    private val userRepository: UserRepository,
    observePreferencesSettingsUseCase: ObservePreferencesSettingsUseCase,
    private val sendThreadCommentUseCase: SendThreadCommentUseCase,
    private val getAttachmentUploadUrlsUseCase: GetAttachmentUploadUrlsUseCase,
    observeConversationUseCase: ObserveConversationUseCase,
    private val deleteThreadCommentUseCase: DeleteThreadCommentUseCase,
    private val deleteActivityUseCase: DeleteActivityUseCase,
    private val observeConversationFlow: ObserveConversationFlow,
    internal val conversationRepository: ConversationRepository,
    private val canPlaceCallUseCase: CanPlaceCallUseCase,
    private val emergencyCallHandoff: EmergencyCallHandoff,
    private val blockPhoneNumberUseCase: BlockPhoneNumberUseCase,
    private val markAsNotSpamUseCase: MarkAsNotSpamUseCase,
    internal val syncWorkScheduler: SyncWorkScheduler,
    private val errorReporter: ErrorReporter,
    private val exoAudioPlayer: ExoAudioPlayer,
    val fileDownloader: FileDownloader,
    private val clipboardHelper: ClipboardHelper,
    private val fileManager: FileManager,
    private val attachmentInfoProvider: AttachmentInfoProvider,
    savedStateHandle: SavedStateHandle,
    /** Asks for the storage permission that the download needs below Android 11. */
    val permissionRequestLauncher: PermissionRequester,
    observeAccountUseCase: ObserveAccountUseCase,
    /** Sends a message that failed to send again. */
    internal val retryActivityUseCase: RetryActivityUseCase,
) : ViewModel() {

    // Assigned from the conversation flow started in init, so reading it before the first emission
    // throws UninitializedPropertyAccessException.
    lateinit var conversation: Conversation

    // Never assigned when the origin is CallListView, and otherwise only after the preferences
    // flow first emits; reading it earlier throws.
    lateinit var conversationBundle: ConversationBundleModel

    private val _uiState = MutableStateFlow(
        InteractionUiState(
            null, null,
            null, null,
            emptyList(), emptyList(),
            emptyList(), emptyList(),
            emptyList(), false,
        )
    )

    @JvmField
    val uiState: StateFlow<InteractionUiState> = _uiState.asStateFlow()

    // Buffered, so send suspends only once the buffer is full.
    internal val eventChannel = Channel<Any>(Channel.BUFFERED)

    // receiveAsFlow hands each event to a single collector and does not replay it to later ones.
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    private val mutableMentions = MutableStateFlow<Map<String, Any>>(emptyMap())
    private val mutableReactions = MutableStateFlow<Map<String, Any>>(emptyMap())

    val commentId: String?
    val activityId: String?

    val originHandler: ActivityOrigin

    /** The signed-in account, whose id the quick emojis add or remove reactions as. */
    val account = observeAccountUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, null)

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

        // A missing origin reaches the Unknown branch with an empty string.
        originHandler = when (rawOrigin) {
            "conversation" -> ConversationObject
            "call_list_view" -> CallListView
            else -> Unknown(rawOrigin)
        }

        fileManager.attach(ViewModelScope(viewModelScope))

        // The quick emojis are the user's reaction shortcuts from the preferences, then the button
        // that opens the emoji popup. The call list skips them and does not read the
        // preferences there. A comment (commentId set) loads no quick emojis, so its sheet shows none.
        if (originHandler != CallListView && commentId == null) {
            observePreferencesSettingsUseCase()
                .onEach { settings ->
                    _uiState.update { state ->
                        state.copy(emojiItems = settings.reactionEmojis.map { emoji -> EmojiActionItem(emoji) { onEmojiClick(emoji) } } +
                            EmojiActionItem(null) { eventChannel.trySend(ShowEmojiPopup) })
                    }
                }.launchIn(viewModelScope)
        }
    }

    // Does not suspend; the Refresh is dropped if the buffer is full or the channel is closed.
    fun emitRefresh() = eventChannel.trySend(Refresh)

    /** Where the sheet was opened from (the dialog's origin). */
    val originType: ActivityOrigin
        get() = originHandler

    /** The activity's conversation once fetchData has read it; null until then. */
    internal val storedConversation: ConversationEntity?
        get() = if (::conversation.isInitialized) conversation else null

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
            conversationRepository.observeConversation(context, activity.conversationId, false).first()?.let { conversation = it }
            val comment = commentId?.let { conversationRepository.observeComment(context, CommentId(it)).first() }
            if (commentId != null && comment == null) {
                eventChannel.send(ShowErrorMessage(resourceProvider.getString2(R.string.error_something_went_wrong)))
                return@launch
            }
            // A comment's files (its stored media) are what its download and share actions hand on.
            val commentFiles = comment?.let { c -> conversationRepository.observeCommentMedia(context, ActivityId(id)).first().filter { it.commentId == c.id } }.orEmpty()
            _uiState.update {
                it.copy(activityId = id, commentId = commentId, actionItems = comment?.let { c -> commentActionItems(c, commentFiles) } ?: activityActionItems(activity),
                    filesToDownload = if (comment == null) activity.media else commentFiles.map { MediaItem(url = it.url, type = it.type, name = it.name) })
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
            val current = storedConversation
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
     * A thread comment's actions, in this order: retry (a failed comment, sent again without
     * attachments), edit (EditCommentAction), copy (a comment with text), download and share (a
     * comment with files: the files go to the Downloads, or to another app), then delete.
     */
    private fun commentActionItems(comment: ActivityComment, files: List<ActivityCommentMediaEntity>): List<SimpleBottomSheetItemViewModel> {
        val resources = resourceProvider
        val actions = ArrayList<SimpleBottomSheetItemViewModel>()
        val text = comment.body.orEmpty()
        if (comment.status == ActivityCommentStatus.FAILED.name.lowercase()) {
            actions.add(SimpleBottomSheetItemViewModel(iconRes = R.drawable.ic_retry, title = resources.getString2(R.string.retry), isDestructive = false) {
                runAndDismiss { sendThreadCommentUseCase.invokeWithDefaults(CommentParams(CommentId(comment.id), ActivityId(comment.activityId), text, files.map { it.url })) }
            })
        }
        actions.add(SimpleBottomSheetItemViewModel(iconRes = R.drawable.ic_menu_action_edit, title = resources.getString2(R.string.edit_comment), isDestructive = false, action = EditCommentAction(this)))
        if (text.isNotBlank()) {
            actions.add(SimpleBottomSheetItemViewModel(iconRes = R.drawable.ic_menu_action_copy, title = resources.getString2(R.string.copy), isDestructive = false) {
                eventChannel.trySend(CopyText(text))
                eventChannel.trySend(Dismiss)
            })
        }
        // Its files go to the public Downloads once storage may be written (DownloadCommentAction).
        if (files.isNotEmpty()) {
            actions.add(SimpleBottomSheetItemViewModel(iconRes = R.drawable.icon_general_download, title = resources.getString2(R.string.download), isDestructive = false, action = DownloadCommentAction(this)))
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
}

/** Binds the sheet's audio and files to the view model's scope. */
internal fun FileManager.attach(scope: ViewModelScope) = bindScope(scope)
