/*
 * Draws Body with the captured text unless the check below allows a skip.
 */
package com.telmelia.feature.conversation.callsummary

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class CompletedLambda(private val text: String, private val flags: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((p2 and 0xb) != 2 || !p1.skipping) {
            // Only bits 0xe of the stored flags reach Body; for example, flags 0x1f become 0xe.
            Body(text = text, composer = p1, changed = flags and 0xe)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
