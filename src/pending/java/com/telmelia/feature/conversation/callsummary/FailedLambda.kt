/*
 * Builds the failure row as a RowIconItem. Its first two slots are lambda7 and lambda8 from
 * ComposableSingletonsAiCallSummary, and its third slot holds the menu content.
 */
package com.telmelia.feature.conversation.callsummary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.telmelia.sharedui.composables.RowIconItem
import defaults.RowIconItemDefaults
import kotlin.jvm.internal.Lambda

internal class FailedLambda(private val flags: Int, private val onClick: () -> Unit) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xb) != 2 || !p1.skipping) {
            RowIconItem(
                ComposableSingletonsAiCallSummary.lambda7,
                ComposableSingletonsAiCallSummary.lambda8,
                composableLambda(p1, 1481206278, true, FailedMenuLambda(flags, onClick)),
                6, RowIconItemDefaults.alignment,
                null, p1, 28086, 32)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
