/*
 * Sets the shared start-time Ref to the current wall-clock time in milliseconds when invoked.
 */
package com.telmelia.common.performance

import kotlin.jvm.internal.Ref

private class StartTimeRecorder(private val startTime: Ref.LongRef) {

    suspend operator fun invoke() {
        startTime.element = System.currentTimeMillis()
    }
}
