/*
 * Replays OneParticipantComposable with the captured participant and click callback on restart.
 */
package com.telmelia.sharedui.composables

import g1.f_2
import k10.e_2
import participants.Participant

/**
 * Restarts [OneParticipantComposable] when its scope is recomposed.
 */
internal class OneParticipantRecompose(
    private val participant: Participant,
    private val onClick: () -> Unit,
    private val changedBits: Int
) : (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        changed: Int
    ) {
        // The stored changed bits, with bit 1 set, go through e_2.x0.
        OneParticipantComposable(participant, onClick, composer, e_2.x0(changedBits or 1))
    }
}
