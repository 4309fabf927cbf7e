/*
 * Holds a full-size row of incoming media in a conversation and connects it to the list machinery.
 * At construction, every child item's onBind is pointed at this row, so a tap on any thumbnail
 * reaches onVideoClicked with that item and its ImageView. setItemProvider must run before
 * getItemViewModel, because itemInfoProvider is lateinit. It also replaces the provider's
 * itemUpdater with a lambda that does nothing. observe emits one list of RemoteFile entries,
 * observeChanges wraps that flow, and isSameAs tells the list whether two rows match.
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

data class IncomingMediaGalleryActivityItemViewModel(
    val items: ArrayList<VisualMediaItemViewModel>,
    val onVideoClicked: (Any?, Any?) -> Unit
) : AbstractEntity(), ItemViewModelAccessor, FlowSource2, FlowSource {

    val layoutId = R.layout.item_activity_media_gallery_incoming
    val label by lazy { "Incoming Media Gallery" }
    val labelProvider by lazy { "Media Gallery" }
    var isHighlighted: Boolean = false
    val detailProvider by lazy { "${items.size} items" }

    lateinit var itemInfoProvider: ItemInfoProvider

    /**
     * This writes into the caller's items: each VisualMediaItemViewModel keeps its onBind pointing
     * at this row after construction.
     */
    init {
        items.forEach {
            it.onBind = ::onItemClicked
        }
    }

    override fun getDisplayName(): String = label
    override fun getSortOrder(): Int = layoutId
    override fun getItemViewModel(): ItemInfoProvider = itemInfoProvider

    private fun onItemClicked(item: VisualMediaItemViewModel, imageView: ImageView) {
        onVideoClicked(item, imageView)
    }

    override fun setItemProvider(itemInfoProvider: ItemInfoProvider) {
        this.itemInfoProvider = itemInfoProvider
        this.itemInfoProvider.itemUpdater = { }
    }

    // Emits the remote files of all items once, as a single list.
    override fun observe(): Flow<Any?> {
        // Items whose uri is not a network uri are dropped. For three items where one uri is
        // local, the single emitted list holds two RemoteFiles, and the flow then completes.
        return flowOf(items.mapNotNull { item ->
            (item.uri.takeIf { it.isNetworkUri }).let { uri ->
                uri?.let { RemoteFile(it, item.fileName, item.mimeType) }
            }
        })
    }

    override fun observeChanges(): Flow<Any?> {
        return OperatorDispatchFlow(observe(), 23)
    }

    /**
     * This is true only for another instance of this class with the same item count whose items
     * are pairwise equal in order. Swapping two items makes it false.
     */
    override fun isSameAs(other: AbstractEntity): Boolean {
        return (other as? IncomingMediaGalleryActivityItemViewModel)?.let {
            if (it.items.size != items.size) return false
            val items = it.items.zip(items)
            items.none { (newItem, oldItem) ->
                newItem != oldItem
            }
        } ?: false
    }
}
