package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext

class AccountUnblockNumberAction(
    private val event: SocketEvent.Account.BlocklistDelete,
    private val processor: SocketEventBatchProcessor
) {
    /**
     * Only the blocked phone number is used to unblock; other event fields are ignored.
     */
    suspend operator fun invoke(serviceContext: ServiceContext?) {
        processor.contactRepository.unblockNumber(serviceContext!!, event.block.phoneNumber)
    }
}
