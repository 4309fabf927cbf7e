package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext
import unnamed.toCallSummary

class AccountBlockNumberAction(
    private val event: SocketEvent.Account.BlocklistUpdate,
    private val processor: SocketEventBatchProcessor
) {
    /**
     * A null serviceContext is passed to the repository unchanged.
     */
    suspend operator fun invoke(serviceContext: ServiceContext?) {
        processor.contactRepository.insertBlockedNumber(serviceContext, event.block.toCallSummary())
    }
}
