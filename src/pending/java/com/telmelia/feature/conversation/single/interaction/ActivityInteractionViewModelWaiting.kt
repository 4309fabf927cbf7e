package com.telmelia.feature.conversation.single.interaction

import com.telmelia.R
import com.telmelia.common.ActivityCommentStatus
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider
import com.telmelia.feature.conversation.single.mapper.ActivityItemViewModelMapper
import unnamed.BaseListItem
import unnamed.CallListView
import unnamed.CommentModel
import unnamed.ItemViewModelAccessor
import unnamed.ImageHelper
import unnamed.Labeled
import unnamed.ObserveOptions
import unnamed.ObserveParticipantsFlow
import unnamed.PhoneNumberRepository
import unnamed.ResultPair
import unnamed.SimpleBottomSheetItemViewModel
import unnamed.ChangeListener
import unnamed.PhoneNumberValue
import unnamed.ShowCall
import unnamed.VoiceDiagnosticsEvents
import unnamed.observeChanges
import kotlinx.coroutines.flow.firstOrNull

// The lines of ActivityInteractionViewModel that wait. The constructor parameters no class gives:
// ChangeListener and VoiceDiagnosticsEvents (no class implements either interface, and no line
// shows what ChangeListener.observeChanges observes), PhoneNumberRepository and
// ObserveParticipantsFlow (stand nowhere; the view model uses no member of them),
// ActivityItemViewModelMapper (end 4), ResultPair (SecondaryResult stands nowhere) and ImageHelper
// (the build's ImageHelper is a player factory; the view model uses no member of it). The
// conversation and preferences observers of init read ObserveOptions.Default, which stands nowhere
// (no line shows which conversation it names). Then showCall (ChangeListener.observeChanges),
// getCommentActionItems as the tree has it (on the comment list's items: CommentModel, Labeled,
// BaseListItem; the built commentActionItems gives a stored comment's retry, edit, copy, share of
// its stored files and delete; download waits here) and the neighbour lookup (on the item view
// models: BaseListItem, ItemViewModelAccessor, ItemInfoProvider).
/*
class ActivityInteractionViewModel(
    private val changeListener: ChangeListener,
    private val phoneNumberRepository: PhoneNumberRepository,
    private val voiceDiagnosticsEvents: VoiceDiagnosticsEvents,
    private val observeParticipantsFlow: ObserveParticipantsFlow,
    private val activityItemViewModelMapper: ActivityItemViewModelMapper,
    private val resultPair: ResultPair,
    private val imageHelper: ImageHelper,
)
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

*/

// Calling a number of the activity (the dialog's StartCall, on ChangeListener.observeChanges):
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
