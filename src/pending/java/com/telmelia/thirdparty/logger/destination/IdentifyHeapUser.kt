/*
 * Identifies the user in Heap by user id, then adds user properties mapped from the same identify
 * event.
 */
package com.telmelia.thirdparty.logger.destination

import identity.IdentifyEvent
import io.heap.core.Heap
import mapping.IdentifyProperties

internal fun identifyHeapUser(
    identifyEvent: IdentifyEvent,
) {
    Heap.identify(identifyEvent.userId)
    Heap.addUserProperties(IdentifyProperties.toProperties(identifyEvent))
}
