/*
 * Identifies the user in Heap by id, then attaches that user's properties.
 */
package com.telmelia.feature.thirdparty.logger.destination

import io.heap.core.Heap
import properties.userProperties
import userinfo.IdentifyUser

internal class IdentifyAction(private val user: IdentifyUser) {

    suspend operator fun invoke() {
        Heap.identify(user.id)
        Heap.addUserProperties(userProperties(user))
    }
}
