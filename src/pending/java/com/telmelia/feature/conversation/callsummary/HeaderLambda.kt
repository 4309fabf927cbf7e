/*
 * Calls Header again with a later composer, passing the stored flags ORed with 0x1 through
 * updateChangedFlags.
 */
package com.telmelia.feature.conversation.callsummary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class HeaderLambda(private val flags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        Header(p1, updateChangedFlags(flags or 0x1))
    }
}
