/*
 * Replaces the contact-notes attachments state with a copy lacking the given attachment. Only the
 * first equal entry is dropped.
 */
package com.telmelia.feature.legacy

import kotlinx.coroutines.flow.update
import unnamed.LocalAttachment

fun SendMessageView.removeAttachment(attachment: LocalAttachment) {
  val stateFlow = binding.contactNotesActions?.attachmentsState()

  stateFlow?.update { state ->
    val attachments = state.attachments.toMutableList()
    attachments.remove(attachment)
    state.copy(attachments = attachments)
  }
}
