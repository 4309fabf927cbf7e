package com.telmelia.data.implementation.socket

import unnamed.BlocklistAction
import unnamed.PhoneNumberDelete2
import unnamed.ServiceContext

class ProcessAccountSocketEvent6Action(
    private val action: BlocklistAction,
    private val holder: SocketEventBatchProcessor
) {
    suspend operator fun invoke(context: ServiceContext) {
        val contactDao = holder.contactRepository
        // The unchecked cast throws ClassCastException unless the dispatcher passes a
        // PhoneNumberDelete2 action.
        contactDao.deletePhoneNumber(
            phoneNumberId = (action as PhoneNumberDelete2).phoneNumberId,
            parentContext = context
        )
    }
}
