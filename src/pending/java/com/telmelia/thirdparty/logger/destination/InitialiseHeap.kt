/*
 * Starts Heap recording with the destination's environment id and options, then adds mapped user
 * properties and registers a source.
 */
package com.telmelia.thirdparty.logger.destination

import identity.UserProperties
import io.heap.autocapture.a_2
import io.heap.core.Heap
import mappers.UserPropertiesMapper

internal fun HeapAnalyticsDestination.initialiseHeap(userProperties: UserProperties) {
    Heap.startRecording(environmentId, options)
    Heap.addUserProperties(UserPropertiesMapper.toMap(userProperties))
    Heap.addSource(a_2.c, false)
}
