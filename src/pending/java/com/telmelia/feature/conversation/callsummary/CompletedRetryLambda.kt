/*
 * Calls Completed again with the captured text and retry callback when handed a composer. The
 * stored flags, with bit 0x1 set, go through updateChangedFlags first; the Int argument is not
 * read.
 */
package com.telmelia.feature.conversation.callsummary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class CompletedRetryLambda(
    private val flags: Int,
    private val text: String,
    private val onRetry: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        Completed(
            text=text,
            onRetry=onRetry,
            composer=p1,
            changed=updateChangedFlags(flags or 0x1)
        )
    }
}
