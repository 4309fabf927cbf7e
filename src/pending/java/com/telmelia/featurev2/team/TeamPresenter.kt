/*
 * Team-list helpers. They set the localized title, publish a member selection, and merge live
 * presence updates into each page of team members.
 */
package com.telmelia.featurev2.team

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import org.jetbrains.compose.resources.getString
import unnamed.MemberSelection
import unnamed.Presence
import unnamed.TeamMemberItem
import unnamed.TeamStrings
import unnamed.ValueSetter
import unnamed.presenceOf
import unnamed.withPresenceUpdates

internal suspend fun presentTitle(
    title: ValueSetter<String>
) {
    // getString suspends while the resource loads, so the title is set only after it resolves.
    title.value = getString(TeamStrings.title)
}

// Clears the pending selection before publishing the new one.
internal fun publishSelection(selection: MemberSelection, selected: Set<String>) {
    selection.pending.value = null
    selection.requests.tryEmit(selected)
}

// Starts with no presence updates so pages show before the first update arrives.
internal fun conversationsPage(
    pages: Flow<PagingData<TeamMemberItem>>,
    presenceUpdates: Flow<Map<String, Presence>>
): Flow<PagingData<TeamMemberItem>> =
    combine(pages, presenceUpdates.onStart { emit(emptyMap()) }) { page, updates ->
        page.applyPresenceUpdates(updates)
    }

/**
 * Presence is recomputed from the member and other member after their updates are applied, so it
 * reflects the same updates. A null otherMember stays null.
 */
private fun PagingData<TeamMemberItem>.applyPresenceUpdates(
    updates: Map<String, Presence>
): PagingData<TeamMemberItem> = map { item ->
    val updated = item.copy(
        member = item.member.withPresenceUpdates(updates),
        otherMember = item.otherMember?.withPresenceUpdates(updates)
    )
    updated.copy(presence = presenceOf(updated.member, updated.otherMember))
}
