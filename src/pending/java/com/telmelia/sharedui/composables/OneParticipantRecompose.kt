package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer
import participants.Participant

/**
 * Restarts [OneParticipantComposable] when its scope is recomposed.
 */
internal class OneParticipantRecompose(
    private val participant: Participant,
    private val onClick: () -> Unit,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The same participant and onClick are passed again; only changedBits changes, with bit 0
        // set.
        OneParticipantComposable(participant, onClick, composer, ChangedFlags.update(changedBits or 1))
    }
}
