package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext

class ProcessAccountSocketEvent6Action(
    private val action: SocketEvent.Account,
    private val holder: SocketEventBatchProcessor
) {
    suspend operator fun invoke(context: ServiceContext) {
        val contactDao = holder.contactRepository
        // The unchecked cast throws ClassCastException unless the dispatcher passes a
        // PhoneNumberDelete action.
        contactDao.deletePhoneNumber(
            context,
            (action as SocketEvent.Account.PhoneNumberDelete).phoneNumberId,
        )
    }
}
