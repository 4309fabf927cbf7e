/*
 * Returns the conversation item one position before the given activity by delegating to
 * findActivityAtOffset with offset -1, passing through whatever it yields, including null.
 */
package com.telmelia.feature.conversation.single

import activityitems.ActivityItem
import com.telmelia.feature.conversation.single.itemviewmodels.ConversationItemViewModel

private class PreviousActivityHandler(
    private val viewModel: ConversationItemsViewModel
) : (ActivityItem) -> ConversationItemViewModel? {
    override fun invoke(activity: ActivityItem): ConversationItemViewModel? =
        viewModel.findActivityAtOffset(from = activity, offset = -1)
}
