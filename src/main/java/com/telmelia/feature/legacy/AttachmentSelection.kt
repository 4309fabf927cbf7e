package com.telmelia.feature.legacy

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase
import com.telmelia.feature.attachment.AddAttachmentBottomSheetFragment
import com.telmelia.feature.conversation.command.AddAttachmentResultListener
import unnamed.AnalyticsTracker
import unnamed.ContactNotesActions
import unnamed.SendMessageViewModel

/** The attachment sheet's picks in [payload], copied into the app's cache and added to the composer. */
internal suspend fun SendMessageViewModel.processAttachmentSelection(
    tracker: AnalyticsTracker,
    context: Context,
    payload: Bundle,
    copyAttachmentsToCacheUseCase: CopyAttachmentsToCacheUseCase,
) = copyAttachmentResults(payload, this, context, copyAttachmentsToCacheUseCase, tracker)

/** [uris] copied into the app's cache and added to [target]'s attachments (addSAttachments). */
internal suspend fun copyUrisAsAttachments(
    target: ContactNotesActions,
    context: Context,
    sendUseCase: CopyAttachmentsToCacheUseCase,
    uris: List<Uri>,
    session: AnalyticsTracker,
) = target.addSAttachments(context, sendUseCase, ArrayList(uris), session)

/**
 * Opens the attachment sheet; its picks are copied into the app's cache and added to [composer]'s
 * attachments. The listener ends after one pick.
 */
internal fun Fragment.pickAttachments(
    composer: ContactNotesActions,
    copyAttachmentsToCacheUseCase: CopyAttachmentsToCacheUseCase,
    tracker: AnalyticsTracker,
) {
    val onAttachment = AddAttachmentResultListener(this, composer, copyAttachmentsToCacheUseCase, tracker)
    setFragmentResultListener("REQUEST_ADD_ATTACHMENT") { _, result -> onAttachment(result) }
    AddAttachmentBottomSheetFragment().show(parentFragmentManager, null)
}
