package com.telmelia.feature.conversation.single.interaction

import unnamed.ResourceHelper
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
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider
import com.telmelia.feature.conversation.single.mapper.ActivityItemViewModelMapper
import com.telmelia.feature.file.FileManager
import com.telmelia.feature.sync.SyncRemoteManager
import unnamed.ActivityOrigin
import unnamed.AttachmentInfoProvider
import unnamed.BaseListItem
import unnamed.CallListView
import unnamed.ChangeListener
import unnamed.ClipboardHelper
import unnamed.CommentModel
import unnamed.Conversation
import unnamed.ConversationBundleModel
import unnamed.ConversationObject
import unnamed.ConversationRepository
import unnamed.ErrorReporter
import unnamed.ExoAudioPlayer
import unnamed.FileDownloader
import unnamed.ImageHelper
import com.telmelia.feature.conversation.single.interaction.InteractionUiState
import unnamed.ItemViewModelAccessor
import unnamed.Labeled
import unnamed.ObserveConversationFlow
import unnamed.ObserveConversationUseCase
import unnamed.ObserveOptions
import unnamed.ObserveParticipantsFlow
import unnamed.PhoneNumberRepository
import unnamed.PhoneNumberValue
import unnamed.Refresh
import unnamed.ResultPair
import unnamed.ShowCall
import unnamed.SimpleBottomSheetItemViewModel
import unnamed.Unknown
import unnamed.UserRepository
import unnamed.ViewModelScope
import unnamed.VoiceDiagnosticsEvents
import unnamed.observeChanges
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

class ActivityInteractionViewModel(
    private val resourceProvider: ResourceHelper,
    private val changeListener: ChangeListener,
    private val userRepository: UserRepository,
    private val phoneNumberRepository: PhoneNumberRepository,
    observePreferencesSettingsUseCase: ObservePreferencesSettingsUseCase,
    private val sendThreadCommentUseCase: SendThreadCommentUseCase,
    private val getAttachmentUploadUrlsUseCase: GetAttachmentUploadUrlsUseCase,
    observeConversationUseCase: ObserveConversationUseCase,
    private val deleteThreadCommentUseCase: DeleteThreadCommentUseCase,
    private val voiceDiagnosticsEvents: VoiceDiagnosticsEvents,
    private val deleteActivityUseCase: DeleteActivityUseCase,
    private val observeConversationFlow: ObserveConversationFlow,
    private val observeParticipantsFlow: ObserveParticipantsFlow,
    private val conversationRepository: ConversationRepository,
    private val canPlaceCallUseCase: CanPlaceCallUseCase,
    private val emergencyCallHandoff: EmergencyCallHandoff,
    private val blockPhoneNumberUseCase: BlockPhoneNumberUseCase,
    private val markAsNotSpamUseCase: MarkAsNotSpamUseCase,
    private val syncWorkScheduler: SyncRemoteManager,
    private val errorReporter: ErrorReporter,
    private val activityItemViewModelMapper: ActivityItemViewModelMapper,
    private val resultPair: ResultPair,
    private val exoAudioPlayer: ExoAudioPlayer,
    private val fileDownloader: FileDownloader,
    private val clipboardHelper: ClipboardHelper,
    private val fileManager: FileManager,
    private val attachmentInfoProvider: AttachmentInfoProvider,
    private val imageHelper: ImageHelper,
    savedStateHandle: SavedStateHandle,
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

    val uiState: StateFlow<InteractionUiState> = _uiState.asStateFlow()

    // Buffered, so send suspends only once the buffer is full.
    private val eventChannel = Channel<Any>(Channel.BUFFERED)

    // receiveAsFlow hands each event to a single collector and does not replay it to later ones.
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    private val mutableMentions = MutableStateFlow<Map<String, Any>>(emptyMap())
    private val mutableReactions = MutableStateFlow<Map<String, Any>>(emptyMap())

    val commentId: String?
    val activityId: String?

    val originHandler: ActivityOrigin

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

        val options = ObserveOptions.Default
        // Collection runs in viewModelScope and is cancelled when the ViewModel is cleared.
        observeConversationUseCase.observe(options, null)
            .onEach { conversation = it }
            .launchIn(viewModelScope)

        // CallListView skips this observation, so conversationBundle stays uninitialized for that
        // origin.
        if (originHandler != CallListView) {
            observePreferencesSettingsUseCase.observe(options, null)
                .onEach { conversationBundle = it }
                .launchIn(viewModelScope)
        }
    }

    suspend fun showCall(phoneNumber: PhoneNumberValue) {
        // firstOrNull takes one emission and stops collecting; nothing is sent if the flow
        // completes empty.
        val current = changeListener.observeChanges().firstOrNull() ?: return
        val conversationId = current.id
        // ShowCall is queued before Refresh, and the channel keeps that order.
        eventChannel.send(ShowCall(conversationId, listOf(phoneNumber)))
        emitRefresh()
    }

    fun getCommentActionItems(
        items: ArrayList<BaseListItem>,
        commentModel: CommentModel,
        downloadableAttachments: List<*>,
        shareableAttachments: List<*>,
    ): List<SimpleBottomSheetItemViewModel> {
        val resources = resourceProvider
        val itemCommentId = commentModel.id
        val selectedCommentId = _uiState.value.selectedCommentId
        // Only the selected comment gets actions; every other comment gets an empty list.
        if (selectedCommentId == null || itemCommentId != selectedCommentId) {
            return emptyList()
        }

        // Order is fixed: retry (failed comments only), edit, copy, download, share, then the
        // destructive delete last.
        val actions = ArrayList<SimpleBottomSheetItemViewModel>()
        if (commentModel.status == ActivityCommentStatus.FAILED) {
            actions.add(
                SimpleBottomSheetItemViewModel(
                    iconRes = R.drawable.ic_retry,
                    title = resources.getString(R.string.retry),
                    isDestructive = false,
                    onClick = this::onRetryCommentClick,
                )
            )
        }
        actions.add(
            SimpleBottomSheetItemViewModel(
                iconRes = R.drawable.ic_menu_action_edit,
                title = resources.getString(R.string.edit_comment),
                isDestructive = false,
                onClick = this::onEditCommentClick,
            )
        )
        // Copy acts on the first Labeled item in the list; without one the action is left out.
        val copyableItem = items.firstOrNull { it is Labeled }
        if (copyableItem != null) {
            actions.add(
                SimpleBottomSheetItemViewModel(
                    iconRes = R.drawable.ic_menu_action_copy,
                    title = resources.getString(R.string.copy),
                    isDestructive = false,
                    onClick = { onCopyCommentClick(copyableItem) },
                )
            )
        }
        if (downloadableAttachments.isNotEmpty()) {
            actions.add(
                SimpleBottomSheetItemViewModel(
                    iconRes = R.drawable.icon_general_download,
                    title = resources.getString(R.string.download),
                    isDestructive = false,
                    onClick = { onDownloadCommentClick() },
                )
            )
        }
        if (shareableAttachments.isNotEmpty()) {
            actions.add(
                SimpleBottomSheetItemViewModel(
                    iconRes = R.drawable.ic_share,
                    title = resources.getString(R.string.share),
                    isDestructive = false,
                    onClick = { onShareCommentClick() },
                )
            )
        }
        actions.add(
            SimpleBottomSheetItemViewModel(
                iconRes = R.drawable.ic_delete,
                title = resources.getString(R.string.delete_message),
                isDestructive = true,
                onClick = this::onDeleteCommentClick,
            )
        )
        return actions
    }

    // Does not suspend; the Refresh is dropped if the buffer is full or the channel is closed.
    fun emitRefresh() = eventChannel.trySend(Refresh)

    // Returns the info of the item found [offset] positions away from [item] in the current list.
    fun findAdjacentItemData(item: ItemViewModelAccessor, offset: Int): ItemInfoProvider? {
        val items = _uiState.value.items

        // A match needs an equal id and isSameItemAs; item must also be a BaseListItem, otherwise
        // the cast throws once an id matches.
        val index = items.indexOfFirst { listItem ->
            ((listItem as? ItemViewModelAccessor)?.itemInfo()?.id == item.itemInfo().id) &&
                    listItem is BaseListItem &&
                    listItem.isSameItemAs(item as BaseListItem)
        }

        // Returns null when item is not in the list.
        if (index < 0) return null
        // E.g. index 3 with offset -1 gives the entry at 2; an out-of-range index or an entry that
        // is not an ItemViewModelAccessor gives null.
        return _uiState.value.items.getOrNull(index + offset)?.let { (it as? ItemViewModelAccessor)?.itemInfo() }
    }
}
