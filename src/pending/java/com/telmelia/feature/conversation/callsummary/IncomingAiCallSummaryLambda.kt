/*
 * Holds a non-null summary state and flags. When invoked with a composer, it calls
 * IncomingAiCallSummary again with that state and the flags after setting bit 0x1 and applying
 * updateChangedFlags.
 */
package com.telmelia.feature.conversation.callsummary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import model.AiCallSummaryState

internal class IncomingAiCallSummaryLambda(private val summary: AiCallSummaryState, private val flags: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        IncomingAiCallSummary(summary, composer=p1, changed=updateChangedFlags(flags or 0x1))
    }
}
