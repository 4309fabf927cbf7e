package com.telmelia.featurev2.messagecomposer.composertext

import unnamed.MentionQueryKey
import unnamed.PropertyHolder

/** Sends the text covered by [range], without its leading character, to the producer's query operation. */
private class ComposerTextCursorUpdater(
    private val range: IntRange?,
    private val producer: ComposerTextStateProducer,
    private val textSource: PropertyHolder<String>,
) {
    suspend fun run() {
        // Nothing is emitted when there is no range.
        val range = range ?: return
        // range.first is the leading character and range.last is inclusive: for "hi @bob" and
        // range 3..6 the query is "bob".
        producer.queryOperation.emit(MentionQueryKey, textSource.value.substring(range.first + 1, range.last + 1))
    }
}
