/*
 * Toggles an activity in or out of the view model's selection, which is grouped by the id of its
 * info provider, and then highlights it.
 */
package com.telmelia.feature.conversation.single

import activities.ReactionId
import activityitems.ActivityItem
import com.telmelia.feature.conversation.single.itemviewmodels.ActivityInfoProvider

private class ToggleActivitySelection(
    private val viewModel: ConversationItemsViewModel
) : (ActivityItem) -> Unit {
    override fun invoke(activity: ActivityItem) {
        // Throws ClassCastException when infoProvider is not an ActivityInfoProvider.
        val key = (activity.infoProvider as ActivityInfoProvider).id

        // Adds the activity to its group's selection, or removes it when already selected.
        val existing = viewModel.activitiesById[ReactionId(key)]
        if (existing == null) {
            // A first tap creates a group holding only this activity.
            viewModel.activitiesById[ReactionId(key)] = mutableSetOf(activity)
        } else {
            val match = existing.firstOrNull { it == activity }
            // A second tap on the same item removes it and leaves an empty set rather than no
            // group.
            if (match != null) existing.remove(match) else existing.add(activity)
        }

        // Runs on every toggle, whether the item was added or removed.
        viewModel.highlightActivity(activity)
    }
}
