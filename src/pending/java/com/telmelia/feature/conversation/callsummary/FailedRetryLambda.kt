/*
 * Calls Failed again with the captured onClick when handed a composer, after ORing 0x1 into the
 * stored flags and passing them through updateChangedFlags.
 */
package com.telmelia.feature.conversation.callsummary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class FailedRetryLambda(private val flags: Int, private val onClick: () -> Unit) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        Failed(onClick=onClick, composer=p1, changed=updateChangedFlags(flags or 0x1))
    }
}
