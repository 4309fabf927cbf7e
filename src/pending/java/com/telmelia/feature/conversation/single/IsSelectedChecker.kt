/*
 * Reports whether an activity is currently selected by looking it up in its group in the view
 * model's activitiesById.
 */
package com.telmelia.feature.conversation.single

import activities.ReactionId
import activityitems.ActivityItem
import com.telmelia.feature.conversation.single.itemviewmodels.ActivityInfoProvider

private class IsSelectedChecker(
    private val viewModel: ConversationItemsViewModel
) : (ActivityItem) -> Boolean {
    override fun invoke(activity: ActivityItem): Boolean {
        // The cast throws ClassCastException if infoProvider is not an ActivityInfoProvider.
        val provider = activity.infoProvider as ActivityInfoProvider
        val selected = viewModel.activitiesById[ReactionId(provider.id)]
        // A missing group and an absent item both give false; matching uses ActivityItem equality.
        val match = selected?.let { list ->
            list.find { it == activity }
        }
        return match != null
    }
}
