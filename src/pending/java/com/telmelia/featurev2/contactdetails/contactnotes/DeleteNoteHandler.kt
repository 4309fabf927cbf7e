/*
 * Returns a callback that takes an action callback and a duration, then launches the suspending
 * deleteNote in the scope with the captured note and contact ids.
 */
package com.telmelia.featurev2.contactdetails.contactnotes

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ActionCallback
import unnamed.Store

internal fun deleteNote(
  apolloClient: Store,
  noteId: String,
  contactId: String,
  scope: CoroutineScope,
): (ActionCallback, Duration) -> Unit = { callback, animate ->
  scope.launch {
    deleteNote(
      noteId = noteId,
      contactId = contactId,
      onDelete = callback,
      animate = animate,
      apolloClient = apolloClient,
    )
  }
}
