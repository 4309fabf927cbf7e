/*
 * Reads the uri array under ARG_ATTACHMENT_RESULT from a result bundle and passes it to
 * copyUrisAsAttachments; a bundle without that key copies nothing.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.telmelia.feature.legacy

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase
import unnamed.AnalyticsTracker
import unnamed.ContactNotesActions

suspend fun copyAttachmentResults(
    bundle: Bundle,
    target: ContactNotesActions,
    context: Context,
    sendUseCase: CopyAttachmentsToCacheUseCase,
    session: AnalyticsTracker,
) {
    // Every element must be a Uri, or the cast throws.
    bundle.getParcelableArray("ARG_ATTACHMENT_RESULT")
        ?.map { it as Uri }
        ?.let { copyUrisAsAttachments(target, context, sendUseCase, it, session) }
}
