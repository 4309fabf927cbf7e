/*
 * Turns a blocklist-update socket event into a blocked-number record and saves it through the
 * processor's contact repository. The caller must pass a service context: the !! throws
 * NullPointerException on null, so nothing is saved.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext
import unnamed.BlockedNumberEntity

class AccountBlockNumberAction(
    private val event: SocketEvent.Account.BlocklistUpdate,
    private val processor: SocketEventBatchProcessor
) {
    /**
     * The blocked number is stored as the blocklist sync stores it.
     */
    suspend operator fun invoke(serviceContext: ServiceContext?) {
        val block = event.block
        processor.contactRepository.saveBlockedNumber(
            serviceContext!!,
            BlockedNumberEntity(block.id, block.phoneNumber, block.userId, block.createdAt, block.updatedAt),
        )
    }
}
