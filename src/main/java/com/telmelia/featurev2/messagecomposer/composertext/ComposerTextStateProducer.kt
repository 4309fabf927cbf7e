/*
 * Keeps the composer text, its mentions, the cursor and a revision counter in retained state, and
 * returns them as a ComposerState with an event sink. Text edits go through applyTextChange, which
 * diffs old and new text to keep mention ranges aligned, and multi-field writes go through
 * writeTextSnapshot. The "@query" at the cursor is derived on each composition, starts a search
 * when it changes, and gates both the suggestion list and mention selection.
 */
package com.telmelia.featurev2.messagecomposer.composertext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshots.Snapshot
import com.telmelia.featurev2.messagecomposer.composertext.data.SearchMentionablesQuery
import kotlin.math.min
import unnamed.ClearText
import unnamed.ComposerEvent
import unnamed.ComposerState
import unnamed.composerTextState as ComposerState
import unnamed.LocalComposerSend
import unnamed.LocalTraceableStateRegistry
import unnamed.Mention
import unnamed.MentionsResult
import unnamed.SendText
import unnamed.UpdateText
import com.slack.circuit.retained.rememberRetained
import unnamed.rememberTraceableEventSink
import unnamed.shift

/**
 * Produces the [ComposerState] for the composer text field and keeps the text, mentions and
 * cursor in sync while the user types, deletes text or picks a mention.
 */
class ComposerTextStateProducer(
  private val searchMentionablesQuery: SearchMentionablesQuery,
) {

  @Composable
  fun produce(
    enabled: Boolean,
    initialText: String,
    initialMentions: List<Mention>,
  ): ComposerState {
    val registry = LocalTraceableStateRegistry.current
    var text by rememberRetained { registry.mutableStateOf(initialText) }
    var mentions by rememberRetained { registry.mutableStateOf(initialMentions) }
    var cursor by rememberRetained { registry.mutableStateOf(initialText.length) }
    // Bumped whenever an edit is rewritten, e.g. when a whole mention is removed at once
    var revision by rememberRetained { registry.mutableStateOf(0) }

    /**
     * Writes the rebuilt text, mentions and cursor inside a single mutable snapshot so
     * observers see the update atomically.
     */
    fun writeTextSnapshot(
      result: MentionsResult,
      incrementRevision: Boolean,
    ) {
      Snapshot.withMutableSnapshot {
        text = result.text
        // Only the Mention elements of the result are kept.
        mentions = result.mentions.filterIsInstance<Mention>()
        cursor = result.cursor
        if (incrementRevision) {
          revision++
        }
      }
    }

    // Takes the edited region as the text between the shared prefix and the shared suffix, then
    // either strips a whole mention or keeps the mentions lying fully outside that region.
    fun applyTextChange(newText: String) {
      val oldText = text
      val oldMentions = mentions

      val prefix = oldText.commonPrefixWith(newText)
      // The suffix is capped so it never overlaps the prefix: old "aa" to new "aaa" gives prefix
      // "aa" and a suffix of length min(2, 3) - 2 = 0.
      val suffix = oldText.commonSuffixWith(newText).take(min(oldText.length, newText.length) - prefix.length)

      val oldTextEnd = oldText.length - suffix.length
      val newTextEnd = newText.length - suffix.length

      // Single-char deletion immediately after a mention — remove the whole mention at once
      val isSingleCharDeletionAfterMention =
        newTextEnd == prefix.length && oldTextEnd - prefix.length == 1

      // Example: old "hi @Ann" with a mention at 3..6 and new "hi @An" give prefix length 6,
      // oldTextEnd 7 and newTextEnd 6, so one character was deleted and the mention ending at 6 is
      // cleared.
      val clearedMention = when {
        isSingleCharDeletionAfterMention ->
          oldMentions.firstOrNull { it.range.last == prefix.length }
        else -> null
      }

      val afterCleared = if (clearedMention == null) {
        null
      } else {
        // Removing 3..6 gives a removed length of -4, which is passed to shift for later mentions;
        // the text becomes "hi " and the cursor goes to 3.
        val mentionRange = clearedMention.range
        // The amount by which indices shrink after removing the mention
        val removedLength = -(mentionRange.last + 1 - mentionRange.first)
        val prunedMentions = oldMentions.filter { it != clearedMention }
          .map { if (it.range.first > mentionRange.last) it.shift(removedLength) else it }
        // Strip the whole mention text
        MentionsResult(
          oldText.removeRange(mentionRange.first, mentionRange.last + 1),
          mentionRange.first,
          prunedMentions,
        )
      }

      val result = afterCleared ?: run {
        // Mentions ending before the edit stay, mentions starting at or after its old end move by
        // the length change, and mentions touching the edit are dropped.
        val adjustedMentions = oldMentions.map { mention ->
          when {
            mention.range.last < prefix.length -> mention
            mention.range.first >= oldTextEnd -> mention.shift(newText.length - oldText.length)
            else -> null
          }
        }.filterNotNull()
        MentionsResult(newText, newTextEnd, adjustedMentions)
      }

      // The revision rises only when the stored text differs from the text the field sent, as when
      // a mention was stripped.
      writeTextSnapshot(
        result = result,
        incrementRevision = result.text != newText,
      )
    }

    val suggestions = searchMentionablesQuery.results.collectAsState(emptyList())

    // Range of the "@query" being typed at the cursor, if any
    val mentionRange: IntRange? = run {
      // Example: text "hi @an" with cursor 6 has its '@' at 3 after a space and the query "an" has
      // no whitespace, so the range is 3..5.
      if (!enabled) return@run null
      val currentText = text
      val currentCursor = cursor
      val currentMentions = mentions
      if (currentCursor < 0 || currentCursor > currentText.length) return@run null
      val atIndex = currentText.lastIndexOf('@', currentCursor - 1)
      // The '@' must start the text or follow whitespace.
      if (atIndex < 0 || (atIndex > 0 && !currentText[atIndex - 1].isWhitespace())) return@run null
      val queryStart = atIndex + 1
      if (currentText.substring(queryStart, currentCursor).any { it.isWhitespace() }) return@run null
      // The query runs past the cursor up to the next whitespace or the end of the text.
      val queryEnd = (queryStart until currentText.length).firstOrNull { currentText[it].isWhitespace() }
        ?: currentText.length
      // Typing inside an existing mention doesn't start a new one
      if (currentMentions.any { it.range.first < queryEnd && atIndex <= it.range.last }) return@run null
      atIndex until queryEnd
    }

    // The effect restarts whenever the range or text changes; for "hi @an" it searches "an".
    LaunchedEffect(mentionRange, text) {
      if (mentionRange != null) {
        searchMentionablesQuery.search(text.substring(mentionRange.first + 1, mentionRange.last + 1))
      }
    }

    val send = LocalComposerSend.current
    val eventSink = rememberTraceableEventSink<ComposerEvent> { event ->
      when (event) {
        is ComposerEvent.TextChanged -> applyTextChange(event.text)
        is UpdateText -> applyTextChange(event.text)
        // The text empties once its message is sent; a message that is not sent stays.
        SendText -> if (send != null && send(text)) {
          // The text clears only when a send function exists and returns true.
          writeTextSnapshot(MentionsResult("", 0, emptyList()), incrementRevision = true)
        }
        ClearText -> writeTextSnapshot(MentionsResult("", 0, emptyList()), incrementRevision = true)
        is ComposerEvent.SelectionChanged -> {
          // A selection change moves only the cursor, with no snapshot or revision bump.
          cursor = event.cursor
        }
        is ComposerEvent.MentionSelected -> {
          val queryRange = mentionRange
          // A mention is inserted only when it is among the current suggestions.
          if (enabled && queryRange != null && event.mentionable in suggestions.value) {
            val mentionText = "@" + event.mentionable.name
            // Example: range 3..5 in "hi @an" with the name "Ann" gives "hi @Ann ", a delta of 2,
            // a new mention at 3..6 and the cursor at 8, after the added space.
            val newText = text.replaceRange(queryRange.first, queryRange.last + 1, "$mentionText ")
            val delta = newText.length - text.length
            val newMentions = mentions.map { if (it.range.first > queryRange.last) it.shift(delta) else it } +
              Mention(queryRange.first until queryRange.first + mentionText.length, event.mentionable)
            writeTextSnapshot(
              result = MentionsResult(newText, queryRange.first + mentionText.length + 1, newMentions),
              incrementRevision = true,
            )
          }
        }
      }
    }

    // Suggestions are exposed only while an "@query" is active.
    return ComposerState(
      text,
      mentions,
      if (mentionRange == null) emptyList() else suggestions.value,
      cursor,
      revision,
      eventSink,
    )
  }
}
