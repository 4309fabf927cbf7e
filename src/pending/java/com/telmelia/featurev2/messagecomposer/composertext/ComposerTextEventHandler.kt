/*
 * Routes each composer text event to an update of shared text, mention, cursor and length holders.
 * Text changes and appends go through ComposerTextStateProducer.applyTextChange. Picking a
 * suggestion and inserting '@' compute a new text, cursor and mention list from the current holder
 * values, then write all of them at once through writeTextSnapshot. A reset clears the holders
 * inside a nested mutable snapshot. The holders are passed in and shared with the producer, so
 * each branch reads their current values before it writes.
 */
package com.telmelia.featurev2.messagecomposer.composertext

import unnamed.InsertAtCursor
import unnamed.Mention
import unnamed.MentionablePicked
import unnamed.MentionsResult
import unnamed.ModelUtils
import unnamed.MutableSnapshot
import unnamed.OwnerSource
import unnamed.PropertyHolder
import unnamed.RequestHelpers
import unnamed.ResetState
import unnamed.SnapshotHandle
import unnamed.SnapshotUtils
import unnamed.SortingComparator
import unnamed.StringBuilderHelper
import unnamed.TextAppended
import unnamed.TextChange
import unnamed.TextChanged
import unnamed.ValueHolder

/**
 * Applies composer text events: text changes, picked mentions, '@' insertion at the cursor and reset.
 */
internal class ComposerTextEventHandler(
    private val insertAtCursor: Boolean,
    private val textState: PropertyHolder<String>,
    private val mentionsState: PropertyHolder<List<Mention>>,
    private val cursorState: PropertyHolder<Int>,
    private val lengthState: PropertyHolder<Int>,
    private val selectionRange: IntRange?,
    private val suggestionsState: ValueHolder<List<OwnerSource>>,
) {
    suspend fun handle(event: TextChange) {
        when (event) {
            is TextChanged -> ComposerTextStateProducer.applyTextChange(
                textState, mentionsState, cursorState, lengthState,
                event.text,
            )
            is TextAppended -> ComposerTextStateProducer.applyTextChange(
                textState, mentionsState, cursorState, lengthState,
                StringBuilderHelper.appendText(textState.value, event.text),
            )
            is MentionablePicked -> mentionPicked(event)
            // The InsertAtCursor event changes nothing when insertAtCursor is false.
            InsertAtCursor -> if (insertAtCursor) insertMentionAtCursor()
            ResetState -> resetSnapshot()
        }
    }

    private fun mentionPicked(event: MentionablePicked) {
        // Without a selection range, or when the picked id matches no current suggestion, the
        // event changes nothing.
        val selection = selectionRange ?: return
        val mentionable = suggestionsState.value.find { it.id == event.mentionableId } ?: return

        val currentText = textState.value
        val currentMentions = mentionsState.value
        val replacement = "@${mentionable.displayName} "
        // Net length change of the text: a selection 5..8 ("@bob", 4 chars) replaced by "@Bobby "
        // (7 chars) gives a delta of 3.
        val delta = replacement.length - (selection.last + 1 - selection.first)
        // The mention covers the '@' plus the name but not the trailing space: with first 5 and
        // "Bobby", the range is 5..10.
        val newMention = Mention(
            targetId = mentionable.id,
            range = IntRange(selection.first, selection.first + mentionable.displayName.length)
        )

        // replaceRange takes an exclusive end, hence last + 1.
        val updatedText = currentText.replaceRange(selection.first, (selection.last + 1), replacement)
        // Mentions that start at or after the selection move by delta; mentions that start earlier
        // keep their offsets.
        val updatedMentions = currentMentions.map {
            if (it.range.first >= selection.first) ModelUtils.shiftRange(it, delta) else it
        }
            .plus(newMention)
            .sortedWith(SortingComparator(1))

        // The cursor lands after the trailing space, so 5 + 7 = 12 in the example.
        ComposerTextStateProducer.writeTextSnapshot(
            textState, mentionsState, cursorState, lengthState,
            result = MentionsResult(
                text = updatedText.toString(),
                cursor = selection.first + replacement.length,
                mentions = updatedMentions
            ),
            cursorInUtf16 = true,
        )
    }

    private fun insertMentionAtCursor() {
        val currentText = textState.value
        val currentMentions = mentionsState.value
        // A stale cursor past the end of the text is clamped so that indexing and replaceRange
        // stay in bounds.
        val cursor = cursorState.value.coerceIn(0, currentText.length)

        // Separate the '@' from a preceding non-whitespace character.
        val prefix = if (cursor > 0 && !currentText[cursor - 1].isWhitespace()) " " else ""
        // With "hi" and cursor 2, the insertion is " @", which gives "hi @" with the cursor at 4.
        val insertion = "$prefix@"

        val updatedText = currentText.replaceRange(cursor, cursor, insertion).toString()
        // A mention ending before the cursor is kept. A mention starting at or after the cursor is
        // shifted by the insertion length. A mention with the cursor inside it (first < cursor <=
        // last) is dropped, because the insertion splits it.
        val updatedMentions = currentMentions.mapNotNull {
            if (cursor <= it.range.last) {
                if (cursor <= it.range.first) ModelUtils.shiftRange(it, insertion.length) else null
            } else it
        }

        ComposerTextStateProducer.writeTextSnapshot(
            textState, mentionsState, cursorState, lengthState,
            result = MentionsResult(
                text = updatedText.toString(),
                cursor = cursor + insertion.length,
                mentions = updatedMentions
            ),
            cursorInUtf16 = true,
        )
    }

    private fun resetSnapshot() {
        // A reset needs a mutable current snapshot; if it is read-only or the nested snapshot
        // can't be created, this throws.
        val currentSnapshot = SnapshotUtils.currentSnapshot() as? MutableSnapshot
            ?: error("Cannot create a mutable snapshot of an read-only snapshot")
        val nestedSnapshot = currentSnapshot.createNestedMutableSnapshot(null, null)
            ?: error("Cannot create a mutable snapshot of an read-only snapshot")
        try {
            // makeCurrent returns the prior snapshot, and the finally block restores it even if a
            // write throws.
            val previousSnapshot = nestedSnapshot.makeCurrent()
            try {
                textState.value = ""
                mentionsState.value = emptyList()
                cursorState.value = 0
                // lengthState is increased by one rather than zeroed.
                lengthState.value += 1
            } finally {
                SnapshotHandle.restoreCurrent(previousSnapshot)
            }
        } catch (e: Throwable) {
            nestedSnapshot.dispose()
            throw e
        }
        // Reached only when every write succeeded.
        RequestHelpers.flushAndClose(nestedSnapshot)
    }
}
