/*
 * Shows the given attachments in the send-message view's recycler and animates the change; an
 * empty list hides the recycler and skips the a_2.n call.
 */
package com.telmelia.sharedui.components

import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import attachments.Attachment
import com.google.gson.internal.a_2

internal fun SendMessageView.showAttachments(attachments: List<Attachment>) {
    TransitionManager.beginDelayedTransition(this, null)
    if (attachments.isNotEmpty()) {
        a_2.n(mediaAdapter, binding.recyclerViewSendMessageAttachments, null, attachments)
    }
    binding.recyclerViewSendMessageAttachments.isVisible = attachments.isNotEmpty()
}
