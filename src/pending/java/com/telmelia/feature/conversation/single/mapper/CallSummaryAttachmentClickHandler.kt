/*
 * On click, passes the URL of the activity's first attachment to the callback.
 */
package com.telmelia.feature.conversation.single.mapper

import activitymodel.ActivityEntry

internal class CallSummaryAttachmentClickHandler(
    private val callback: (String) -> Unit,
    private val state: ActivityEntry,
) : () -> Unit {
    override fun invoke() {
        // With no attachments or a null URL, the callback still runs and receives an empty string.
        callback(state.activity.attachments.firstOrNull()?.url.orEmpty())
    }
}
