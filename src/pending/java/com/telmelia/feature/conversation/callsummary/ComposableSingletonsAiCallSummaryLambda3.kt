/*
 * Lays out a RowIconItem whose first two slots are lambda1 and lambda2 from
 * ComposableSingletonsAiCallSummary, with no third slot and RowIconItemDefaults.alignment. The
 * numeric arguments are passed as they stand.
 */
package com.telmelia.feature.conversation.callsummary

import androidx.compose.runtime.Composer
import com.telmelia.sharedui.composables.RowIconItem
import defaults.RowIconItemDefaults
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsAiCallSummaryLambda3 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The whole row is skipped only when (p2 and 0xb) is 2 and the composer is skipping.
        if ((p2 and 0xb) != 2 || !p1.skipping) {
            RowIconItem(
                ComposableSingletonsAiCallSummary.lambda1, ComposableSingletonsAiCallSummary.lambda2, null,
                8, RowIconItemDefaults.alignment, null, p1, 27702, 36)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
