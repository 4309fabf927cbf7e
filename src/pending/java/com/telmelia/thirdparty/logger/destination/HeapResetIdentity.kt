/*
 * Asks Heap to reset its current user identity.
 */
package com.telmelia.thirdparty.logger.destination

import io.heap.core.Heap

internal fun resetHeapIdentity() {
    Heap.resetIdentity()
}
