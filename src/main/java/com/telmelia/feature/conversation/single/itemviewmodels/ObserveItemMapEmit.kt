package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.feature.conversation.single.interaction.ActivityEntry

/**
 * Pairs each emitted linked entry with the entry it was observed for.
 */
internal class ObserveItemMapEmit(
    private val value: ActivityEntry,
) {
    /**
     * The observed entry always comes first; a null linked entry passes through.
     */
    operator fun invoke(linkedEntry: ActivityEntry?): Pair<ActivityEntry, ActivityEntry?> {
        return value to linkedEntry
    }
}
