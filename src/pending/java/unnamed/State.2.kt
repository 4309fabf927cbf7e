/*
 * Holds visual media items for display and rewrites each item's media view as soon as the object
 * is built.
 */
package unnamed

import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider

internal data class State(
    val items: List<VisualMediaItemViewModel>,
    val itemInfoProvider: ItemInfoProvider
) {
    /**
     * Points at the same list as items and is not a copy of it.
     */
    val displayItems: List<VisualMediaItemViewModel> = items

    /**
     * Each item that has a media view gets a copy with isPending false and all four corners set to
     * 7, and items without one are skipped. The items are changed in place.
     */
    init {
        items.forEach { item ->
            item.mediaView?.let { mediaView ->
                item.setMediaView(
                    mediaView.copy(
                        isPending = false,
                        corners = CornersHolder(
                            topStart = 7,
                            topEnd = 7,
                            bottomStart = 7,
                            bottomEnd = 7
                        )
                    )
                )
            }
        }
    }
}
