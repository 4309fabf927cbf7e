/*
 * Highlights the item before the given activity by looking one position back with
 * findActivityAtOffset.
 */
package com.telmelia.feature.conversation.single

import activityitems.ActivityItem
import com.telmelia.feature.conversation.single.itemviewmodels.ConversationItemViewModel

private class HighlightSelectedHandler(
    private val viewModel: ConversationItemsViewModel
) : (ActivityItem) -> Unit {
    override fun invoke(activity: ActivityItem) {
        // Only a ConversationItemViewModel result leads to a highlight of its info; null or any
        // other result falls to else and does nothing.
        when (val nearbyActivity = viewModel.findActivityAtOffset(
            from = activity,
            offset = -1
        )) {
            is ConversationItemViewModel -> {
                viewModel.highlightActivity(nearbyActivity.info)
            }

            else -> Unit
        }
    }
}
