package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.R

/**
 * A file row of a thread: a comment's file, shown by its name. The item's info provider (its tap,
 * its size fetch), its media list and its icon wait (IncomingFileActivityItemViewModelWaiting.kt).
 */
data class IncomingFileActivityItemViewModel(
    private val fileName: String,
    private val fileType: String,
    private val url: String,
) {
    // region Delegates
    private val titleLazy = lazy { fileName }
    private val layoutId = R.layout.item_activity_file_incoming
    // endregion

    fun displayTitle(): String = titleLazy.value

    fun layoutRes(): Int = layoutId
}
