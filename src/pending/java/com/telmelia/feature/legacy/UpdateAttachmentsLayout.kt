package com.telmelia.feature.legacy

import androidx.core.view.updatePadding
import com.telmelia.common.android.dpToPx
import unnamed.LocalAttachment
import unnamed.submitListToView

fun SendMessageView.updateAttachmentsLayout(attachments: List<LocalAttachment>) {
  // With no adapter the list is not submitted, but the padding below is still adjusted.
  attachmentAdapter?.submitListToView(binding.attachmentsView, list = attachments)

  with(binding.attachmentsView) {
    // Adjust top padding based on whether attachments are present.
    val topPadding = if (attachments.isEmpty()) 0.dpToPx(context) else 5.dpToPx(context)
    // Adjust bottom padding based on whether attachments are present.
    val bottomPadding = if (attachments.isEmpty()) 0.dpToPx(context) else 15.dpToPx(context)
    updatePadding(top = topPadding, bottom = bottomPadding)
  }
}
