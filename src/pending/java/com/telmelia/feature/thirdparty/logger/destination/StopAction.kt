/*
 * Stops Heap recording, which InitialiseAction starts.
 */
package com.telmelia.feature.thirdparty.logger.destination

import io.heap.core.Heap

internal class StopAction {

    suspend operator fun invoke() {
        Heap.stopRecording()
    }
}
