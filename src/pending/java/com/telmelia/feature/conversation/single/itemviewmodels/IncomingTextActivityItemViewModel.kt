package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import unnamed.AbstractEntity
import unnamed.FlowSource
import unnamed.ItemViewModelAccessor
import unnamed.Labeled
import unnamed.TextValue

data class IncomingTextActivityItemViewModel(
    val text: CharSequence
) : AbstractEntity(), ItemViewModelAccessor, Labeled, FlowSource {

    val layoutId = R.layout.item_activity_text_incoming
    val labelProvider by lazy { "Incoming Text Message" }
    val label by lazy { "Incoming Text Message" }
    /**
     * Flattened once at construction; asText returns this copy, without any spans the CharSequence
     * carried.
     */
    val plainText = text.toString()
    val detailProvider by lazy { "Message Text" }
    override fun getDisplayName(): String = label

    override fun getSortOrder(): Int = layoutId

    override fun asText(): String = plainText

    lateinit var itemInfoProvider: ItemInfoProvider

    override fun getItemViewModel(): ItemInfoProvider = itemInfoProvider

    override fun setItemProvider(itemInfoProvider: ItemInfoProvider) {
        this.itemInfoProvider = itemInfoProvider
        // Replaces whatever updater the provider held with one that does nothing.
        this.itemInfoProvider.itemUpdater = { }
    }

    override fun observeChanges(): Flow<Any?> {
        // Emits a single one-element list, then completes.
        return flowOf(listOf(TextValue(text.toString())))
    }
}
