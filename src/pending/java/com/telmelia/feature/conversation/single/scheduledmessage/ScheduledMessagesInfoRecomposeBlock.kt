/*
 * Re-invokes ScheduledMessagesInfo with the callbacks, state and flags captured at construction,
 * so a restarted scope redraws with the same inputs.
 */
package com.telmelia.feature.conversation.single.scheduledmessage

import actions.ScheduledMessagesInfoActions
import g1.f_2
import k10.e_2
import r1.k_2

// Calls ScheduledMessagesInfo again with the captured arguments when its scope restarts.
private class ScheduledMessagesInfoRecomposeBlock(
    private val callbacks: ScheduledMessagesInfoActions,
    private val state: k_2,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (f_2, Int) -> Unit {
    /**
     * The varChanged argument is ignored, and only the stored flags reach the call.
     */
    override fun invoke(composer: f_2, varChanged: Int) {
        // Bit 0x1 is set before x0; for example, changedFlags 4 becomes 5, while defaultFlags pass
        // unchanged.
        ScheduledMessagesInfo(
            callbacks,
            state,
            composer,
            e_2.x0(changedFlags or 0x1),
            defaultFlags
        )
    }
}
