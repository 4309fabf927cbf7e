/*
 * Captures text and flags so Body can be called again with a later composer, ORing 0x1 into the
 * flags and passing them through updateChangedFlags first.
 */
package com.telmelia.feature.conversation.callsummary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class BodyLambda(private val text: String, private val flags: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        Body(text = text, composer = p1, changed = updateChangedFlags(flags or 0x1))
    }
}
