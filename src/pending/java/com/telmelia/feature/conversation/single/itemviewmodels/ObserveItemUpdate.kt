/*
 * Rebuilds an item's displayed state from an entry pair, using the linked entry when there is one
 * and the original otherwise. One updateState call writes reactions, participants, content,
 * subtitle, title and hasMore. When participants are shown, it also starts a separate member
 * lookup. provider.onItemChanged is called only when reactions changed or visibility flipped.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import activities.ActivityEntry
import formatting.formatName
import itemstate.ItemProviderReady
import kotlinx.coroutines.launch

/**
 * Applies the latest entry, preferring the linked one, to the item state
 * and reports the original entry once done.
 */
internal class ObserveItemUpdate(
    private val onStateChanged: (ItemProviderReady) -> Unit,
    private val provider: ActivityInfoProvider,
) {
    suspend operator fun invoke(value: Pair<ActivityEntry, ActivityEntry?>) {
        val (activityEntry, linkedEntry) = value
        val entry = linkedEntry ?: activityEntry

        val reactions = provider.buildReactions(entry.reactions)
        val hasChanged = provider.updateReactions(reactions)
        // Visibility is read before updateState, so the later comparison can tell whether this
        // update toggled it.
        val wasVisible = provider.state.value.isVisible
        val item = provider.state.value
        val hasMore = provider.hasMore()
        val title = provider.displayName?.formatName().orEmpty()
        val participants = if (provider.showParticipants) entry.participants else emptyList()
        val activity = entry.activity

        provider.updateState(
            item.copy(
                reactions = reactions,
                participants = participants,
                content = activity.content,
                subtitle = describeActivity(activity),
                hasMore = hasMore,
                title = title,
            ),
        )
        if (provider.showParticipants) {
            // The lookup is launched in provider.scope instead of being awaited, so its members
            // arrive through a later updateState, after this call has returned.
            provider.scope.launch {
                ThreadParticipantsUpdate(entry.participants, provider)()
            }
        }
        if (hasChanged || provider.state.value.isVisible != wasVisible) {
            provider.onItemChanged(provider.toItem())
        }
        onStateChanged(ItemProviderReady(activityEntry))
    }
}
