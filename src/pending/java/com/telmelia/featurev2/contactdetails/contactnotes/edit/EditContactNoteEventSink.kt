package com.telmelia.featurev2.contactdetails.contactnotes.edit

import kotlinx.coroutines.CoroutineScope
import unnamed.ComposerEvent
import unnamed.DraftState

/**
 * Resolves the navigator with the edited note, or with null when the note is unchanged or
 * the screen is left. A blank note is not saved.
 */
internal fun CoroutineScope.handleEditContactNoteEvent(
    presenterInput: EditContactNotePresenter,
    draftState: DraftState,
    composerEvent: ComposerEvent,
) {
    val navigator = presenterInput.navigator
    val composer = draftState.composer
    val noteId = presenterInput.screen.noteId
    when (composerEvent) {
        ComposerEvent.Back -> navigator.resolve(null)
        // Save on blank text resolves nothing, so the screen stays open.
        ComposerEvent.Save -> if (composer.text.isNotBlank()) {
            val text = composer.text
            val mentions = composer.mentions.map { mention ->
                EditContactNote.Mention(mention.range.first, mention.range.last, mention.id)
            }
            val result = EditContactNote.Result(noteId, text, mentions)
            // Unchanged text and mentions resolve null so no update is sent. List equality is
            // order-sensitive, so reordered mentions count as a change.
            if (text == presenterInput.screen.text &&
                mentions == presenterInput.screen.mentions
            ) {
                navigator.resolve(null)
            } else navigator.resolve(result)
        }
    }
}
