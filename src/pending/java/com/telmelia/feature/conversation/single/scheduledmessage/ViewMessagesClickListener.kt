package com.telmelia.feature.conversation.single.scheduledmessage

import actions.ScheduledMessagesInfoActions
import p2.d_2

// Runs the view-messages action when the clicked offset carries a "view_messages" annotation.
private class ViewMessagesClickListener(
    private val nodeFinder: d_2,
    private val callbacks: ScheduledMessagesInfoActions,
) :
    (Int) -> Unit {
    override fun invoke(contentId: Int) {
        // Start and end are both the clicked offset, so only an annotation covering that exact
        // position counts; its value is ignored.
        val alias = nodeFinder.a(contentId, contentId, "view_messages").firstOrNull()
        if (alias != null) callbacks.onViewMessages.invoke()
    }
}
