/*
 * Parses each shared uri string into a Uri and hands the list, with the composer target, to
 * copyUrisAsAttachments, which copies them into the cache as attachments.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.telmelia.feature.legacy

import android.content.Context
import android.net.Uri
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase
import unnamed.AnalyticsTracker
import unnamed.ContactNotesActions

suspend fun addSharedAttachmentUris(
    uriStrings: List<String>,
    target: ContactNotesActions,
    context: Context,
    sendUseCase: CopyAttachmentsToCacheUseCase,
    session: AnalyticsTracker,
) {
    copyUrisAsAttachments(target, context, sendUseCase, uriStrings.map(Uri::parse), session)
}
