/*
 * Holds a nullable summary state plus flags and, when invoked with a composer, calls AiCallSummary
 * again with that state and the stored flags ORed with 0x1 and passed through updateChangedFlags;
 * the incoming Int is not read.
 */
package com.telmelia.feature.conversation.callsummary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import model.AiCallSummaryState

internal class AiCallSummaryLambda(private val summary: AiCallSummaryState?, private val flags: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        AiCallSummary(summary=summary, composer=p1, changed=updateChangedFlags(flags or 0x1))
    }
}
