package com.telmelia.data.implementation.socket

import unnamed.BlocklistUpdate
import unnamed.ServiceContext
import unnamed.toCallSummary

class AccountBlockNumberAction(
    private val event: BlocklistUpdate,
    private val processor: SocketEventBatchProcessor
) {
    /**
     * A null serviceContext is passed to the repository unchanged.
     */
    suspend operator fun invoke(serviceContext: ServiceContext?) {
        processor.contactRepository.insertBlockedNumber(serviceContext, event.block.toCallSummary())
    }
}
