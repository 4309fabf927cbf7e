package com.telmelia.feature.conversation.single.itemviewmodels

import activities.ActivityInfo
import kotlinx.coroutines.awaitAll

/**
 * Resolves the first three distinct participants of the thread as members
 * and stores them in the item state.
 */
internal class ThreadParticipantsUpdate(
    private val participants: List<ActivityInfo>,
    private val provider: ActivityInfoProvider,
) {
    suspend operator fun invoke() {
        // Empty numbers and repeated numbers are dropped before taking three. For numbers A,
        // empty, A, B, C, D, lookups run for A, B and C.
        val deferred = participants.asSequence()
            .filter { it.phoneNumber.isNotEmpty() }
            .distinctBy(PhoneNumberSelector)
            .take(3)
            .map(ConversationNameSelector)
            .map(ParticipantLookup(provider))
            .toList()
        // Lookups that find no member are dropped, so members may hold fewer than three.
        val members = deferred.awaitAll().filterNotNull()
        provider.updateState(provider.state.value.copy(members =
            members))
    }
}
