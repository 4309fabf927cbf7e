/*
 * Picks, for each source entry, the flow of pairs to forward downstream. When the entry carries a
 * reaction id, that flow is the repository's activity flow for the id, with each result paired
 * with the source entry. Otherwise it is one pair with a null link.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import activities.ActivityEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import model.ReactionId

/**
 * For each emitted entry, emits the entry paired with its linked entry,
 * or with null when the entry has no link.
 */
internal class ObserveItemFlatMapLatest(
    private val provider: ActivityInfoProvider,
) {
    suspend operator fun invoke(
        upstreamFlow: FlowCollector<Pair<ActivityEntry, ActivityEntry?>>,
        sourceValue: ActivityEntry,
    ) {
        val reactionId = sourceValue.reactionId
        val participantsFlow: Flow<Pair<ActivityEntry, ActivityEntry?>>
        if (reactionId != null) {
            participantsFlow =
                provider
                    .repository
                    .observeActivity(ReactionId(reactionId), null)
                    .map(ObserveItemMapEmit(sourceValue)::invoke)
        } else {
            // With no reaction id, the flow emits this single pair and then completes.
            participantsFlow =
                flowOf(sourceValue to null)
        }

        // emitAll suspends until participantsFlow completes, so an open repository flow keeps this
        // call running until its collector is cancelled.
        upstreamFlow.emitAll(participantsFlow)
    }
}
