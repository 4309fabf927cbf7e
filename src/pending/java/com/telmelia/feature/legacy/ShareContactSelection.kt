package com.telmelia.feature.legacy

import android.content.Context
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.ContactNotesActions
import unnamed.ConversationStateListener
import unnamed.CoroutineDispatchers

suspend fun shareContactSelection(
    contactSource: ConversationStateListener,
    contactId: String,
    context: Context,
    session: AnalyticsTracker,
    target: ContactNotesActions,
) = withContext(CoroutineDispatchers.CHIP_FIELD_LAMBDA) {
    shareContactVCard(
        contactSource = contactSource,
        contactId = contactId,
        context = context,
        session = session,
        target = target,
    )
}
