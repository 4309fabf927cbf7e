/*
 * Holds a conversation's media item view models and, while being constructed, rewrites each item
 * that has a media view. Each such item gets a copy carrying the pending flag and per-corner
 * radii. Corners depend on the item's place in the grid and on whether the neighbouring entries
 * from itemInfoProvider break the run. Building this state therefore changes the items it is
 * given.
 */
package unnamed

import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider
import com.telmelia.feature.conversation.single.itemviewmodels.SenderActivityItemViewModel

data class ConversationItemsState(
    val items: List<VisualMediaItemViewModel>,
    val itemInfoProvider: ItemInfoProvider,
    /**
     * Flag indicating that an entire list of items has changed.
     */
    val shouldRefreshItems: Boolean,
    /**
     * Flag indicating whether the items in [items] are pending.
     */
    val isPending: Boolean
) {
    /**
     * Same list reference as items, not a copy.
     */
    val itemsWithPositions: List<VisualMediaItemViewModel> = items

    init {
        // Corner values for the media grid: round at the grid's outer corners, pointed elsewhere.
        val round = 18
        val pointed = 2
        items.forEachIndexed { index, item ->
            item.mediaView?.let { view ->
                val size = items.size
                // Neighbours are looked up from the provider's own view model, so every item in
                // the loop sees the same previous and next entries.
                val previousItemInfo = itemInfoProvider.previousItemProvider(itemInfoProvider.itemViewModel)
                val nextItemInfo = itemInfoProvider.nextItemProvider(itemInfoProvider.itemViewModel)
                // Only index 0 can get a round top-start, and only when nothing mergeable precedes
                // it. That means no previous entry, a sender activity, a differing entry, or one
                // with reactions.
                val cornersHolder = CornersHolder(
                    topStart = if (index == 0 &&
                        (previousItemInfo == null ||
                            previousItemInfo.itemViewModel is SenderActivityItemViewModel ||
                            itemInfoProvider.differsFrom(previousItemInfo) ||
                            previousItemInfo.participantsState.value.reactions.isNotEmpty())
                    ) {
                        round
                    } else {
                        pointed
                    },
                    topEnd = if (size == 1 ||
                        (ItemInfoProvider.TWO_ITEM_FIRST_ROW_SIZES.contains(size) && index == 1) ||
                        (!ItemInfoProvider.TWO_ITEM_FIRST_ROW_SIZES.contains(size) && index == 2)
                    ) {
                        round
                    } else {
                        pointed
                    },
                    bottomStart = if (((size < 4 && index == 0) ||
                                (size == 4 && index == 2) ||
                                (size > 4 && size - (index + 1) < 3 && index % 3 == 0))
                        && (nextItemInfo == null ||
                                nextItemInfo.itemViewModel is ErrorActivityItemViewModel ||
                                itemInfoProvider.differsFrom(nextItemInfo) ||
                                itemInfoProvider.participantsState.value.reactions.isNotEmpty())
                    ) {
                        round
                    } else {
                        pointed
                    },
                    bottomEnd = if (index + 1 == size ||
                        size > 4 &&
                        size - (index + 1) < 3 &&
                        (index + 1) % 3 == 0
                    ) {
                        round
                    } else {
                        pointed
                    }
                )

                item.setMediaView(view.copy(isPending = isPending, corners = cornersHolder))
            }
        }
    }

    override fun toString(): String {
        return "State(items=$items, itemInfoProvider=$itemInfoProvider, shouldRefreshItems=$shouldRefreshItems, isPending=$isPending)"
    }
}
