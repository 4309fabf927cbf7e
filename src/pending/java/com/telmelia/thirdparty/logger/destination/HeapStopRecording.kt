/*
 * Asks Heap to stop recording events.
 */
package com.telmelia.thirdparty.logger.destination

import io.heap.core.Heap

internal fun stopHeapRecording() {
    Heap.stopRecording()
}
