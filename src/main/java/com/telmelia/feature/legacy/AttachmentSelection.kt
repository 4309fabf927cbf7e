package com.telmelia.feature.legacy

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase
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
