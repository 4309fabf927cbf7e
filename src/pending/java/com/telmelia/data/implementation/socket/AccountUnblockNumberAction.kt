package com.telmelia.data.implementation.socket

import unnamed.BlocklistDelete
import unnamed.ServiceContext

class AccountUnblockNumberAction(
    private val event: BlocklistDelete,
    private val processor: SocketEventBatchProcessor
) {
    /**
     * Only the block id is used to unblock; other event fields are ignored.
     */
    suspend operator fun invoke(serviceContext: ServiceContext?) {
        processor.contactRepository.unblockNumber(context = serviceContext, fromNumberId = event.block.id)
    }
}
