package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.R
import com.telmelia.feature.contact.single.notes.ContactNoteItemViewModel
import com.telmelia.models.Participant
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Instant
import unnamed.AnalyticsTracker
import unnamed.DependencyProvider3
import unnamed.DispatchingFunction0
import unnamed.ErrorActivityItemViewModel
import unnamed.ExoAudioPlayer
import unnamed.FileDownloader
import unnamed.ItemComparisons
import unnamed.ItemViewModelAccessor
import unnamed.Labeled
import unnamed.PhoneNumberValue
import unnamed.State4
import unnamed.UserRepository
import unnamed.ViewModelScope

/**
 * Supplies a conversation row with its neighbours and shared services, and works out how its
 * bubble is drawn. Subclasses provide the repositories, the scope, the timestamp and the lookups
 * for the previous and next rows. The owning row model must be stored in itemViewModel before
 * isTop, isBottom, verticalSpacing or backgroundResId is read, since each of these passes it to
 * the lookups. observeData connects the participant observer to participantListener and the item
 * observer to a new ItemInfoObserver.
 */
abstract class ItemInfoProvider(val key: String) {

    var isHighlighted: Boolean = false
    abstract val activityRepository: UserRepository

    companion object {
        val spacingSteps = listOf(2, 4)
    }

    abstract val audioPlayer: ExoAudioPlayer
    abstract val participantId: String
    abstract val fileDownloader: FileDownloader
    abstract val conversation: PhoneNumberValue
    abstract val dateFormatter: AnalyticsTracker

    abstract val messageMapper: Function1<*, *>
    abstract val itemFilter: Function1<Labeled, Boolean>?

    abstract val coroutineScope: ViewModelScope
    abstract val onDetached: Function0<*>

    abstract fun refresh()
    abstract fun setItemObserver(cb: ItemInfoObserver)
    abstract fun setParticipantObserver(cb: Function1<*, *>)

    /**
     * These lookups return null at the ends of the list, and isSeparated then treats the missing
     * neighbour as a break.
     */
    abstract val nextItemProvider: Function1<ItemViewModelAccessor, ItemInfoProvider?>
    abstract val previousItemProvider: Function1<ItemViewModelAccessor, ItemInfoProvider?>

    abstract val timestamp: Instant

    var participantListener: ((Participant) -> Unit)? = null
    var itemUpdater: (suspend (Any?) -> Unit)? = null

    lateinit var itemViewModel: ItemViewModelAccessor

    val labelProvider by lazy(DependencyProvider3(this, 17))
    val participantsState: StateFlow<State4> by lazy(DispatchingFunction0(this, 6))

    /**
     * A bubble group starts here when the previous row breaks the group or carries reactions. The
     * previous row is looked up once for each test.
     */
    val isTop: Boolean
        get() {
            return isSeparated(previousItemProvider(itemViewModel)) || previousItemProvider(
                itemViewModel
            )?.let {
                it.participantsState.value.reactions.isNotEmpty()
            } ?: false
        }
    /**
     * A group ends here when the next row breaks it or when this row itself has reactions.
     */
    val isBottom: Boolean
        get() {
            return isSeparated(nextItemProvider(itemViewModel)) || participantsState.value.reactions.isNotEmpty()
        }

    // Space above this item: tight within a group of messages, wider between groups,
    // reduced next to media galleries.
    val verticalSpacing: Int
        get() {
            val previousItem = previousItemProvider(itemViewModel)
            // A sender header gets no space when it is the first row and 20 otherwise.
            return if (itemViewModel is SenderActivityItemViewModel) {
                if (previousItem == null) 0 else 20
            } else {
                // The spacing is 2 after a previous row in the same conversation that is not an
                // error row and has no reactions, unless isSameItem matches the two rows. Every
                // other case, including having no previous row, gets 8.
                val defaultSpacing =
                    if (!ItemComparisons.isSameItem(
                            this,
                            previousItem
                        ) && conversation == previousItem?.conversation && previousItem?.itemViewModel !is ErrorActivityItemViewModel && previousItem?.participantsState?.value?.reactions?.isEmpty() == true
                    ) 2 else 8

                // A gallery after a gallery loses 2, and a gallery on only one side loses 1. For
                // example, a gallery after a text row in the same group gets 2 - 1 = 1, and a
                // gallery first in the list gets 8 - 1 = 7.
                defaultSpacing - if (previousItem?.itemViewModel is IncomingMediaGalleryActivityItemViewModel && itemViewModel is IncomingMediaGalleryActivityItemViewModel) {
                    2
                } else if (previousItem?.itemViewModel is IncomingMediaGalleryActivityItemViewModel
                    || itemViewModel is IncomingMediaGalleryActivityItemViewModel
                ) {
                    1
                } else {
                    0
                }
            }
        }

    // True when this item does not continue the bubble group of [item].
    fun isSeparated(item: ItemInfoProvider?): Boolean {
        // The group is broken by any of these: no neighbour; an error, sender, resolved-thread or
        // contact-note row; or a different participantId.
        return item == null || item.itemViewModel is ErrorActivityItemViewModel || item.itemViewModel is SenderActivityItemViewModel || item.itemViewModel is ResolvedThreadActivityItemViewModel || item.itemViewModel is ContactNoteItemViewModel || participantId != item.participantId || ItemComparisons.isSameItem(
            this,
            item
        )
    }

    /**
     * Both observers are registered on every call. The participant observer only forwards to
     * participantListener, which row models set for themselves.
     */
    fun observeData() {
        setParticipantObserver(::updateParticipant)
        setItemObserver(ItemInfoObserver(this))
    }

    private fun updateParticipant(participant: Participant) {
        participantListener?.invoke(participant)
    }

    val backgroundResId: Int
        get() = when {
            isTop && isBottom -> R.drawable.bg_conv_incoming_single
            isTop -> R.drawable.bg_conv_incoming_top
            isBottom -> R.drawable.bg_conv_incoming_bottom
            else -> R.drawable.bg_conv_incoming_middle
        }
}
