/*
 * Holds the minimized variant of the incoming media row, with the same wiring as the full gallery
 * but a different layout. The constructor routes each child item's onBind through onItemClicked to
 * onVideoClicked. setItemProvider stores the lateinit provider that getItemViewModel returns and
 * gives that provider an itemUpdater that does nothing. observe emits the network files once as a
 * list, observeChanges wraps it, and isSameAs compares rows item by item.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import android.widget.ImageView
import com.telmelia.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import unnamed.AbstractEntity
import unnamed.FlowSource
import unnamed.FlowSource2
import unnamed.ItemViewModelAccessor
import unnamed.OperatorDispatchFlow
import unnamed.RemoteFile
import unnamed.VisualMediaItemViewModel
import unnamed.isNetworkUri

data class IncomingMediaGalleryMinimizedActivityItemViewModel(
    val items: ArrayList<VisualMediaItemViewModel>,
    val onVideoClicked: (Any?, Any?) -> Unit,
) : AbstractEntity(), ItemViewModelAccessor, FlowSource2, FlowSource {

    val layoutId = R.layout.item_activity_media_gallery_minimized_incoming
    val label by lazy { "Incoming Media Gallery" }
    val labelProvider by lazy { "Media Gallery" }
    val detailProvider: Any? by lazy { "${items.size} items" }

    lateinit var itemInfoProvider: ItemInfoProvider

    /**
     * Every child's onBind is overwritten here, so a handler set on an item before construction is
     * lost.
     */
    init {
        items.forEach {
            it.onBind = ::onItemClicked
        }
    }

    override fun getDisplayName(): String = label
    override fun getSortOrder(): Int = layoutId
    override fun getItemViewModel(): ItemInfoProvider = itemInfoProvider

    override fun setItemProvider(itemInfoProvider: ItemInfoProvider) {
        this.itemInfoProvider = itemInfoProvider
        this.itemInfoProvider.itemUpdater = { }
    }

    private fun onItemClicked(item: VisualMediaItemViewModel, imageView: ImageView) {
        onVideoClicked(item, imageView)
    }

    // Emits the remote files of all items once, as a single list.
    override fun observe(): Flow<Any?> {
        // Only network uris become RemoteFiles, so a gallery with no network uris emits one empty
        // list.
        return flowOf(items.mapNotNull { item ->
            (item.uri.takeIf { it.isNetworkUri }).let { uri ->
                uri?.let { RemoteFile(it, item.fileName, item.mimeType) }
            }
        })
    }

    override fun observeChanges(): Flow<Any?> {
        return OperatorDispatchFlow(observe(), 24)
    }

    /**
     * Rows of another class never match. Rows of this class match only if they have equal item
     * counts and equal items at every position.
     */
    override fun isSameAs(other: AbstractEntity): Boolean {
        return (other as? IncomingMediaGalleryMinimizedActivityItemViewModel)?.let {
            if (it.items.size != items.size) return false
            val items = it.items.zip(items)
            items.none { (newItem, oldItem) ->
                newItem != oldItem
            }
        } ?: false
    }
}
