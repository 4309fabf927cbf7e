/*
 * Clears the user identity that Heap holds, undoing an earlier identify.
 */
package com.telmelia.feature.thirdparty.logger.destination

import io.heap.core.Heap

internal class ResetUserAction {

    suspend operator fun invoke() {
        Heap.resetIdentity()
    }
}
