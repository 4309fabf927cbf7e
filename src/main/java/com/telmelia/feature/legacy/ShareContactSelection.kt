/*
 * Runs shareContactVCard on the IO dispatcher, since it reads the contact and writes a vCard file
 * before adding the file's uri to the composer through the target.
 */
package com.telmelia.feature.legacy

import android.content.Context
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase
import kotlinx.coroutines.withContext
import unnamed.CoroutineDispatchers
import unnamed.SendMessageViewListener

suspend fun shareContactSelection(
    contactSource: ObserveContactByIdUseCase,
    contactId: String,
    context: Context,
    target: SendMessageViewListener,
) = withContext(CoroutineDispatchers.IO) {
    shareContactVCard(
        contactSource = contactSource,
        contactId = contactId,
        context = context,
        target = target,
    )
}
