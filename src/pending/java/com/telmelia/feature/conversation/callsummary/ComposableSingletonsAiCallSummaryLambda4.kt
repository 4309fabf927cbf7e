/*
 * Draws Header with zero flags, skipping only when (p2 and 0xb) equals 2 and the composer allows
 * skipping.
 */
package com.telmelia.feature.conversation.callsummary

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsAiCallSummaryLambda4 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xb) != 2 || !p1.skipping) {
            Header(p1, 0)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
