/*
 * Builds click handlers for a contact note. Each returned lambda first sets the expanded flag to
 * false, then launches a coroutine in the given scope that either shows the note or opens its
 * editor. Both pass onUpdate along as the callback for changes to the note.
 */
package com.telmelia.featurev2.contactdetails.contactnotes

import com.telmelia.featurev2.contactdetails.contactnotes.edit.showEditContactNote
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ContactNote
import unnamed.MutableStateHolder
import unnamed.Session
import unnamed.awaitContent

internal fun showNoteAction(
  scope: CoroutineScope,
  expandedVisibility: MutableStateHolder<Boolean>,
  session: Session,
  onUpdate: (ContactNote) -> Unit,
  note: ContactNote,
): () -> Unit = {
  expandedVisibility.value = false
  scope.launch {
    session.awaitContent {
      ShowContactNote(
        note = note,
        onUpdate = onUpdate,
      )
    }
  }
}

internal fun editNoteAction(
  scope: CoroutineScope,
  expandedVisibility: MutableStateHolder<Boolean>,
  session: Session,
  note: ContactNote,
  onUpdate: (ContactNote) -> Unit,
): () -> Unit = {
  expandedVisibility.value = false
  scope.launch {
    // A save in the editor reaches the caller through onUpdate.
    showEditContactNote(
      session = session,
      note = note,
      onSaved = onUpdate,
    )
  }
}
