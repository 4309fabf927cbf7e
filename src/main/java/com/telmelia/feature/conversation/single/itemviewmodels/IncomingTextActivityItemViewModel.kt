package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.R
import unnamed.Labeled

/**
 * A text row of a thread: a comment's body. The item's info provider (its long press, spacing and
 * bubble shape) and its change flow (FlowSource, over TextValue, which stands nowhere) wait (IncomingTextActivityItemViewModelWaiting.kt).
 */
data class IncomingTextActivityItemViewModel(
    val text: CharSequence
) : Labeled {

    val layoutId = R.layout.item_activity_text_incoming
    val labelProvider by lazy { "Incoming Text Message" }
    val label by lazy { "Incoming Text Message" }
    /**
     * Flattened once at construction; asText returns this copy, without any spans the CharSequence
     * carried.
     */
    val plainText = text.toString()
    val detailProvider by lazy { "Message Text" }
    fun getDisplayName(): String = label

    fun getSortOrder(): Int = layoutId

    override fun asText(): String = plainText
}
